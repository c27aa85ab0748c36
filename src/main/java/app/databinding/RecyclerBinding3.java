/*
 * Wraps a layout whose one referenced view is a RecyclerView, stored from the subclass constructor
 * as itemList.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding3 extends ViewDataBinding {

  @NonNull
  public final RecyclerView itemList;

  public RecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
  }
}
