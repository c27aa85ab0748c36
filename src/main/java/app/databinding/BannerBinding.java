/*
 * Base binding for a banner layout: it exposes the poster ImageView and two observable variables,
 * a title string and a BannerV3, for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.sollador.android.model.response.banner.BannerV3;

public abstract class BannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView posterImage;

  @Bindable
  public String title;

  @Bindable
  public BannerV3 Banner;

  public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView posterImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterImage = posterImage;
  }

  /**
   * Each concrete subclass must implement this, and callers may pass null.
   */
  public abstract void setTitle(@Nullable String title);
}
