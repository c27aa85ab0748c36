/*
 * Abstract holder for a download-progress layout: a subclass locates the image, icon, animation,
 * progress bar and status text views and passes them in, and this class stores them in final
 * fields. It declares no variables and no binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DownloadProgressBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView statusText;

    public DownloadProgressBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView imageView
            , androidx.appcompat.widget.AppCompatImageView iconView
            , com.airbnb.lottie.LottieAnimationView animationView
            , android.widget.ProgressBar progressBar
            , android.widget.TextView statusText) {
        // Calls the superclass first, then stores the views exactly as received.
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.iconView = iconView;
        this.animationView = animationView;
        this.progressBar = progressBar;
        this.statusText = statusText;
    }
}
