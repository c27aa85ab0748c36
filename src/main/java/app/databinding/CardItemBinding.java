/*
 * Abstract binding that holds final references to the views of a card layout: a card root, a
 * divider, two material buttons, a close image button, two images and three text views. A subclass
 * resolves these views and passes them through the constructor, so each reference is fixed once
 * the binding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class CardItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonPositive;

  @NonNull
  public final MaterialButton buttonNegative;

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageButton buttonClose;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textBody;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding first, as Java
   * requires, then stores each view argument as given.
   */
  public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonPositive, MaterialButton buttonNegative, CardView cardRoot,
      View dividerView, AppCompatImageButton buttonClose,
      ImageView imageLeft, ImageView imageRight, TextView textTitle, TextView textSubtitle,
      TextView textBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPositive = buttonPositive;
    this.buttonNegative = buttonNegative;
    this.cardRoot = cardRoot;
    this.dividerView = dividerView;
    this.buttonClose = buttonClose;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textBody = textBody;
  }
}
