/*
 * Binds a vertical slider card, with a poster ImageView and a title TextView, to two inputs: a
 * Content and a title string. These are set by setContent and setTitle, or through setVariable
 * with BR.data and BR.title. Each setter records its own dirty bit and schedules a rebind, and
 * executeBindings reads and clears the bits under the lock and updates only the views whose mask
 * matches. Image loading uses the BindingAdapters of the DataBindingComponent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaretia.app.gapkids.BR;
import com.quaretia.app.gapkids.R;
import org.sollador.android.model.response.content.Content;

public class ItemSliderChildBiggerVerticalBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.poster_view, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
    }

    @NonNull
    public final ImageView posterView;
    @NonNull
    public final TextView txtTitle;
    @Nullable
    private Content mContent;
    @Nullable
    private String mTitle;
    /**
     * Bits: 0x1 for the content, 0x2 for the title string and 0x4 for a full rebind; all bits are
     * set until the constructor's invalidateAll leaves only 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemSliderChildBiggerVerticalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSliderChildBiggerVerticalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0);
        this.posterView = (ImageView) bindings[1];
        this.txtTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Ids are checked in turn; an id that matches neither returns false without changing any
        // state.
        if (BR.data == variableId) {
            setContent((Content) variable);
            return true;
        }
        if (BR.title == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    public void setContent(@Nullable Content content) {
        this.mContent = content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.data hear of the change at once, but the views update only when the
        // scheduled rebind runs.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Content content = mContent;
        String title = mTitle;
        String contentTitle = null;
        // 0x5 is the content bit (0x1) or a full rebind (0x4): with flags of 0x2 from setTitle
        // alone, 0x2 & 0x5 = 0 and the text is left untouched. The TextView shows
        // Content.getTitle().
        if ((dirtyFlags & 0x5L) != 0 && content != null) {
            contentTitle = content.getTitle();
        }
        // A null Content leaves contentTitle null, which clears the text.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, contentTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            mBindingComponent.getBindingAdapters().loadImageUrl(this.posterView, title);
        }
    }
}
