/*
 * Binds a settings screen that includes three child layouts (profile, referral and menu) inside a
 * LinearLayout, plus a progress frame and bar. setUser and setEnabled store values and raise dirty
 * bits; executeBindings turns these into visibility and user updates on the included bindings,
 * then runs their own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * fan out to the included bindings so the screen and its children act as one. Changes on an
 * included binding reach this class through onFieldChange and mark it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quaretia.app.gapkids.R;

public class SettingsBindingImpl extends UserStateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout contentLayout2;

    static {
        // 7 is the number of binding slots: the three includes sit inside the view in slot 1 and
        // take slots 2, 3 and 4, and the ID-mapped progress views take 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"layout_settings_profile", "layout_settings_referral",
                        "layout_settings_menu"},
                new int[]{2, 3, 4},
                new int[]{R.layout.layout_settings_profile, R.layout.layout_settings_referral,
                        R.layout.layout_settings_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_progress, 5);
        sViewsWithIds.put(R.id.pb_progress, 6);
    }

    public SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // 3 is the count of observed local fields, one per included binding, matching ids 0 to 2
        // in onFieldChange; the two null arguments fill base slots that receive no view here.
        super(bindingComponent, root, 3
                , null
                , (app.databinding.ActionButtonsBinding) bindings[4]
                , (app.databinding.EmptyStateBinding) bindings[2]
                , (android.widget.FrameLayout) bindings[5]
                , (app.databinding.MenuObservable) bindings[3]
                , (View) bindings[0]
                , null
                , (android.widget.ProgressBar) bindings[6]
        );
        // Registers each included binding as a child of this one.
        this.setContainedBinding(this.stateLayout);
        this.setContainedBinding(this.errorLayout);
        this.setContainedBinding(this.contentLayout);
        this.divider.setTag(null);
        this.contentLayout2 = (LinearLayout) bindings[1];
        this.contentLayout2.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit; bits 0x1 to 0x4 mark included-binding changes, 0x8 the
            // user and 0x10 the enabled flag.
            mDirtyFlags = 0x20L;
        }
        errorLayout.invalidateAll();
        contentLayout.invalidateAll();
        stateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts, since executeBindings here is what
        // drives them.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        if (stateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 26 is the user variable and 16 the enabled variable; any other id is reported as
        // unhandled.
        if (26 == variableId) {
            setUser((org.sollador.android.core.model.User) variable);
        } else if (16 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable org.sollador.android.core.model.User User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        contentLayout.setLifecycleOwner(lifecycleOwner);
        stateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 name the three included bindings, each routed to its own
        // handler; other ids report no change.
        switch (localFieldId) {
            case 0:
                return onProfileChanged((app.databinding.ActionButtonsBinding) object, fieldId);
            case 1:
                return onReferralChanged((app.databinding.EmptyStateBinding) object, fieldId);
            case 2:
                return onMenuChanged((app.databinding.MenuObservable) object, fieldId);
        }
        return false;
    }

    public final boolean onProfileChanged(app.databinding.ActionButtonsBinding ProfileBinding,
                                          int fieldId) {
        // Field id 0 means the whole included binding changed; only then is bit 0x1 raised and
        // true returned, which asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onReferralChanged(app.databinding.EmptyStateBinding ReferralBinding,
                                           int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onMenuChanged(app.databinding.MenuObservable MenuBinding,
                                       int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock; bits set by a setter after this point wait for
            // the next pass.
            mDirtyFlags = 0;
        }
        org.sollador.android.core.model.User User = this.mUser;
        boolean enabledGetValue = false;
        int enabledError = 0;
        java.lang.Boolean Enabled = this.mEnabled;

        if ((dirtyFlags & 0x30L) != 0) {
            // safeUnbox turns a null Enabled into false, so a missing value behaves like disabled.
            enabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(Enabled);
            if ((dirtyFlags & 0x30L) != 0) {
                if (enabledGetValue) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Example: setEnabled(false) raises 0x10, which hits the 0x30 mask, and enabledError
            // becomes VISIBLE; true gives GONE.
            enabledError = ((enabledGetValue)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        if ((dirtyFlags & 0x30L) != 0) {
            this.stateLayout.setEnabled(Enabled);
            this.errorLayout.getRoot().setVisibility(enabledError);
            this.contentLayout.getRoot().setVisibility(enabledError);
        }
        // 0x28 covers a new user (0x8) or a full rebind (0x20).
        if ((dirtyFlags & 0x28L) != 0) {
            this.errorLayout.setUser(User);
            this.contentLayout.setUser(User);
        }
        // Runs the included bindings' pending work after the values above are pushed into them, so
        // they render the new user and enabled state in this same pass.
        executeBindingsOn(errorLayout);
        executeBindingsOn(contentLayout);
        executeBindingsOn(stateLayout);
    }
}
