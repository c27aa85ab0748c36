/*
 * Holds the views of a lottery screen: dismiss and invite buttons with the invite card, a
 * countdown shown as day, hour and minute texts, score and rating widgets, a guest section, a
 * minimum-score section and a remaining-points section. It binds no data itself; a concrete
 * subclass locates every view and passes it to the constructor, which stores each in a final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

public abstract class LotteryBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialButton dismissButton;

    @NonNull
    public final MaterialButton inviteButton;

    @NonNull
    public final CardView inviteLayout;

    /**
     * divider, remainingPointsLayout and guestLayout are typed as plain View, so a subclass may
     * pass any view type for them, and callers can only use View methods on them without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View remainingPointsLayout;

    @NonNull
    public final View guestLayout;

    @NonNull
    public final FlexboxLayout periodLabels;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final AppCompatImageView minimumImage;

    @NonNull
    public final ImageView guestImage;

    @NonNull
    public final AppCompatImageView scoreLayout;

    @NonNull
    public final AppCompatRatingBar ratingLayout;

    @NonNull
    public final RatingBar scoreRating;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView countdownText;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView hourText;

    @NonNull
    public final TextView ratingTitle;

    @NonNull
    public final TextView minimumScoreText;

    @NonNull
    public final TextView minuteText;

    @NonNull
    public final TextView guestTitle;

    @NonNull
    public final TextView inviteRewardText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView remainingPointsText;

    /**
     * Parameters are matched by position only. Ten of them are TextView, three are plain View and
     * three are ImageView or its AppCompat subclass, so a subclass that passes two of the same
     * type in the wrong order still compiles but fills the wrong fields. The arguments must follow
     * this declaration order exactly.
     */
    public LotteryBindingBase(Object bindingComponent, View root, int localFieldCount,
            MaterialButton dismissButton, MaterialButton inviteButton, CardView inviteLayout, View divider,
            View remainingPointsLayout, View guestLayout, FlexboxLayout periodLabels, ImageButton closeButton,
            AppCompatImageView minimumImage, ImageView guestImage, AppCompatImageView scoreLayout,
            AppCompatRatingBar ratingLayout, RatingBar scoreRating, ConstraintLayout rootLayout,
            TextView countdownText, TextView dayText, TextView hourText, TextView ratingTitle,
            TextView minimumScoreText, TextView minuteText, TextView guestTitle, TextView inviteRewardText,
            TextView scoreText, TextView remainingPointsText) {
        // localFieldCount is passed through to ViewDataBinding, which uses it to size the
        // per-field listener storage it keeps for observed fields.
        super(bindingComponent, root, localFieldCount);
        this.dismissButton = dismissButton;
        this.inviteButton = inviteButton;
        this.inviteLayout = inviteLayout;
        this.divider = divider;
        this.remainingPointsLayout = remainingPointsLayout;
        this.guestLayout = guestLayout;
        this.periodLabels = periodLabels;
        this.closeButton = closeButton;
        this.minimumImage = minimumImage;
        this.guestImage = guestImage;
        this.scoreLayout = scoreLayout;
        this.ratingLayout = ratingLayout;
        this.scoreRating = scoreRating;
        this.rootLayout = rootLayout;
        this.countdownText = countdownText;
        this.dayText = dayText;
        this.hourText = hourText;
        this.ratingTitle = ratingTitle;
        this.minimumScoreText = minimumScoreText;
        this.minuteText = minuteText;
        this.guestTitle = guestTitle;
        this.inviteRewardText = inviteRewardText;
        this.scoreText = scoreText;
        this.remainingPointsText = remainingPointsText;
    }
}
