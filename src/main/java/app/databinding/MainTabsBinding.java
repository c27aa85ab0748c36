/*
 * Holds the views of a tabbed screen: two buttons, a tab layout, a divider, a ViewFlipper, and two
 * nested bindings typed SettingsBinding and IncludedHeaderBinding. The nested bindings give typed
 * access to their own layouts' views, so code reaches those views through includedHeader and
 * includedFooter instead of looking them up.
 */
package app.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton buttonFirst;

    @NonNull
    public final MaterialButton buttonSecond;

    @NonNull
    public final SettingsBinding includedHeader;

    @NonNull
    public final IncludedHeaderBinding includedFooter;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * Every argument is stored as given, and the two nested bindings arrive already built.
     */
    public MainTabsBinding(
            Object bindingComponent, View root, int localFieldCount, MaterialButton buttonFirst, MaterialButton buttonSecond,
            SettingsBinding includedHeader, IncludedHeaderBinding includedFooter, ConstraintLayout container,
            TabLayout tabLayout, View divider, ViewFlipper viewFlipper) {
        super(bindingComponent, root, localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.includedHeader = includedHeader;
        this.includedFooter = includedFooter;
        this.container = container;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.viewFlipper = viewFlipper;
    }
}
