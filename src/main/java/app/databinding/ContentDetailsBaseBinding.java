/*
 * Declares every view of a content details screen, together with three bindable values: subtitle,
 * content and a boxed loading flag. Subclasses must implement setSubtitle and setContent, while
 * getContent simply returns the stored field. Fields marked @Nullable may be absent from the
 * inflated layout, so callers must null-check them; @NonNull ones are always present. Several
 * fields hold nested bindings instead of views, and each of those exposes its own views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.prirarel.customs.JustifyTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import org.sollador.android.model.response.content.Content;
import org.sollador.android.util.customView.DownloadProgressView;

public abstract class ContentDetailsBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Nullable, like playButton, coordinatorLayout, titleText, bannerContainer, adContainer,
   * badgeImage, infoContainer, contentItem, controls, headerFrame, detailsLayout, progressList and
   * bottomDivider. Any of these may be null at runtime.
   */
  @Nullable
  public final AppCompatImageButton backButton;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton downloadButton;

  @Nullable
  public final MaterialButton playButton;

  @NonNull
  public final LinearLayout infoLayout;

  @Nullable
  public final CoordinatorLayout coordinatorLayout;

  @Nullable
  public final TextView titleText;

  @NonNull
  public final DownloadProgressView downloadProgress;

  @NonNull
  public final ImageView posterImage;

  /**
   * Has no getter here, only the abstract setter below; it stays null until set.
   */
  @Bindable
  public String subtitle;

  @Nullable
  public final FrameLayout bannerContainer;

  @Nullable
  public final FrameLayout adContainer;

  @NonNull
  public final Group infoGroup;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView logoImage;

  @Nullable
  public final ImageView badgeImage;

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * Nested binding objects like this one, and the other *Binding fields, are reached through their
   * own fields, for example castList.list.
   */
  @NonNull
  public final CastAndCrewContentBinding castList;

  @NonNull
  public final ListContainerBinding listContainer;

  @NonNull
  public final RecyclerProgressBinding recyclerProgress;

  @NonNull
  public final TwoButtonListBinding twoButtonList;

  /**
   * Two fields share type ProgressListBinding3: listProgress is always present, while progressList
   * further down may be null. Confusing the two can lead to a NullPointerException.
   */
  @NonNull
  public final ProgressListBinding3 listProgress;

  @NonNull
  public final ProgressListBinding4 progressListBinding;

  @Bindable
  public Content content;

  @Nullable
  public final LinearLayout infoContainer;

  @NonNull
  public final View separator;

  @Nullable
  public final ContentItemBinding3 contentItem;

  @Nullable
  public final ConstraintLayout controls;

  @NonNull
  public final LinearLayout genreLayout;

  @NonNull
  public final LinearLayout castLayout;

  @Nullable
  public final FrameLayout headerFrame;

  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @Nullable
  public final ConstraintLayout detailsLayout;

  @Nullable
  public final ProgressListBinding3 progressList;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ProgressBar castProgress;

  /**
   * Boxed, so it holds three states: true, false, or null before it is first set. Unboxing a null
   * value in Java code throws.
   */
  @Bindable
  public Boolean loading;

  @NonNull
  public final ProgressBar downloadSpinner;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView genreText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final AppCompatTextView summaryText;

  @NonNull
  public final JustifyTextView bodyText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView ratingCountText;

  @NonNull
  public final TextView viewCountText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView dislikeCountText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final View topDivider;

  @Nullable
  public final View bottomDivider;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * The constructor takes sixty views and nested bindings by position only. Many share a type (a
   * run of TextViews, several ImageViews, LinearLayouts and ProgressBars), so reordering arguments
   * still compiles and silently wires the wrong views. The Nullable parameters may legitimately
   * receive null.
   */
  public ContentDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageButton backButton, View divider,
      MaterialButton downloadButton, MaterialButton playButton, LinearLayout infoLayout,
      CoordinatorLayout coordinatorLayout, TextView titleText, DownloadProgressView downloadProgress,
      ImageView posterImage, FrameLayout bannerContainer, FrameLayout adContainer, Group infoGroup,
      ImageButton shareButton, ImageView backgroundImage, ImageView logoImage, ImageView badgeImage,
      ImageView thumbnailImage, CastAndCrewContentBinding castList, ListContainerBinding listContainer,
      RecyclerProgressBinding recyclerProgress, TwoButtonListBinding twoButtonList,
      ProgressListBinding3 listProgress, ProgressListBinding4 progressListBinding,
      LinearLayout infoContainer, View separator, ContentItemBinding3 contentItem,
      ConstraintLayout controls, LinearLayout genreLayout, LinearLayout castLayout,
      FrameLayout headerFrame, FlexboxLayout tagsLayout, NestedScrollView scrollView,
      TabLayout tabLayout, ConstraintLayout detailsLayout, ProgressListBinding3 progressList,
      ProgressBar loadingProgress, ProgressBar castProgress, ProgressBar downloadSpinner,
      TextView ratingText, Toolbar toolbar, TextView yearText, TextView countryText, TextView genreText,
      TextView durationText, AppCompatTextView summaryText, JustifyTextView bodyText, TextView priceText,
      TextView infoText, TextView sizeText, TextView statusText, TextView ratingCountText,
      TextView viewCountText, TextView likeCountText, TextView dislikeCountText, TextView actionText,
      TextView badgeText, View topDivider, View bottomDivider, ViewFlipper viewFlipper) {
    // Only the component, root and field count go to ViewDataBinding; every other argument is just
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.divider = divider;
    this.downloadButton = downloadButton;
    this.playButton = playButton;
    this.infoLayout = infoLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.titleText = titleText;
    this.downloadProgress = downloadProgress;
    this.posterImage = posterImage;
    this.bannerContainer = bannerContainer;
    this.adContainer = adContainer;
    this.infoGroup = infoGroup;
    this.shareButton = shareButton;
    this.backgroundImage = backgroundImage;
    this.logoImage = logoImage;
    this.badgeImage = badgeImage;
    this.thumbnailImage = thumbnailImage;
    this.castList = castList;
    this.listContainer = listContainer;
    this.recyclerProgress = recyclerProgress;
    this.twoButtonList = twoButtonList;
    this.listProgress = listProgress;
    this.progressListBinding = progressListBinding;
    this.infoContainer = infoContainer;
    this.separator = separator;
    this.contentItem = contentItem;
    this.controls = controls;
    this.genreLayout = genreLayout;
    this.castLayout = castLayout;
    this.headerFrame = headerFrame;
    this.tagsLayout = tagsLayout;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.detailsLayout = detailsLayout;
    this.progressList = progressList;
    this.loadingProgress = loadingProgress;
    this.castProgress = castProgress;
    this.downloadSpinner = downloadSpinner;
    this.ratingText = ratingText;
    this.toolbar = toolbar;
    this.yearText = yearText;
    this.countryText = countryText;
    this.genreText = genreText;
    this.durationText = durationText;
    this.summaryText = summaryText;
    this.bodyText = bodyText;
    this.priceText = priceText;
    this.infoText = infoText;
    this.sizeText = sizeText;
    this.statusText = statusText;
    this.ratingCountText = ratingCountText;
    this.viewCountText = viewCountText;
    this.likeCountText = likeCountText;
    this.dislikeCountText = dislikeCountText;
    this.actionText = actionText;
    this.badgeText = badgeText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.viewFlipper = viewFlipper;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  /**
   * Abstract, so each subclass decides how content is stored and what rebind it requests.
   */
  public abstract void setContent(@Nullable Content content);

  /**
   * Returns the field directly; it stays null until setContent or a direct write fills it.
   */
  @Nullable
  public Content getContent() {
    return content;
  }
}
