/*
 * Declares an abstract binding for a settings layout. It stores four RelativeLayout rows, three
 * arrow icons, two RecyclerViews, a switch, titles, subtitles and a guideline as final fields. It
 * also holds a bindable Boolean that concrete subclasses receive through setEnabled.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SettingsBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so it can be null as well as true or false, and it is null until set.
   */
  @Bindable
  public Boolean mEnabled;

  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final RelativeLayout rowTwo;

  @NonNull
  public final RelativeLayout rowThree;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView arrowOne;

  @NonNull
  public final AppCompatImageView arrowTwo;

  @NonNull
  public final AppCompatImageView arrowThree;

  @NonNull
  public final RelativeLayout rowFour;

  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final AppCompatTextView titleOne;

  @NonNull
  public final AppCompatTextView titleTwo;

  @NonNull
  public final TextView subtitleOne;

  @NonNull
  public final AppCompatTextView titleThree;

  @NonNull
  public final AppCompatTextView titleFour;

  @NonNull
  public final TextView subtitleTwo;

  public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rowOne, RelativeLayout rowTwo, RelativeLayout rowThree, Guideline guideline,
      AppCompatImageView arrowOne, AppCompatImageView arrowTwo, AppCompatImageView arrowThree,
      RelativeLayout rowFour, RecyclerView listOne, RecyclerView listTwo, SwitchCompat toggle,
      AppCompatTextView titleOne, AppCompatTextView titleTwo, TextView subtitleOne,
      AppCompatTextView titleThree, AppCompatTextView titleFour, TextView subtitleTwo) {
    // The parameter order is the order in which a subclass must pass its views. Swapping two views
    // of the same type would still compile but would bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.guideline = guideline;
    this.arrowOne = arrowOne;
    this.arrowTwo = arrowTwo;
    this.arrowThree = arrowThree;
    this.rowFour = rowFour;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.toggle = toggle;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.subtitleOne = subtitleOne;
    this.titleThree = titleThree;
    this.titleFour = titleFour;
    this.subtitleTwo = subtitleTwo;
  }

  /**
   * Abstract, so each subclass decides how the value is stored and which views it changes.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);
}
