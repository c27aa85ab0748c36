/*
 * Binds a no-subscription dialog with a title, two buttons and a close fab. The constructor maps
 * five slots, stores slots 1 to 4, then gives two buttons a second name each. The class has no
 * variables, so its dirty flag only tracks whether the first pending bind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quaretia.app.gapkids.R;

/** The two screens that show it name the buttons differently: btnFreePackage and btnSubscription are the same views. */
public class DialogNoSubscriptionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4; slot 0 is never read here.
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.btn_subscribe, 2);
        sViewsWithIds.put(R.id.btn_free_subscription, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
    }

    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final MaterialButton btnSubscribe;
    @NonNull
    public final MaterialButton btnFreeSubscription;
    @NonNull
    public final FloatingActionButton btnClose;
    @NonNull
    public final MaterialButton btnFreePackage;
    @NonNull
    public final MaterialButton btnSubscription;
    private long mDirtyFlags = -1L;

    public DialogNoSubscriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count, and the highest index read is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogNoSubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.txtTitle = (TextView) bindings[1];
        this.btnSubscribe = (MaterialButton) bindings[2];
        this.btnFreeSubscription = (MaterialButton) bindings[3];
        this.btnClose = (FloatingActionButton) bindings[4];
        // Assigned after the casts, so btnFreePackage is btnFreeSubscription and btnSubscription
        // is btnSubscribe. A listener or text set through either name changes the same button.
        this.btnFreePackage = this.btnFreeSubscription;
        this.btnSubscription = this.btnSubscribe;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit and means "bind everything once".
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
        // Every id is refused, because the dialog has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so this only clears the flag after the first frame.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
