/*
 * Holds typed references to the views of a layout with one floating action button and four text
 * views, for subclasses that fill them from the binding's variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActionLabelBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView footerText;

  /**
   * Subclasses pass the views they have located, and each is stored once in a final field. The
   * other three arguments go unchanged to ViewDataBinding.
   */
  public ActionLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton actionButton, TextView titleText, TextView subtitleText,
      TextView actionText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.footerText = footerText;
  }
}
