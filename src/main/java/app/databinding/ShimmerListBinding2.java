/*
 * Declares an abstract binding that hands the root and local field count to ViewDataBinding, then
 * stores a FrameLayout container, a RecyclerView and a ShimmerFrameLayout as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  public ShimmerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView recycler, ShimmerFrameLayout shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recycler = recycler;
    this.shimmer = shimmer;
  }
}
