/*
 * Abstract holder for a progress layout with two ConstraintLayout guidelines, a progress bar and a
 * message text. The constructor passes the binding component, root and local field count to
 * ViewDataBinding and stores the four views handed in by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class LottieProgressBase extends ViewDataBinding {
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView messageText;

  public LottieProgressBase(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, Guideline endGuideline, ProgressBar loadingBar,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.loadingBar = loadingBar;
    this.messageText = messageText;
  }
}
