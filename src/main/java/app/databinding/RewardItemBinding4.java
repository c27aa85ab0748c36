/*
 * Binds one reward entry that shows a nested recycler list and carries a bindable RewardListItem;
 * no setter for it is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.sollador.android.model.response.RewardListItem;

public abstract class RewardItemBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;

    // variables
    @Bindable
    public RewardListItem rewardItem;

    /**
     * Sets only the list view; rewardItem starts as null.
     */
    public RewardItemBinding4(Object bindingComponent, View rootView, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, rootView, localFieldCount);

        this.recyclerView = recyclerView;
    }

}
