/*
 * Holds references to the views of a screen built around a RecyclerView, with no data bound to
 * them. The constructor maps each view once and clears the root's tag. After that, the dirty-flag
 * methods only keep the bind cycle running, and executeBindings clears the single bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaretia.app.gapkids.R;
import com.google.android.material.button.MaterialButton;

public class HomeSliderBinding extends ListScreenBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Every child view is found by id and takes slots 1 to 7. Slot 0 is the root, so
        // mapBindings fills 8 slots.
        sViewsWithIds.put(R.id.rv_contents, 1);
        sViewsWithIds.put(R.id.slider_next, 2);
        sViewsWithIds.put(R.id.slider_perv, 3);
        sViewsWithIds.put(R.id.txt_info, 4);
        sViewsWithIds.put(R.id.btn_play, 5);
        sViewsWithIds.put(R.id.txt_my_list, 6);
        sViewsWithIds.put(R.id.am_discount, 7);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public HomeSliderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public HomeSliderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the views in its own parameter order, which differs from slot order.
        // Its local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (MaterialButton) bindings[5]
            , (RecyclerView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // The root has no superclass field, so it is kept here as mboundView0 and its tag is
        // cleared.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. It just marks a bind pass that has nothing to write.
                mDirtyFlags = 0x1L;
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
        // Accepts any variable id without storing it, because this layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so hasPendingBindings turns false; there are no views to
            // update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
