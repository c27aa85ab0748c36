/*
 * Binds a player Quality onto a row: setQuality stores the value, sets dirty bit 1 under the lock
 * and requests a rebind. executeBindings then takes a snapshot of the bits, clears them, writes
 * the label to textView and shows imageView only when the quality is selected. invalidateAll sets
 * bit 2 and is called by the constructor, so a first pass runs even before a quality is set. Views
 * are mapped into a 4-slot array, and the guideline in slot 3 is passed to QualityBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaretia.app.gapkids.R;

import org.sollador.android.player.model.Quality;

public class QualityBinding2 extends QualityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new SparseIntArray();
        // The guideline has no binding expression, so it is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.guideline, 3);
    }

    /**
     * Bit 1 is the quality and bit 2 a full refresh. It is only read or changed under this
     * instance's lock.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;

    public QualityBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public void setQuality(@Nullable Quality quality) {
        this.quality = quality;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 28 is the same id setVariable maps to setQuality.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // region Members
        long dirtyFlags;
        // Defaults used when quality is null: no label, and an unselected, hidden image.
        String label = null;
        int imageViewVisibility = 0;
        boolean selected = false;
        // endregion

        // region Action
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Quality quality = this.quality;
        // Either bit triggers the read. Example: label "720p" with selected true gives textView
        // "720p" and imageView VISIBLE; a null quality gives null text and GONE.
        if ((dirtyFlags & 3L) != 0) {
            // read quality.getLabel() & quality.isSelected()
            if (quality != null) {
                label = quality.getLabel();
                selected = quality.getSelected();
            }
            if ((dirtyFlags & 3L) != 0)
                dirtyFlags |= selected ? 8L : 4L;
            imageViewVisibility = selected ? View.VISIBLE : View.GONE;
        }
        // endregion

        // region Core-Action
        if ((dirtyFlags & 3L) != 0) {
            // Written under the same mask as the computation, so the defaults reach the views only
            // when quality is null.
            this.imageView.setVisibility(imageViewVisibility);
            TextViewBindingAdapter.setText(this.textView, label);
        }
        // endregion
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 passes the 3 mask in executeBindings, so the next pass rewrites both views
            // from the current quality.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // Only id 28 is accepted; any other id returns false and leaves the binding unchanged.
        switch (variableId) {
            case 28:
                setQuality((Quality) variable);
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public QualityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the guideline goes to the superclass. The root, image and text views are kept as
        // fields of this class.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[3]);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
