/*
 * Binds a movie item layout to one Content value. setVariable or setContent stores the value, sets
 * dirty bit 0x1 and asks for a rebind. executeBindings later copies the landscape URL, title and
 * summary into the icon, title text and subtitle text. Bit 0x2 marks a full invalidation, and all
 * flag access shares the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import com.quaretia.app.gapkids.R;

import org.sollador.android.model.response.content.Content;

public class MovieItemBinding extends ActionBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids fill slots 4 to 8. Slots 0 to 3 hold the root and the three views that receive bound
        // values, so mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.img_play, 4);
        sViewsWithIds.put(R.id.lyt_root, 5);
        sViewsWithIds.put(R.id.btn_next_movie, 6);
        sViewsWithIds.put(R.id.pb_next_movie, 7);
        sViewsWithIds.put(R.id.btn_trailer, 8);
    }

    public MovieItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public MovieItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[6]
                , (AppCompatButton) bindings[8]
                , (AppCompatImageView) bindings[1]
                , (FrameLayout) bindings[4]
                , (View) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (ProgressBar) bindings[7]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        // Checks up front that a binding component was supplied, because executeBindings calls its
        // getBindingAdapters() to load the image.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.icon.setTag(null);
        this.root.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 by assignment drops a pending 0x1. Nothing is lost, because
            // executeBindings tests both bits with the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the property id for content, the same id setContent passes to
        // notifyPropertyChanged. Any other id is refused with false.
        if (4 == variableId) {
            setContent((Content) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContent(@Nullable Content content) {
        this.content = content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A setContent that runs during
            // this pass therefore sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String contentLandscapeUrl = null;
        String contentTitle = null;
        String contentSummary = null;
        Content content = this.content;

        // Example: after setContent alone dirtyFlags is 0x1, and after invalidateAll it is 0x2.
        // Both 0x1 & 0x3 and 0x2 & 0x3 are nonzero. With flags 0, nothing is read or set.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null content leaves all three strings null. The image loader then gets a null URL
            // and both text views are set to null.
            if (content != null) {
                // read content.getLandscapeUrl()
                contentLandscapeUrl = content.getLandscapeUrl();
                // read content.getTitle()
                contentTitle = content.getTitle();
                // read content.getSummary()
                contentSummary = content.getSummary();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mBindingComponent.getBindingAdapters().loadCenterCropImage(this.icon, contentLandscapeUrl);
            TextViewBindingAdapter.setText(this.subtitleText, contentSummary);
            TextViewBindingAdapter.setText(this.titleText, contentTitle);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
