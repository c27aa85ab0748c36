/*
 * Gives a list screen typed access to its back button, two progress bars, the RecyclerView, the
 * toolbar and an empty-state text view. It declares no bound variables. The constructor forwards
 * the binding component, root and local field count to ViewDataBinding, then stores each view it
 * receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageButton backButton;

  /**
   * loadingBar and refreshBar have the same type; they are told apart only by constructor
   * position, so a subclass must pass them in this order.
   */
  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ProgressBar refreshBar;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final TextView emptyText;

  public RecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, ProgressBar loadingBar, ProgressBar refreshBar,
      RecyclerView listView, Toolbar appBar, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.loadingBar = loadingBar;
    this.refreshBar = refreshBar;
    this.listView = listView;
    this.appBar = appBar;
    this.emptyText = emptyText;
  }
}
