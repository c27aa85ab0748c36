/*
 * Abstract holder for a comment row layout. It keeps references to the avatar and badge images,
 * the like and reply buttons, an included TitleImageBinding, the content layout, a loading bar, a
 * replies RecyclerView, the text views and a divider. The constructor only stores what a concrete
 * subclass passes in after mapping the view tree. The bindable comment field holds the
 * CommentResponse that the subclass binds into these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import org.sollador.android.model.response.CommentResponse;

public abstract class CommentItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final MaterialButton likeButton;

  @NonNull
  public final MaterialButton replyButton;

  @NonNull
  public final ImageView iconImage;

  /**
   * Holds the binding of an included layout rather than a plain view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final TitleImageBinding innerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView repliesList;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView replyCountText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final View dividerView;

  /**
   * Marked Bindable for the data-binding property system. It defaults to null, and this class
   * never assigns it.
   */
  @Bindable
  public CommentResponse comment;

  /**
   * Five TextView, three ImageView and two MaterialButton parameters share types, so the argument
   * order alone decides which field each view lands in.
   */
  public CommentItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ImageView badgeImage, MaterialButton likeButton,
      MaterialButton replyButton, ImageView iconImage, TitleImageBinding innerLayout,
      ConstraintLayout contentLayout, ProgressBar loadingBar, RecyclerView repliesList,
      TextView authorText, TextView dateText, TextView likeCountText, TextView replyCountText,
      TextView bodyText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.likeButton = likeButton;
    this.replyButton = replyButton;
    this.iconImage = iconImage;
    this.innerLayout = innerLayout;
    this.contentLayout = contentLayout;
    this.loadingBar = loadingBar;
    this.repliesList = repliesList;
    this.authorText = authorText;
    this.dateText = dateText;
    this.likeCountText = likeCountText;
    this.replyCountText = replyCountText;
    this.bodyText = bodyText;
    this.dividerView = dividerView;
  }
}
