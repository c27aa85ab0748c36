/*
 * Concrete binding for an episodes layout with a back icon, an episodes button, a result list and
 * a progress bar under a root ConstraintLayout. The constructor finds the views with mapBindings
 * and passes them to LoadingListBinding. The layout has no expressions or variables, so the dirty
 * flag only records whether a rebind is pending: invalidateAll sets it and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaretia.app.gapkids.R;
import com.google.android.material.button.MaterialButton;

public class EpisodesBinding extends LoadingListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // Keys are layout ids and values are slot numbers in the mapped array. Slot 0 is the root.
        viewIdMap.put(R.id.ic_back, 1);
        viewIdMap.put(R.id.btn_episodes, 2);
        viewIdMap.put(R.id.rv_result, 3);
        viewIdMap.put(R.id.progress_bar, 4);
    }

    public EpisodesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }


    public EpisodesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot; for example, slot 3 is rv_result as a
        // RecyclerView. A mismatch throws ClassCastException.
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (ProgressBar) bindings[4], (RecyclerView) bindings[3]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Leaves one rebind pending, so hasPendingBindings returns true until the first
        // executeBindings.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
