/*
 * Binds a reward list entry made of two images, a claim button and value and description texts,
 * with a bindable RewardListItem and title. A subclass supplies the views and implements setTitle.
 * The title is kept in the protected mTitle and read back through getTitle, while reward is a
 * public field with no setter declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import org.sollador.android.model.response.RewardListItem;

public abstract class RewardItemBinding2 extends ViewDataBinding {

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final MaterialButton claimButton;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView descriptionText;

  @Bindable
  public RewardListItem reward;

  /**
   * Protected, so only setTitle in a subclass (or same-package code) writes it; getTitle returns
   * whatever was last stored, or null.
   */
  @Bindable
  protected String mTitle;

  public RewardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rewardImage, MaterialButton claimButton, ImageView badgeImage, TextView valueText,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardImage = rewardImage;
    this.claimButton = claimButton;
    this.badgeImage = badgeImage;
    this.valueText = valueText;
    this.descriptionText = descriptionText;
  }

  public abstract void setTitle(@Nullable String title);

  /**
   * Returns null until a title has been stored.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
