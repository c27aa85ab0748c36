/*
 * Binds the crop screen layout. It locates the root and eight id-tagged views, which are an app
 * bar, a toolbar, a save button, three transform buttons, a back button and the crop view, and
 * hands them to the base class. The layout declares no variables, so the dirty-flag cycle serves
 * only as a marker. invalidateAll sets bit 1 and schedules a rebind, hasPendingBindings reports
 * that bit, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.R;

public class CropBinding extends BaseCropBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is taken by the root, so the
        // ids fill slots 1 to 8 and mapBindings is asked for 9 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btn_save, 3);
        sViewsWithIds.put(R.id.btn_flip_horizontal, 4);
        sViewsWithIds.put(R.id.btn_flip_vertical, 5);
        sViewsWithIds.put(R.id.btn_rotate, 6);
        sViewsWithIds.put(R.id.btn_back, 7);
        sViewsWithIds.put(R.id.cropImageView, 8);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from the start. The constructor
     * then narrows the value to 1 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public CropBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public CropBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects. The arguments follow the
        // parameter order, not slot order; for example, the back button is slot 7 but the second
        // argument. Reordering either side would cast the wrong view.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.theartofdev.edmodo.cropper.CropImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        // Clears the tag that marked the root for mapping, then attaches this binding to the root
        // so the binding can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that guards every write to mDirtyFlags in this class.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, because there is no field to receive a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flags. No view here depends on a variable, so there is nothing to
            // write to the views.
            mDirtyFlags = 0;
        }
    }

}
