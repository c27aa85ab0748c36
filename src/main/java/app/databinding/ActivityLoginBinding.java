/*
 * Binds a ViewFlipper root that includes two nested layouts: one in slot 1 and one in slot 2. Both
 * are observed as local fields 0 and 1. descText and showContent are pushed into both children,
 * each setter owning its own dirty bit. executeBindings tests masks that combine that bit with the
 * invalidateAll bit 0x40. Child changes set bits 0x1 and 0x2. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to both children, so the flipper and its pages
 * rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quaretia.app.gapkids.R;

public class ActivityLoginBinding extends FlipperBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Both layouts are included directly inside slot 0, the flipper, and their bindings take
        // slots 1 and 2 in that order.
        includes.setIncludes(0, new String[]{"layout_login_activity_dynamic", "layout_login_dialog_dynamic"}, new int[]{1, 2}, new int[]{R.layout.layout_login_activity_dynamic, R.layout.layout_login_dialog_dynamic});
        viewsWithIds = null;
    }

    public ActivityLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives each included binding its own listener slot, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2, (LoginBaseBinding) bindings[1],
                (FabContentBinding) bindings[2],
                (ViewFlipper) bindings[0]);
        dirtyFlags = -1L;
        // Registering both children routes their property changes to onFieldChange.
        setContainedBinding(errorLayout);
        setContainedBinding(emptyLayout);
        this.viewFlipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is the invalidateAll bit. Both masks in executeBindings include it, so a
            // full invalidation pushes descText and showContent alike.
            dirtyFlags = 64L;
        }
        errorLayout.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setTitleText((String) variable);
        } else if (27 == variableId) {
            setEmptyText((String) variable);
        } else if (22 == variableId) {
            // The value is unboxed into a boolean, so a null passed for id 22 throws
            // NullPointerException.
            setShowContent((Boolean) variable);
        } else if (21 == variableId) {
            setDescText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleText(@Nullable String titleText) {
        // Only stores the value. No dirty bit is set and executeBindings never reads titleText.
        this.mTitleText = titleText;
    }

    @Override
    public void setEmptyText(@Nullable String emptyText) {
        // Only stores the value. executeBindings never reads emptyText.
        this.mEmptyText = emptyText;
    }

    @Override
    public void setDescText(@Nullable String descText) {
        this.mDescText = descText;
        synchronized (this) {
            // Bit 0x20 is tested by the 0x60 mask in executeBindings.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setShowContent(boolean showContent) {
        this.mShowContent = showContent;
        synchronized (this) {
            // Bit 0x10 is tested by the 0x50 mask, so only showContent consumers rerun.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeLoginActivity(LoginBaseBinding LoginActivity, int fieldId) {
        // Field id 0 signals that the whole child object changed. Other field ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoginDialog(FabContentBinding LoginDialog, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoginActivity((LoginBaseBinding) object, fieldId);
            case 1:
                return onChangeLoginDialog((FabContentBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under one lock means a setter running during the rest of this
            // method sets its bit again for the next pass.
            this.dirtyFlags = 0;
        }
        boolean showContentInt = this.mShowContent;
        String descTextInt = this.mDescText;
        // Example: after setDescText alone the flags are 0x20. 0x20 & 0x60 is nonzero, so descText
        // is pushed. 0x20 & 0x50 is zero, so the showContent block is skipped.
        if ((dirtyFlags & 0x60L) != 0) {
            this.errorLayout.setSubtitle(descTextInt);
            this.emptyLayout.setTitle(descTextInt);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The same boolean drives the progress on one child and the fab on the other.
            this.errorLayout.setShowProgress(showContentInt);
            this.emptyLayout.setShowFab(showContentInt);
        }
        // Runs both children's own pending bindings after their inputs are set, whatever the
        // parent's flags were.
        ViewDataBinding.executeBindingsOn(errorLayout);
        ViewDataBinding.executeBindingsOn(emptyLayout);
    }
}
