/*
 * Binds a dialog layout whose root ConstraintLayout holds a card with two text views and a
 * floating action button. The root goes into this class's own field and the other four views go to
 * the superclass. No variables are bound: invalidateAll sets the dirty flag to 0x1 and
 * executeBindings clears it, which is all a binding pass does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SimResultDialogBinding extends FabCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 plus the root at slot 0 give the 5 passed to mapBindings.
        sViewsWithIds.put(R.id.cardView2, 1);
        sViewsWithIds.put(R.id.sim_etebari, 2);
        sViewsWithIds.put(R.id.sim_sabet, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
    }

    /**
     * Slot 0, the root. It is kept here because the superclass takes only the inner views.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public SimResultDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SimResultDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[4]
                , (CardView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // This is assigned only after super returns. Its tag is then cleared before setRootTag
        // links this binding to the root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
