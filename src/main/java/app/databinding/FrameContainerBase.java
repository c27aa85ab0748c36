/*
 * Abstract holder for a layout with one FrameLayout container, stored once by the constructor
 * after the binding component, root and local field count are passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  public FrameContainerBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
  }
}
