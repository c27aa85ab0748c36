/*
 * Abstract binding that keeps final references to a dialog's two progress-capable buttons, its
 * icon, and its title and message text views. A subclass resolves these views and passes them to
 * the constructor, which gives the base binding the component, root and local field count before
 * storing the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.sollador.android.core.util.progresshandler.ProgressiveButton;

public abstract class ProgressDialogBinding extends ViewDataBinding {
  @NonNull
  public final ProgressiveButton buttonPrimary;

  @NonNull
  public final ProgressiveButton buttonSecondary;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textMessage;

  public ProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressiveButton buttonPrimary, ProgressiveButton buttonSecondary, ImageView imageIcon,
      TextView textTitle, TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
    this.textMessage = textMessage;
  }
}
