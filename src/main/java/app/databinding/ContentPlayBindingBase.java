/*
 * Base for a play screen holding a play button frame, an image, a loading animation, a root layout
 * and four text views. The constructor stores eight views and points shareButton at shareText, so
 * both names reach one TextView. mContent is the only variable; it is read through getContent, and
 * no setter is declared in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import org.sollador.android.model.response.content.Content;

public abstract class ContentPlayBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout playButton;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final LottieAnimationView loadingView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView shareText;

    @NonNull
    public final TextView starText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView titleText;

    /**
     * Same view as shareText, assigned in the constructor and not passed separately.
     */
    @NonNull
    public final TextView shareButton;

    /**
     * Nothing in this class writes this field.
     */
    @Bindable
    protected Content mContent;

    /**
     * The four TextViews are matched by position (share, star, summary, title), so swapping two of
     * them still compiles.
     */
    public ContentPlayBindingBase(Object bindingComponent, View root, int localFieldCount,
            FrameLayout playButton, AppCompatImageView imageView, LottieAnimationView loadingView,
            ConstraintLayout rootLayout, TextView shareText, TextView starText, TextView summaryText,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.playButton = playButton;
        this.imageView = imageView;
        this.loadingView = loadingView;
        this.rootLayout = rootLayout;
        this.shareText = shareText;
        this.starText = starText;
        this.summaryText = summaryText;
        this.titleText = titleText;
        this.shareButton = shareText;
    }

    @Nullable
    public Content getContent() {
        return mContent;
    }
}
