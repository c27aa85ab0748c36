/*
 * Abstract holder for an icon-and-label layout; it forwards the binding component, root and local
 * field count to ViewDataBinding and keeps the AppCompatImageView and TextView that a concrete
 * subclass maps from the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckedEmptyListBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView labelView;

  public CheckedEmptyListBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelView = labelView;
  }
}
