/*
 * Binds a settings screen with a tab layout, a divider, a view flipper holding two included
 * layouts, and two buttons, all passed to MainTabsBinding. The included layouts get their own
 * bindings (SettingsBinding and IncludedHeaderBinding), which are registered as children. Each
 * call forwards to both children in the same order: invalidateAll, hasPendingBindings and
 * executeBindings. This binding writes no views itself; any binding work happens inside the
 * children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.quaretia.app.gapkids.R;

public class FragmentVideoSettingsBinding extends MainTabsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to 8 to match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Index 3 places both includes inside the view flipper. Their bindings take slots 4 and 5,
        // so the two buttons move to slots 6 and 7.
        sIncludes.setIncludes(3, new String[] {"layout_language_subtitle", "exo_layout_quality"}, new int[] {4, 5},
                new int[] {R.layout.layout_language_subtitle, R.layout.exo_layout_quality});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.view_flipper, 3);
        sViewsWithIds.put(R.id.button_first, 6);
        sViewsWithIds.put(R.id.button_second, 7);
    }

    private long mDirtyFlags = -1L;

    public FragmentVideoSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, five id'd views and two included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentVideoSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 5 hold binding objects rather than views, hence the casts to binding
        // classes.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[6]
                , (MaterialButton) bindings[7]
                , (SettingsBinding) bindings[4]
                , (IncludedHeaderBinding) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (TabLayout) bindings[1]
                , (View) bindings[2]
                , (ViewFlipper) bindings[3]);
        // Both included bindings are attached to this one, so their refreshes are driven from this
        // parent.
        setContainedBinding(this.includedHeader);
        setContainedBinding(this.includedFooter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the children as well makes a forced refresh reach both included layouts.
        includedHeader.invalidateAll();
        includedFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child being dirty makes this binding report pending work even when its own flag
        // is clear.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables of its own, so every id is refused.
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
        // Runs after this binding's flag is cleared, so both includes are bound in the same pass,
        // the header before the footer.
        executeBindingsOn(includedHeader);
        executeBindingsOn(includedFooter);
    }
}
