/*
 * Declares an abstract binding for a layout with a ConstraintLayout root, a toolbar with a title
 * TextView, a ProgressBar and a RecyclerView. All of these are stored as final fields once
 * ViewDataBinding has the root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  public ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ProgressBar progressBar, RecyclerView recycler, Toolbar toolbar,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
}
