/*
 * Abstract base for banner layout bindings. It keeps the banner's title, action button, background
 * and main images, root layout, escape button and escape progress bar, along with a bindable
 * BannerV3. ActivityVideoPlayerBinding casts the slot of its included banner layout to this type,
 * so that layout's binding must extend it.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import org.sollador.android.model.response.banner.BannerV3;

public abstract class BannerBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final MaterialButton bannerActionButton;

    @NonNull
    public final AppCompatImageView bannerBackgroundImageView;

    @NonNull
    public final AppCompatImageView bannerImageView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton escapeAdvertiseButton;

    @NonNull
    public final ProgressBar escapeAdvertiseProgressbar;

    /**
     * getBanner returns this reference, which is null until a subclass stores a banner.
     */
    @Bindable
    protected BannerV3 mBanner;

    public BannerBindingBase(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView titleText, MaterialButton bannerActionButton,
            AppCompatImageView bannerBackgroundImageView, AppCompatImageView bannerImageView,
            ConstraintLayout rootLayout, AppCompatButton escapeAdvertiseButton,
            ProgressBar escapeAdvertiseProgressbar) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.bannerActionButton = bannerActionButton;
        this.bannerBackgroundImageView = bannerBackgroundImageView;
        this.bannerImageView = bannerImageView;
        this.rootLayout = rootLayout;
        this.escapeAdvertiseButton = escapeAdvertiseButton;
        this.escapeAdvertiseProgressbar = escapeAdvertiseProgressbar;
    }

    @Nullable
    public BannerV3 getBanner() {
        return mBanner;
    }

    /**
     * Abstract, so how a new banner reaches the views is up to each concrete subclass.
     */
    public abstract void setBanner(@Nullable BannerV3 banner);
}
