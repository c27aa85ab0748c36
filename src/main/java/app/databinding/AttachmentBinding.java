/*
 * Holds typed references to an attachment row's views and its two bindable values, for subclasses
 * that fill them in and apply them. The constructor hands the root view and local field count to
 * ViewDataBinding, then stores each view exactly as passed, and setTitle is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.sollador.android.model.response.content.AttachmentListItem;

public abstract class AttachmentBinding extends ViewDataBinding {

  @NonNull public final ImageView image;
  @NonNull public final ImageView secondImage;
  @NonNull public final ConstraintLayout layout;
  @NonNull public final TextView textView;
  @NonNull public final View divider;

  /**
   * Bindable state that subclasses read when they bind; nothing in this class writes these two
   * fields.
   */
  @Bindable public AttachmentListItem mItem;
  @Bindable public String mTitle;

  public AttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView secondImage, ConstraintLayout layout, TextView textView,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.secondImage = secondImage;
    this.layout = layout;
    this.textView = textView;
    this.divider = divider;
  }

  public abstract void setTitle(@Nullable String title);
}
