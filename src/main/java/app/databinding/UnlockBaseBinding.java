package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the views of an unlock screen (a floating button, a material button, two labels and their
 * container) as final references that are set once in the constructor and never changed here.
 */
public abstract class UnlockBaseBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  /**
   * labelOne and labelTwo are both TextView, so passing them in the wrong order compiles and
   * quietly swaps which label is which.
   */
  public UnlockBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, MaterialButton button, ConstraintLayout container, TextView labelOne,
      TextView labelTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.button = button;
    this.container = container;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }
}
