/*
 * Holds the label and container views of a reward layout, plus a bindable RewardType for
 * subclasses to apply. The constructor forwards the base arguments to ViewDataBinding and stores
 * the two views as given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.sollador.android.model.response.RewardType;

public abstract class RewardBinding extends ViewDataBinding {

  @NonNull public final TextView label;
  @NonNull public final ConstraintLayout container;

  @Bindable public RewardType mReward;

  public RewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.container = container;
  }

}
