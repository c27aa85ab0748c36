/*
 * Keeps typed references to an age-selection screen's list, image, frame, toolbar and title, plus
 * one bindable customer-identify response. Subclasses build the views, pass them through the
 * constructor and decide how mCustomerIdentify reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.sollador.android.model.response.GetCustomerIdentifyResponse;

public abstract class FragmentAgesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @Bindable
  public GetCustomerIdentifyResponse mCustomerIdentify;

  /**
   * Every view argument is stored as-is. The annotations say they are non-null, but nothing here
   * checks them.
   */
  public FragmentAgesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView imageView, FrameLayout frameLayout,
      ConstraintLayout constraintLayout, Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.constraintLayout = constraintLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
}
