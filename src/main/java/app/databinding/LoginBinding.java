/*
 * Binds the login screen, which includes the login form layout as a nested LoginFormBinding in
 * slot 4 of a five-slot array. The subtitle is the only value written to a view. setSubtitle marks
 * bit 0x1, setShowAction marks bit 0x2 and invalidateAll marks bit 0x4, and executeBindings sets
 * the title text when bit 0x1 or 0x4 is set. Each pass and each invalidation is passed on to the
 * nested binding, and hasPendingBindings counts its pending work too, so the parent and child
 * rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaretia.app.gapkids.R;

public class LoginBinding extends LoginBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Declares that the root (index 0) includes layout_login_dynamic_flipper and that its
        // binding goes to slot 4. That slot lies past the three id slots, which is why the array
        // holds five.
        sIncludes.setIncludes(0, new String[] {"layout_login_dynamic_flipper"}, new int[] {4},
                new int[] {R.layout.layout_login_dynamic_flipper});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_background, 1);
        sViewsWithIds.put(R.id.txt_description, 2);
        sViewsWithIds.put(R.id.lyt_wrapper, 3);
    }

    private long mDirtyFlags = -1L;

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LoginFormBinding) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[3]
                , (TextView) bindings[2]);
        // Registering the nested binding as contained routes its rebind requests through this
        // binding. The cast above relies on that include producing a LoginFormBinding.
        setContainedBinding(this.actionBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setShowAction(boolean showAction) {
        this.showAction = showAction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setShowProgress(boolean showProgress) {
        // Only stores the value: it sets no flag, requests no rebind, and executeBindings does not
        // read it.
        this.showProgress = showProgress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subtitle = this.subtitle;
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, subtitle);
        }
        executeBindingsOn(actionBar);
    }
}
