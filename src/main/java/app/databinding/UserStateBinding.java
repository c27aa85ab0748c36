/*
 * Abstract binding base for a user-state layout. It holds a bindable User and a bindable Boolean,
 * two included child bindings (stateLayout and errorLayout), a MenuObservable content layout and a
 * divider. The container, frame, root layout and progress bar are marked Nullable and can be null,
 * so callers must check them before use. Both setters are abstract. getEnabled returns the stored
 * flag as it is, and no getter for the user is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.sollador.android.core.model.User;

public abstract class UserStateBinding extends ViewDataBinding {
  @Bindable
  public User mUser;

  @Bindable
  public Boolean mEnabled;

  @Nullable
  public final ConstraintLayout container;

  /**
   * stateLayout and errorLayout are child bindings rather than views, and are marked NonNull, so
   * they can be used without a null check.
   */
  @NonNull
  public final ActionButtonsBinding stateLayout;

  @NonNull
  public final EmptyStateBinding errorLayout;

  @Nullable
  public final FrameLayout frame;

  @NonNull
  public final MenuObservable contentLayout;

  @NonNull
  public final View divider;

  @Nullable
  public final ConstraintLayout rootLayout;

  @Nullable
  public final ProgressBar progressBar;

  public UserStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ActionButtonsBinding stateLayout, EmptyStateBinding errorLayout,
      FrameLayout frame, MenuObservable contentLayout, View divider,
      ConstraintLayout rootLayout, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.stateLayout = stateLayout;
    this.errorLayout = errorLayout;
    this.frame = frame;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
  }

  public abstract void setUser(@Nullable User user);

  public abstract void setEnabled(@Nullable Boolean enabled);

  /**
   * Returns null until an enabled value has been stored.
   */
  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }
}
