/*
 * Holds the views of a start-list row (a thumbnail, an icon, two texts, a divider and an overlay)
 * as final references set once in the constructor. It also carries a bindable StartListItem for
 * layout expressions. The class only stores these; it never reads or changes a view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.sollador.android.model.response.content.StartListItem;

public abstract class StartItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View divider;

  @Bindable
  public StartListItem startItem;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * divider and overlay are plain Views and the two texts are both TextView, so arguments swapped
   * by position still compile.
   */
  public StartItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, ImageView icon, View divider, View overlay, TextView titleView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.icon = icon;
    this.divider = divider;
    this.overlay = overlay;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
