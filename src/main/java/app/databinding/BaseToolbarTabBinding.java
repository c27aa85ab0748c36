/*
 * Abstract holder for a toolbar-and-tabs layout: a flexbox layout, a recycler view, the tab
 * layout, the toolbar and a title text. No bindable variables are declared. The constructor just
 * stores the references that a concrete binding passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class BaseToolbarTabBinding extends ViewDataBinding {
    @NonNull
    public final FlexboxLayout flexboxLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    public BaseToolbarTabBinding(Object bindingComponent, View root, int localFieldCount,
            FlexboxLayout flexboxLayout, RecyclerView recyclerView, TabLayout tabLayout, Toolbar toolbar,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.flexboxLayout = flexboxLayout;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
