/*
 * Holds final references to a form's views for a subclass to bind: a floating action button, a
 * submit button, two cards, a text input with its layout, and a Spinner. It has no variables or
 * logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.sollador.android.util.customView.Spinner;

public abstract class FormBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final Spinner spinner;

  /**
   * Each argument is stored unchanged in the matching final field. Callers must pass the views in
   * declaration order, and non-null as the annotations state.
   */
  public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, MaterialButton submitButton, CardView firstCard,
      CardView secondCard, TextInputEditText inputEditText, TextInputLayout inputLayout,
      Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.submitButton = submitButton;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.spinner = spinner;
  }
}
