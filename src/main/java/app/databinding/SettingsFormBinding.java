/*
 * Abstract binding base for a settings form made of several rows, each a ConstraintLayout holding
 * some mix of labels, switches, seek bars and inputs, plus a save button, a divider, an
 * empty-state text and a progress bar. The constructor forwards the binding component, the root
 * and the local field count to ViewDataBinding, and copies each view argument into its matching
 * final field. A single bindable value, mChecked, is held here, and setChecked is left abstract
 * for the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SettingsFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final ConstraintLayout firstRow;

  @NonNull
  public final SwitchCompat firstSwitch;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView firstValue;

  /**
   * firstInput and thirdInput are plain EditText, while sixthInput and eighthInput are
   * AppCompatEditText, so code that handles all of the inputs should use the shared EditText type.
   */
  @NonNull
  public final EditText firstInput;

  @NonNull
  public final ConstraintLayout secondRow;

  /**
   * The form has two seek bars, in the second and fourth rows, each next to a switch in the same
   * row.
   */
  @NonNull
  public final AppCompatSeekBar secondSeekBar;

  @NonNull
  public final SwitchCompat secondSwitch;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final ConstraintLayout thirdRow;

  @NonNull
  public final TextView thirdTitle;

  @NonNull
  public final EditText thirdInput;

  @NonNull
  public final ConstraintLayout fourthRow;

  @NonNull
  public final AppCompatSeekBar fourthSeekBar;

  @NonNull
  public final SwitchCompat fourthSwitch;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final ConstraintLayout fifthRow;

  @NonNull
  public final SwitchCompat fifthSwitch;

  @NonNull
  public final TextView fifthLabel;

  /**
   * saveButton, divider, emptyText and progressBar sit outside the numbered rows.
   */
  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout sixthRow;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final AppCompatEditText sixthInput;

  @NonNull
  public final ConstraintLayout seventhRow;

  @NonNull
  public final SwitchCompat seventhSwitch;

  @NonNull
  public final TextView seventhLabel;

  @NonNull
  public final TextView seventhValue;

  @NonNull
  public final ConstraintLayout eighthRow;

  @NonNull
  public final TextView eighthLabel;

  @NonNull
  public final TextView eighthValue;

  @NonNull
  public final AppCompatEditText eighthInput;

  /**
   * ninthLabel is the only ninth-row view; no ninthRow layout is kept.
   */
  @NonNull
  public final TextView ninthLabel;

  /**
   * A boxed Boolean, so it may be null and starts as null. Any code that unboxes it must handle
   * that case.
   */
  @Bindable
  public Boolean mChecked;

  /**
   * Each argument is stored in the field of the same name, in the same order. Many arguments share
   * a type (TextView, ConstraintLayout, SwitchCompat, EditText), so a swapped argument compiles
   * but binds the wrong view without any error.
   */
  public SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstTitle, ConstraintLayout firstRow, SwitchCompat firstSwitch, TextView firstLabel,
      TextView firstValue, EditText firstInput, ConstraintLayout secondRow,
      AppCompatSeekBar secondSeekBar, SwitchCompat secondSwitch, TextView secondLabel,
      ConstraintLayout thirdRow, TextView thirdTitle, EditText thirdInput,
      ConstraintLayout fourthRow, AppCompatSeekBar fourthSeekBar, SwitchCompat fourthSwitch,
      TextView fourthLabel, ConstraintLayout fifthRow, SwitchCompat fifthSwitch, TextView fifthLabel,
      MaterialButton saveButton, View divider, TextView emptyText, ProgressBar progressBar,
      ConstraintLayout sixthRow, TextView sixthLabel, AppCompatEditText sixthInput,
      ConstraintLayout seventhRow, SwitchCompat seventhSwitch, TextView seventhLabel,
      TextView seventhValue, ConstraintLayout eighthRow, TextView eighthLabel, TextView eighthValue,
      AppCompatEditText eighthInput, TextView ninthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTitle = firstTitle;
    this.firstRow = firstRow;
    this.firstSwitch = firstSwitch;
    this.firstLabel = firstLabel;
    this.firstValue = firstValue;
    this.firstInput = firstInput;
    this.secondRow = secondRow;
    this.secondSeekBar = secondSeekBar;
    this.secondSwitch = secondSwitch;
    this.secondLabel = secondLabel;
    this.thirdRow = thirdRow;
    this.thirdTitle = thirdTitle;
    this.thirdInput = thirdInput;
    this.fourthRow = fourthRow;
    this.fourthSeekBar = fourthSeekBar;
    this.fourthSwitch = fourthSwitch;
    this.fourthLabel = fourthLabel;
    this.fifthRow = fifthRow;
    this.fifthSwitch = fifthSwitch;
    this.fifthLabel = fifthLabel;
    this.saveButton = saveButton;
    this.divider = divider;
    this.emptyText = emptyText;
    this.progressBar = progressBar;
    this.sixthRow = sixthRow;
    this.sixthLabel = sixthLabel;
    this.sixthInput = sixthInput;
    this.seventhRow = seventhRow;
    this.seventhSwitch = seventhSwitch;
    this.seventhLabel = seventhLabel;
    this.seventhValue = seventhValue;
    this.eighthRow = eighthRow;
    this.eighthLabel = eighthLabel;
    this.eighthValue = eighthValue;
    this.eighthInput = eighthInput;
    this.ninthLabel = ninthLabel;
  }

  /**
   * Takes the same nullable Boolean as mChecked. Being abstract, it leaves to the concrete binding
   * how the value is stored and applied to the views.
   */
  public abstract void setChecked(@Nullable Boolean checked);
}
