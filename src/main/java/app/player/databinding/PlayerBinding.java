/*
 * Declares the player layout's views as final, non-null fields that a subclass fills once through
 * the constructor. The views are a play button, error and progress frames, a PlayerView and a
 * thumbnail image. The binding component, root view and local field count go straight to
 * ViewDataBinding.
 */
package app.player.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final FrameLayout errorLayout;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * The view arguments are stored as given; the subclass decides which inflated view goes into
   * each parameter.
   */
  public PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton playButton, FrameLayout errorLayout, FrameLayout progressLayout,
      PlayerView playerView, ImageView thumbnailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.errorLayout = errorLayout;
    this.progressLayout = progressLayout;
    this.playerView = playerView;
    this.thumbnailImage = thumbnailImage;
  }
}
