/*
 * Abstract holder for a settings-style layout. It keeps direct references to its action button,
 * four cards, cover image, root, two seek bars, three Spinner views, switch, toolbar, seven labels
 * and three dividers. A concrete subclass maps the inflated view tree and passes each view into
 * the constructor. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and stores the references. No bindable variables or update logic live here, so
 * all binding behaviour comes from the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import org.sollador.android.util.customView.Spinner;

public abstract class SettingsBinding4 extends ViewDataBinding {
  /**
   * Every field is final and annotated NonNull: each is supplied exactly once through the
   * constructor and is never reassigned.
   */
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final CardView cardMiddle;

  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final CardView cardExtra;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SeekBar volumeSeekBar;

  @NonNull
  public final SeekBar progressSeekBar;

  /**
   * This Spinner is org.sollador.android.util.customView.Spinner, not android.widget.Spinner, so
   * these three fields expose that class's API.
   */
  @NonNull
  public final Spinner firstSpinner;

  @NonNull
  public final Spinner secondSpinner;

  @NonNull
  public final Spinner thirdSpinner;

  @NonNull
  public final Switch toggleSwitch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView firstLabel;

  @NonNull
  public final AppCompatTextView secondLabel;

  @NonNull
  public final AppCompatTextView thirdLabel;

  @NonNull
  public final AppCompatTextView fourthLabel;

  @NonNull
  public final AppCompatTextView fifthLabel;

  @NonNull
  public final AppCompatTextView sixthLabel;

  @NonNull
  public final AppCompatTextView seventhLabel;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  /**
   * Many neighbouring parameters share a type (four CardView, seven AppCompatTextView, three
   * View), so a swapped argument would still compile. The subclass must therefore pass the views
   * in exactly this order.
   */
  public SettingsBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, CardView cardTop, CardView cardMiddle, CardView cardBottom,
      CardView cardExtra, ImageView coverImage, RelativeLayout rootLayout, SeekBar volumeSeekBar,
      SeekBar progressSeekBar, Spinner firstSpinner, Spinner secondSpinner, Spinner thirdSpinner,
      Switch toggleSwitch, Toolbar toolbar, AppCompatTextView firstLabel,
      AppCompatTextView secondLabel, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel,
      AppCompatTextView fifthLabel, AppCompatTextView sixthLabel, AppCompatTextView seventhLabel,
      View firstDivider, View secondDivider, View thirdDivider) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardTop = cardTop;
    this.cardMiddle = cardMiddle;
    this.cardBottom = cardBottom;
    this.cardExtra = cardExtra;
    this.coverImage = coverImage;
    this.rootLayout = rootLayout;
    this.volumeSeekBar = volumeSeekBar;
    this.progressSeekBar = progressSeekBar;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.thirdSpinner = thirdSpinner;
    this.toggleSwitch = toggleSwitch;
    this.toolbar = toolbar;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
  }
}
