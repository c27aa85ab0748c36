/*
 * Base for a content item layout with a large set of views: a play button, cover and status
 * images, download progress views and about a dozen text fields. The constructor stores twenty-six
 * views, then points thirteen more field names at some of those same views, so one view can be
 * reached by two names. Content and the selected state live in mContent and mSelected, and the
 * getters read those fields; content and selected are separate fields that nothing here reads or
 * writes. The setters are abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import org.sollador.android.model.response.content.Content;
import org.sollador.android.util.customView.DownloadProgressView;

/** ContentDetailsBinding4 (layout-large) reaches the views by the second names below and keeps its variables in content and selected. */
public abstract class ContentItemBinding3 extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnPlay;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final DownloadProgressView downloadProgressView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final ImageView imgCover;

    @Nullable
    public final AppCompatImageView imgDownloadStatus;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final ImageView imgStatus;

    @Nullable
    public final LottieAnimationView ltDownloadProgress;

    @Nullable
    public final ProgressBar pbDownloadLoading;

    @Nullable
    public final ProgressBar downloadSpinner;

    /**
     * Typed as a plain View, so only View methods are reachable through this field.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final TextView txtAge;

    @NonNull
    public final TextView txtCaption;

    @NonNull
    public final TextView txtCategory;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtDuration;

    @Nullable
    public final TextView txtDownload;

    @Nullable
    public final TextView txtDownloadProgress;

    @NonNull
    public final TextView txtSubtitle;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView txtVote;

    @NonNull
    public final TextView txtTrailer;

    @NonNull
    public final TextView txtYear;

    /**
     * The fields from here to countText get no constructor arguments of their own; each is
     * assigned one of the views above.
     */
    @NonNull
    public final ImageView posterImage;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final ImageView moreImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView countText;

    /**
     * Read by getContent; content further down is a separate field.
     */
    @Bindable
    protected Content mContent;

    @Bindable
    protected Boolean mSelected;

    /**
     * The twenty-six views are matched to fields by position, and many share a type. Passing two
     * TextViews in swapped order compiles but binds the wrong view.
     */
    public ContentItemBinding3(Object bindingComponent, View root, int localFieldCount, MaterialButton btnPlay,
            MaterialCardView cardView, DownloadProgressView downloadProgressView, FrameLayout container,
            ImageView thumbnail, ImageView imgCover, AppCompatImageView imgDownloadStatus, ImageView imgIcon,
            ImageView imgStatus, LottieAnimationView ltDownloadProgress, ProgressBar pbDownloadLoading,
            ProgressBar downloadSpinner, View separator, TextView txtAge, TextView txtCaption,
            TextView txtCategory, TextView txtDescription, TextView txtDuration, TextView txtDownload,
            TextView txtDownloadProgress, TextView txtSubtitle, TextView txtTitle, TextView priceText,
            TextView txtVote, TextView txtTrailer, TextView txtYear) {
        super(bindingComponent, root, localFieldCount);
        this.btnPlay = btnPlay;
        this.cardView = cardView;
        this.downloadProgressView = downloadProgressView;
        this.container = container;
        this.thumbnail = thumbnail;
        this.imgCover = imgCover;
        this.imgDownloadStatus = imgDownloadStatus;
        this.imgIcon = imgIcon;
        this.imgStatus = imgStatus;
        this.ltDownloadProgress = ltDownloadProgress;
        this.pbDownloadLoading = pbDownloadLoading;
        this.downloadSpinner = downloadSpinner;
        this.separator = separator;
        this.txtAge = txtAge;
        this.txtCaption = txtCaption;
        this.txtCategory = txtCategory;
        this.txtDescription = txtDescription;
        this.txtDuration = txtDuration;
        this.txtDownload = txtDownload;
        this.txtDownloadProgress = txtDownloadProgress;
        this.txtSubtitle = txtSubtitle;
        this.txtTitle = txtTitle;
        this.priceText = priceText;
        this.txtVote = txtVote;
        this.txtTrailer = txtTrailer;
        this.txtYear = txtYear;
        // Each second name is the same object as a first name: posterImage is imgCover, playIcon
        // is imgIcon, moreImage is imgStatus, and titleText is txtTitle.
        this.posterImage = imgCover;
        this.playIcon = imgIcon;
        this.moreImage = imgStatus;
        this.titleText = txtTitle;
        // The pairings do not follow the names. durationText is txtVote, detailText is
        // txtSubtitle, infoText is txtCategory, actionText is txtAge, statusText is
        // txtDescription, sizeText is txtDuration, subtitleText is txtCaption, ratingText is
        // txtYear and countText is txtTrailer. Go by these assignments when editing either name.
        this.durationText = txtVote;
        this.detailText = txtSubtitle;
        this.infoText = txtCategory;
        this.actionText = txtAge;
        this.statusText = txtDescription;
        this.sizeText = txtDuration;
        this.subtitleText = txtCaption;
        this.ratingText = txtYear;
        this.countText = txtTrailer;
    }

    @Nullable
    public Content getContent() {
        return mContent;
    }

    /**
     * Separate from mContent and mSelected; neither getter reads these two fields.
     */
    @Nullable
    protected Content content;

    @Nullable
    protected Boolean selected;

    public abstract void setContent(@Nullable Content content);

    /**
     * Returns a boxed Boolean, so there are three states: true, false, or null before anything is
     * set.
     */
    @Nullable
    public Boolean isSelected() {
        return mSelected;
    }

    /**
     * Takes a nullable Boolean; how null is shown is up to the subclass.
     */
    public abstract void setSelected(@Nullable Boolean selected);
}
