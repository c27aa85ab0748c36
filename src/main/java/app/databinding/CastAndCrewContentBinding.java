/*
 * Keeps one final RecyclerView reference for a cast-and-crew list, passed in once through the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CastAndCrewContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  public CastAndCrewContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }
}
