/*
 * Holds the views of a card dialog: a floating button, confirm and cancel buttons, three texts,
 * the card and its container. They are final references, set once in the constructor, and nothing
 * here reads or changes them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class BaseDialogBinding2 extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView actionView;

  /**
   * Arguments are matched by position only. confirmButton and cancelButton share a type, and so do
   * the three TextViews, so a swap compiles and casts without error and wires each handler or text
   * to the wrong view.
   */
  public BaseDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, MaterialButton confirmButton, MaterialButton cancelButton,
      CardView card, ConstraintLayout container, TextView titleView, TextView messageView,
      TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.card = card;
    this.container = container;
    this.titleView = titleView;
    this.messageView = messageView;
    this.actionView = actionView;
  }
}
