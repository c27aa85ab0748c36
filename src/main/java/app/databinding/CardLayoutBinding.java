/*
 * Holds typed references to the views of a card-style row so that subclasses and callers can reach
 * them without lookups. The constructor forwards the binding component, root view and local field
 * count to ViewDataBinding and stores each view in parameter order exactly as received.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends ViewDataBinding {

  @NonNull public final CardView cardContainer;
  @NonNull public final TextView title;
  @NonNull public final TextView subtitle;
  @NonNull public final ImageView thumbnail;
  @NonNull public final ImageView downloadButton;
  @NonNull public final ImageView playButton;
  @NonNull public final TextView duration;
  /**
   * Kept separate from the _root passed to the superclass; the caller decides which layout view
   * fills each one.
   */
  @NonNull public final ConstraintLayout root;
  @NonNull public final View divider;

  public CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, TextView title, TextView subtitle, ImageView thumbnail,
      ImageView downloadButton, ImageView playButton, TextView duration, ConstraintLayout root,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.title = title;
    this.subtitle = subtitle;
    this.thumbnail = thumbnail;
    this.downloadButton = downloadButton;
    this.playButton = playButton;
    this.duration = duration;
    this.root = root;
    this.divider = divider;
  }
}
