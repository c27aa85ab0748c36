/*
 * Keeps typed references to an age list row's title, description, image, switch and container.
 * Subclasses create the views and pass them through the constructor, which only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AgeItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageView;

  /**
   * A plain android.widget.Switch, so a toggle listener must be attached through that API.
   */
  @NonNull
  public final Switch switchView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ConstraintLayout constraintLayout;

  public AgeItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView imageView, Switch switchView, TextView descriptionText,
      ConstraintLayout constraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.imageView = imageView;
    this.switchView = switchView;
    this.descriptionText = descriptionText;
    this.constraintLayout = constraintLayout;
  }
}
