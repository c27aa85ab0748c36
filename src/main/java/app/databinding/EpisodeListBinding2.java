/*
 * Binding for a toolbar-and-list screen with no bound variables. Views are located once into an
 * 8-slot array and handed to ToolbarListBinding3. The remaining methods only keep the dirty flag:
 * invalidateAll sets bit 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.R;

public class EpisodeListBinding2 extends ToolbarListBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;


    static {
        // Slots 1 to 7 are found by these ids; slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ic_home, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.ic_back, 4);
        sViewsWithIds.put(R.id.rv_result, 5);
        sViewsWithIds.put(R.id.btn_more_episodes, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }

    /**
     * Bit 1 means a pass is pending. The initial -1 is replaced by 1 in the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public EpisodeListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write to views, so clearing the flag under the lock is the whole
            // pass.
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean result = true;

        return result;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public EpisodeListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot in the order the superclass constructor takes its views; slot 0 is the
        // root ConstraintLayout.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[2]
                , null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[3]);

        // Only the root layout's tag is cleared here.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
