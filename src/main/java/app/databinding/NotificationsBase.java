/*
 * Abstract holder for a list screen with a toolbar, title and subtitle texts, a logo image, top,
 * content and bottom containers, a progress bar, a RecyclerView and an included error page. The
 * constructor only forwards the binding component, root and local field count to ViewDataBinding
 * and stores the references that a concrete subclass maps from the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NotificationsBase extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  /**
   * The error page is held as a ButtonRowBinding, a nested binding rather than a view, so its own
   * views are reached through it.
   */
  @NonNull
  public final ButtonRowBinding errorLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView emptyView;

  /**
   * Two FrameLayout, two ConstraintLayout and two TextView parameters sit close together, so the
   * subclass must pass them in exactly this order for each view to reach its intended field.
   */
  public NotificationsBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ButtonRowBinding errorLayout, FrameLayout container,
      ConstraintLayout rootLayout, FrameLayout topContainer, ConstraintLayout bottomContainer,
      ProgressBar progress, RecyclerView recycler, TextView titleText, Toolbar toolbar,
      TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.errorLayout = errorLayout;
    this.container = container;
    this.rootLayout = rootLayout;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.progress = progress;
    this.recycler = recycler;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.emptyView = emptyView;
  }
}
