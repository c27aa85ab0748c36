/*
 * Maps the player_view layout to its generated binding for the data binding runtime. A layout id
 * is first turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, and the view's tag is
 * checked before PlayerBindingImpl is built. getLayoutId turns that tag back into the layout id,
 * and layouts of other modules are left to the mappers that collectDependencies returns.
 */
package org.sollador.android.player;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.player.databinding.PlayerBindingImpl;

import java.util.ArrayList;
import java.util.List;

/** The data binder mapper of the player module: it binds player_view (ExoPlayerView) to PlayerBindingImpl. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PLAYERVIEW = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_view, LAYOUT_PLAYERVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id, and 0 matches no local constant, so such ids
    // fall through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId == LAYOUT_PLAYERVIEW) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/player_view_0".equals(tag)) {
        return new PlayerBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for player_view is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/player_view_0".equals(tag) ? R.layout.player_view : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 has a name here.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
