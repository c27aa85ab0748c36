/*
 * Holds the views of a list dialog (an icon, a label, a RecyclerView and two nested
 * ConstraintLayouts) as final references, assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListDialogBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView label;

  /**
   * container and contentContainer are both ConstraintLayout, so swapping them by position
   * compiles and only shows up later as layout or visibility changes applied to the wrong view.
   */
  public ListDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, ConstraintLayout container, ConstraintLayout contentContainer,
      RecyclerView list, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.contentContainer = contentContainer;
    this.list = list;
    this.label = label;
  }
}
