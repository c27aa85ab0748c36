/*
 * Abstract binding base for a content-detail layout. The constructor passes the binding component,
 * the root and the local field count to ViewDataBinding, and keeps eight view references as final
 * public fields. The bindable mContent field holds the Content model, and this class declares no
 * setter for it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.sollador.android.model.response.content.Content;

public abstract class ContentDetailBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final ImageView backdropImage;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final TextView ratingText;

  /**
   * mContent starts as null, so any binding logic that reads it must allow for a missing model.
   */
  @Bindable
  public Content mContent;

  /**
   * Arguments are assigned to fields by position. Four of them are ImageViews and three are
   * TextViews, so swapping two arguments still compiles but wires the wrong view.
   */
  public ContentDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView posterImage, ImageView backdropImage, ImageView thumbnailImage,
      ImageView badgeImage, View overlay, TextView titleText, TextView yearText,
      TextView ratingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterImage = posterImage;
    this.backdropImage = backdropImage;
    this.thumbnailImage = thumbnailImage;
    this.badgeImage = badgeImage;
    this.overlay = overlay;
    this.titleText = titleText;
    this.yearText = yearText;
    this.ratingText = ratingText;
  }
}
