/*
 * Keeps a reference to a category row's title text and a bindable CategoryListItem. Subclasses
 * decide how the item's data reaches the title.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.sollador.android.model.response.CategoryListItem;

public abstract class CategoryItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @Bindable
  public CategoryListItem mCategoryItem;

  public CategoryItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
