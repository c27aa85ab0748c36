/*
 * Holds typed references to a tabbed screen's views: a toolbar with a back button and a title, a
 * TabLayout, a ViewFlipper and two RecyclerViews. The constructor forwards the binding component,
 * root view and local field count to ViewDataBinding and stores each view as passed. It declares
 * no variables and does no binding of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding2 extends ViewDataBinding {

  @NonNull public final AppCompatImageButton backButton;
  @NonNull public final RecyclerView list;
  @NonNull public final RecyclerView secondList;
  @NonNull public final TabLayout tabs;
  @NonNull public final Toolbar toolbar;
  @NonNull public final TextView titleText;
  @NonNull public final ViewFlipper viewFlipper;

  public MainTabsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, RecyclerView list, RecyclerView secondList, TabLayout tabs,
      Toolbar toolbar, TextView titleText, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.list = list;
    this.secondList = secondList;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.viewFlipper = viewFlipper;
  }
}
