/*
 * Wraps the player lock overlay's views. The data binding library finds the four views that have
 * ids, plus the root, and the array constructor hands them to the base class. A dirty flag set by
 * invalidateAll and cleared by executeBindings marks a pending rebind, and that rebind changes no
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quaretia.app.gapkids.R;

/** The player lock overlay (layout_video_player_lock). */
public class UnlockBinding extends UnlockBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Fills slots 1 to 4, with slot 0 for the root, hence the array of 5 in the public
        // constructor. For example, fab maps to 4, so bindings[4] becomes the
        // FloatingActionButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_one, 1);
        sViewsWithIds.put(R.id.label_two, 2);
        sViewsWithIds.put(R.id.button, 3);
        sViewsWithIds.put(R.id.fab, 4);
    }

    public long mDirtyFlags = -1L;

    public UnlockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public UnlockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the base constructor's order: fab, then button, then the root, then the two
        // labels.
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[4]
                , (MaterialButton) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        // Clears the layout tag on container before setRootTag tags the root with this binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll in the constructor sets the flag to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
