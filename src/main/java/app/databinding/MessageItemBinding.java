/*
 * Exposes the views of a message row (two images, title, body and time texts, a frame layout, a
 * content layout and an animation view) together with a bindable ItemMessage. The item is declared
 * as a bindable variable, but this class declares no setter for it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import org.sollador.android.model.ItemMessage;

public abstract class MessageItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final TextView timeText;
    /**
     * LottieAnimationView plays vector animations loaded from animation files, unlike the static
     * ImageView fields.
     */
    @NonNull
    public final LottieAnimationView animationView;

    // variables
    @Bindable
    public ItemMessage item;

    /**
     * Only the views are assigned; the item field starts as null and the constructor does not
     * touch it.
     */
    public MessageItemBinding(Object bindingComponent, View rootView, int localFieldCount, ImageView leftImage, ImageView rightImage, ConstraintLayout contentLayout, FrameLayout frameLayout, LottieAnimationView animationView, TextView titleText, TextView bodyText, TextView timeText) {
        super(bindingComponent, rootView, localFieldCount);

        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.animationView = animationView;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.timeText = timeText;
    }

}
