/*
 * Binds a toolbar screen with a progress bar, a RecyclerView and an included error-page layout
 * held as a ButtonRowBinding. The outer binding has no variables; its job is to keep the included
 * binding in step, passing invalidation, pending checks, the lifecycle owner and executeBindings
 * on to errorPage. A change reported by errorPage sets bit 0x1, and invalidateAll sets bit 0x2.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaretia.app.gapkids.R;

public class ToolbarErrorBinding extends ErrorBaseBinding  {

    /**
     * Sized 7 to match the slot count given to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Places the included layout under the root (slot 0) and stores its binding in slot 1,
        // which the constructor casts to ButtonRowBinding.
        sIncludes.setIncludes(0
            , new String[] {"layout_error_page"}
            , new int[] {1}
            , new int[] {R.layout.layout_error_page});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ic_back, 3);
        sViewsWithIds.put(R.id.txt_appbar_title, 4);
        sViewsWithIds.put(R.id.pb_progress, 5);
        sViewsWithIds.put(R.id.rv_result, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the outer binding also forces the included one to rebind.
        errorPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (errorPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is errorPage, the only local field, as the count of 1 passed to
                // super shows.
                return onErrorBindingChanged((ButtonRowBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onErrorBindingChanged(ButtonRowBinding ErrorBinding, int fieldId) {
        // Returning true tells the caller the change was taken. The flag set here keeps
        // hasPendingBindings true until the next executeBindings.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding shares this binding's lifecycle.
        errorPage.setLifecycleOwner(lifecycleOwner);
    }

    public ToolbarErrorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }

    public ToolbarErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (ButtonRowBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Registers errorPage as contained in this binding, so it is handled as part of this one.
        setContainedBinding(this.errorPage);
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this one's flags are cleared.
        executeBindingsOn(errorPage);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
