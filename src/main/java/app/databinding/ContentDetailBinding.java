/*
 * Holds final references to the views of a content detail screen, for a subclass that binds data
 * to them. These are five buttons, two cards, three dividers, six icons, a toolbar and seven text
 * views. It defines no variables or binding logic of its own; the constructor only stores what it
 * is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract, so a concrete subclass must locate the views and implement the binding steps that
 * ViewDataBinding requires.
 */
public abstract class ContentDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton playButton;

  @NonNull
  public final MaterialButton rewindButton;

  @NonNull
  public final MaterialButton forwardButton;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final MaterialButton favoriteButton;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * The play, close and back icons are AppCompatImageView, and the other two icons are plain
   * ImageView. Code that casts them must match these types.
   */
  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final TextView genreText;

  @NonNull
  public final TextView castText;

  /**
   * The views arrive in the same order as the fields are declared. Many arguments share a type, so
   * swapping two of the same type compiles but wires the wrong view.
   */
  public ContentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton playButton, MaterialButton rewindButton, MaterialButton forwardButton,
      MaterialButton shareButton, MaterialButton favoriteButton, CardView topCard,
      CardView bottomCard, View topDivider, View middleDivider, View bottomDivider,
      AppCompatImageView playIcon, ImageView shareIcon, ImageView favoriteIcon,
      AppCompatImageView closeIcon, ImageView menuIcon, AppCompatImageView backIcon,
      Toolbar toolbar, TextView titleText, TextView subtitleText, TextView durationText,
      TextView ratingText, TextView yearText, TextView genreText, TextView castText) {
    // Passes the component, the root and the local field count to ViewDataBinding before any field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.rewindButton = rewindButton;
    this.forwardButton = forwardButton;
    this.shareButton = shareButton;
    this.favoriteButton = favoriteButton;
    this.topCard = topCard;
    this.bottomCard = bottomCard;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.playIcon = playIcon;
    this.shareIcon = shareIcon;
    this.favoriteIcon = favoriteIcon;
    this.closeIcon = closeIcon;
    this.menuIcon = menuIcon;
    this.backIcon = backIcon;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
    this.ratingText = ratingText;
    this.yearText = yearText;
    this.genreText = genreText;
    this.castText = castText;
  }
}
