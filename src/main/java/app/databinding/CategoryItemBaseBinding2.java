/*
 * Holds the views of a category list item (an image, a title and their ConstraintLayout) as final
 * references, next to a bindable CategoryListItem that layout expressions can read. Every view
 * must come in through the constructor, and the class never changes them afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.sollador.android.model.response.CategoryListItem;

public abstract class CategoryItemBaseBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout container;

  @Bindable
  public CategoryListItem category;

  @NonNull
  public final AppCompatTextView title;

  /**
   * _localFieldCount goes straight to ViewDataBinding, where it sets how many observable fields
   * the binding can watch.
   */
  public CategoryItemBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, ConstraintLayout container, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.title = title;
  }
}
