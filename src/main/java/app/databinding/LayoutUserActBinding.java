/*
 * Binds a screen layout made of a toolbar with a title, a list and a progress bar, and holds no
 * data variables. mapBindings fills a five-slot array that the array constructor hands to the
 * superclass. Slot 0 becomes contentLayout, and slots 1 to 4 follow the ids registered in the
 * static block. dirtyFlags alone records pending work: invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings resets it to 0 because no view depends on a variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaretia.app.gapkids.R;

public class LayoutUserActBinding extends AppBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here must match the casts in the array constructor. For example, slot 3 is
        // cast to RecyclerView, so rv_acts must map to 3.
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.txt_toolbar_title, 2);
        viewsWithIds.put(R.id.rv_acts, 3);
        viewsWithIds.put(R.id.pb_progress, 4);
    }

    public long dirtyFlags;

    public LayoutUserActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public LayoutUserActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
                (ProgressBar) bindings[4],
                (RecyclerView) bindings[3],
                (Toolbar) bindings[1],
                (TextView) bindings[2]);
        dirtyFlags = -1L;
        // The root's tag is cleared before setRootTag stores this binding on it.
        contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Sets 1 rather than OR-ing, because a full invalidation replaces any partial state.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
