/*
 * Binds one Quality to a RadioButton that is the whole layout, showing its label as text and its
 * selected flag as the checked state. setVariable or setQuality stores the Quality, sets dirty bit
 * 0x1 and schedules a rebind. executeBindings then snapshots and clears the flags under the lock.
 * If bit 0x1 or the invalidate-all bit 0x2 was set, it reads label and selected and pushes both to
 * the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.sollador.android.player.model.Quality;

public class QualityItemBinding extends QualityOptionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * No id map is needed because the single view is the root in slot 0, hence the array size of 1
     * below.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = null;

    public QualityItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }
    public QualityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[0]
            );
        // The RadioButton is the root itself; its layout tag is cleared before setRootTag attaches
        // this binding.
        this.quality.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; executeBindings tests the mask 0x3, so this alone re-applies
                // the current Quality.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the binding id of the quality variable
        if (28 == variableId) {
            // A non-null value of another type throws ClassCastException; null is accepted and
            // clears the button on the next rebind.
            setQuality((Quality) variable);
        }
        else {
            // False tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuality(@Nullable Quality Quality) {
        this.mQuality = Quality;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets bindings observing this property react, then schedules executeBindings instead of
        // updating the button immediately.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means bits set during this pass survive and
            // trigger another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String QualityLabel = null;
        Quality Quality = mQuality;
        boolean QualitySelected = false;

        // 0x3 covers bit 0x1 from setQuality and bit 0x2 from invalidateAll; after setQuality
        // followed by invalidateAll the flags are 0x3, and one pass serves both.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null Quality, QualityLabel stays null and QualitySelected stays false, so
                // the button shows no text and is unchecked.
                if (Quality != null) {
                    // read Quality.label
                    QualityLabel = Quality.getLabel();
                    // read Quality.selected
                    QualitySelected = Quality.getSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both adapters compare with the view's current state first, so an unchanged value
            // causes no redundant update or check-change callback.
            CompoundButtonBindingAdapter.setChecked(this.quality, QualitySelected);
            TextViewBindingAdapter.setText(this.quality, QualityLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quality
        flag 1 (0x2L): null
        flag mapping end*/
}
