/*
 * Abstract holder for a list layout made of a FrameLayout container, a progress bar and a
 * RecyclerView. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and stores the three views given by a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CategoryListBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView listView;

  public CategoryListBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout, ProgressBar progressBar, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.progressBar = progressBar;
    this.listView = listView;
  }
}
