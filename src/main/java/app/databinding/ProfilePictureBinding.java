/*
 * Concrete binding for a card that holds a constraint layout, a title text, a recycler list and a
 * floating button. The constructor maps the view tree into a six-slot array, passes the typed
 * views up, clears the root's tag and marks everything dirty. With no variables or observed
 * fields, a rebind has nothing to write and only resets the flag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quaretia.app.gapkids.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ProfilePictureBinding extends CardListBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Ids map to slots 1 to 5; slot 0 is the root, which is read separately as rootLayout.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.cv_root, 1);
        viewIds.put(R.id.lyt_root, 2);
        viewIds.put(R.id.txt_title, 3);
        viewIds.put(R.id.profilePictureRecyclerView, 4);
        viewIds.put(R.id.btn_close, 5);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Pending-work bits; the only bit ever set is 0x1, by invalidateAll.
     */
    public long dirtyFlags = -1;

    public ProfilePictureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root plus the five registered ids; mapBindings fills them by walking
        // the root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    public ProfilePictureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes an observed-field count of 0, then the views from slots 5, 1, 2, 4 and 3, in the
        // order the superclass constructor takes them.
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[5]
                , (CardView) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass zeroes the flags.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here; the value is ignored and true is returned for any id.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the lock is the whole pass, since no view depends on data.
            this.dirtyFlags = 0L;
        }
    }
}
