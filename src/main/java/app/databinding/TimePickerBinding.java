/*
 * Holds typed references to a time-picker layout: a TimePicker inside a CardView, with a material
 * button and a floating action button. The constructor forwards the binding component, root and
 * local field count to ViewDataBinding and stores the four views as passed, with no variables to
 * bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class TimePickerBinding extends ViewDataBinding {

  @NonNull public final FloatingActionButton fab;
  @NonNull public final MaterialButton button;
  @NonNull public final CardView card;
  @NonNull public final TimePicker timePicker;

  public TimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, MaterialButton button, CardView card, TimePicker timePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.button = button;
    this.card = card;
    this.timePicker = timePicker;
  }
}
