/*
 * Declares the fields of a tabbed layout: save and cancel buttons, a tab layout, a divider, a
 * ViewFlipper and three included bindings, one of which is a SettingsBinding3. It is abstract,
 * declares no variables, and its constructor only stores what a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding2 extends ViewDataBinding {
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final MaterialButton cancelButton;
    /**
     * These three fields are nested bindings of included layouts, so their views are reached
     * through them rather than directly.
     */
    @NonNull
    public final RecyclerListBinding headerBinding;
    @NonNull
    public final IncludedHeaderBinding contentBinding;
    @NonNull
    public final SettingsBinding3 settingsBinding;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View divider;
    /**
     * The ViewFlipper holds the pages, and it shows one child at a time.
     */
    @NonNull
    public final ViewFlipper flipper;

    public TabsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton saveButton, MaterialButton cancelButton, RecyclerListBinding headerBinding
        , IncludedHeaderBinding contentBinding, SettingsBinding3 settingsBinding, ConstraintLayout rootLayout
        , TabLayout tabLayout, View divider, ViewFlipper flipper
    ) {
        // The local field count sets how many children or fields the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.settingsBinding = settingsBinding;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.flipper = flipper;
    }
}
