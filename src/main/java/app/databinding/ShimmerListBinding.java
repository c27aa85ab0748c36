/*
 * Holds the views of a list screen with an app bar, toolbar, shimmer placeholder, list, retry
 * button and an included ButtonRowBinding error layout, plus a bindable loading flag. The flag is
 * a Boolean that a subclass receives through setLoading, where null is accepted. Code reading
 * mLoading therefore has to handle three states: true, false and null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class ShimmerListBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final MaterialButton retryButton;

    /**
     * A nested binding whose own fields are reached through it; it is held in a different field
     * from the retryButton declared here.
     */
    @NonNull
    public final ButtonRowBinding errorLayout;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final Toolbar toolbar;


    @Bindable
    public Boolean mLoading;

    /**
     * Every view and the nested binding are stored exactly as passed, and localFieldCount goes to
     * the base class.
     */
    public ShimmerListBinding(Object bindingComponent, View root, int localFieldCount, com.google.android.material.appbar.AppBarLayout appBar
        , com.google.android.material.button.MaterialButton retryButton, app.databinding.ButtonRowBinding errorLayout, android.widget.LinearLayout container
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator, androidx.recyclerview.widget.RecyclerView list, com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.retryButton = retryButton;
        this.errorLayout = errorLayout;
        this.container = container;
        this.coordinator = coordinator;
        this.list = list;
        this.shimmerLayout = shimmerLayout;
        this.toolbar = toolbar;
    }

    public abstract void setLoading(@Nullable Boolean loading);

}
