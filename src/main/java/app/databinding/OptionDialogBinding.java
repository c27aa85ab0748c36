/*
 * Abstract binding base for an option dialog. The constructor forwards the binding component, the
 * root and the local field count to ViewDataBinding, and stores eight views as final public
 * fields: a card, a content layout, a radio group with two radio buttons, an action button, a
 * floating action button and a caption. It declares no variables or binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class OptionDialogBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RadioButton firstOption;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RadioButton secondOption;

  @NonNull
  public final TextView captionText;

  /**
   * Fields are assigned by position. firstOption and secondOption share a type, so passing them in
   * the wrong order compiles but swaps the two options.
   */
  public OptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup optionGroup, FloatingActionButton fab, RadioButton firstOption, CardView card,
      ConstraintLayout contentLayout, MaterialButton actionButton, RadioButton secondOption,
      TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionGroup = optionGroup;
    this.fab = fab;
    this.firstOption = firstOption;
    this.card = card;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.secondOption = secondOption;
    this.captionText = captionText;
  }
}
