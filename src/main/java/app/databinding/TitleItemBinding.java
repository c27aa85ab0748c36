/*
 * Abstract holder for a title row. It stores two text views, left and right images, the item
 * layout, a progress bar and a counter text, all passed in by a concrete subclass. The bindable
 * title value is declared here but is written only through the abstract setTitle. How the value
 * reaches the views is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView counterText;

  /**
   * Defaults to null; this class never reads or writes it.
   */
  @Bindable
  public String title;

  public TitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, ImageView leftImage, ImageView rightImage,
      ConstraintLayout itemLayout, ProgressBar progressBar, TextView counterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.itemLayout = itemLayout;
    this.progressBar = progressBar;
    this.counterText = counterText;
  }

  /**
   * Subclasses implement this as the only path by which the title value is updated.
   */
  public abstract void setTitle(@Nullable String title);
}
