/*
 * Holds one layout's background image, icon, Lottie animation view, progress bar and message text
 * as final fields. A concrete subclass resolves these views and passes them to the constructor,
 * which forwards the root view and field count to ViewDataBinding before storing them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {

    @NonNull
    public final ImageView background;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final TextView message;
    public LottieBinding(Object dataBindingComponent, View root, int localFieldCount
        , ImageView background
        , AppCompatImageView icon
        , LottieAnimationView animation
        , ProgressBar loading
        , TextView message
        ) {
        super(dataBindingComponent, root, localFieldCount);
        this.background = background;
        this.icon = icon;
        this.animation = animation;
        this.loading = loading;
        this.message = message;
    }

}
