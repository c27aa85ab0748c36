/*
 * Base binding for a layout with a generic content view and a logo ImageView. It only stores both
 * references and leaves all binding to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentImageBinding extends ViewDataBinding {
  @NonNull
  public final View contentView;

  @NonNull
  public final ImageView logoImage;

  public ContentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView, ImageView logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.logoImage = logoImage;
  }
}
