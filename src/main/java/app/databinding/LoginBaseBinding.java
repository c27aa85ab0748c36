/*
 * Holds the views of a login screen along with three bindable values: showAction, subtitle and
 * showProgress. Subclasses must implement the setters for subtitle and showAction. The views are
 * final and come in once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LoginBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Unlike its neighbours, this holds another binding object rather than a view.
   */
  @NonNull
  public final LoginFormBinding actionBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout frame;

  /**
   * Booleans default to false and the String to null until a setter or a direct write changes
   * them.
   */
  @Bindable
  public boolean showAction;

  @Bindable
  public String subtitle;

  @Bindable
  public boolean showProgress;

  @NonNull
  public final TextView titleView;

  public LoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LoginFormBinding actionBar, ConstraintLayout container, FrameLayout frame,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.actionBar = actionBar;
    this.container = container;
    this.frame = frame;
    this.titleView = titleView;
  }

  /**
   * Setters for subtitle, showAction and showProgress.
   */
  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setShowAction(boolean showAction);

  public abstract void setShowProgress(boolean showProgress);
}
