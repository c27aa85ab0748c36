/*
 * Holds the views of a dialog without binding any data: its title, message, login button and
 * floating close button inside a ConstraintLayout. The constructor looks them up by id into final
 * fields and requests one rebind, which only clears the dirty flag. Texts and click listeners are
 * for the code holding the binding to set.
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

/** The guest user dialog (dialog_guest_user): a message asking to log in, with login and close buttons. */
public class SubscriptionDialogBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.txt_message, 2);
        sViewsWithIds.put(R.id.btn_login, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtMessage;
    @NonNull
    public final MaterialButton btnLogin;
    @NonNull
    public final FloatingActionButton btnClose;

    public long mDirtyFlags = -1L;

    public SubscriptionDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0 and the four views mapped to indexes 1 to 4 in the
        // static block above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SubscriptionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.txtTitle = (TextView) bindings[1];
        this.txtMessage = (TextView) bindings[2];
        this.btnLogin = (MaterialButton) bindings[3];
        this.btnClose = (FloatingActionButton) bindings[4];
        // Clears the root's lookup tag. setRootTag then attaches this binding to the root, so it
        // can be found from the view later.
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
        // No variables are declared, so every id is refused and the caller works through the view
        // fields.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked; the super call passes 0 for their count.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
