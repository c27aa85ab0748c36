/*
 * Declares an abstract binding that passes the root and local field count to ViewDataBinding, then
 * stores the layout's floating action button and RecyclerView as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recycler;

  public FabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.recycler = recycler;
  }
}
