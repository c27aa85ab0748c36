/*
 * Binds a result list layout holding a RecyclerView and a ProgressBar. mapBindings fills a
 * three-slot array from the id table, with slot 0 being the root LinearLayout that the superclass
 * stores as container. No variables are bound, so the constructor schedules one rebind and
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaretia.app.gapkids.R;

public class ResultListBinding2 extends ProgressListBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // The list gets slot 1 and the progress bar slot 2, and the array size of 3 covers slot 2.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_result, 1);
        viewsWithIds.put(R.id.pb_progress, 2);
    }

    @SuppressWarnings("unused")
    public long dirtyFlags;

    public ResultListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public ResultListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: root, progress bar (slot 2), then list (slot 1).
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]
                , (ProgressBar) bindings[2]
                , (RecyclerView) bindings[1]
        );
        this.dirtyFlags = -1L;
        // Clears the root's mapping tag before setRootTag attaches this binding.
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1 with 0x1 and then schedules executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing them, and always reports success.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flag is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
}
