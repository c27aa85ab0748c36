/*
 * Abstract holder for the views of the reward list screen. The constructor receives the text
 * views, the list, two progress bars, the toolbar, the layouts and the error block, and stores
 * them in public final fields. Looking the views up and any binding logic are left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The reward list screen (fragment_reward_list): counters header, the list and the error page. */
public abstract class RewardListBindingBase extends ViewDataBinding {
    @NonNull public final ImageView icBack;
    /**
     * The error area is a nested binding of its own, so its views are reached through errorLayout
     * rather than directly.
     */
    @NonNull public final ButtonRowBinding errorLayout;
    @NonNull public final ConstraintLayout lytGridHeader;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final ProgressBar progressBarPagination;
    @NonNull public final RecyclerView rvList;
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView txtCount;
    @NonNull public final TextView txtLoginByCodeCount;
    @NonNull public final TextView txtReward;
    @NonNull public final TextView txtRewardTotal;
    @NonNull public final TextView txtToolbarTitle;

    /**
     * bindingComponent is typed Object and passed straight to the ViewDataBinding constructor.
     * localFieldCount tells the base class how many observable fields a subclass will track.
     */
    public RewardListBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView icBack,
                                 ButtonRowBinding errorLayout, ConstraintLayout lytGridHeader,
                                 ConstraintLayout rootLayout, ProgressBar progressBar,
                                 ProgressBar progressBarPagination, RecyclerView rvList, Toolbar toolbar,
                                 TextView txtCount, TextView txtLoginByCodeCount, TextView txtReward,
                                 TextView txtRewardTotal, TextView txtToolbarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.icBack = icBack;
        this.errorLayout = errorLayout;
        this.lytGridHeader = lytGridHeader;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.progressBarPagination = progressBarPagination;
        this.rvList = rvList;
        this.toolbar = toolbar;
        this.txtCount = txtCount;
        this.txtLoginByCodeCount = txtLoginByCodeCount;
        this.txtReward = txtReward;
        this.txtRewardTotal = txtRewardTotal;
        this.txtToolbarTitle = txtToolbarTitle;
    }
}
