/*
 * Base for a content info card holding a card, a watch button and five text views. The constructor
 * stores seven views under nine field names, because likeButton and dislikeButton reuse two of the
 * text views. The content variable is read through getContent and set only through the subclass's
 * setContent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import org.sollador.android.model.response.content.Content;

public abstract class ContentInfoBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final View watchButton;

    @NonNull
    public final TextView likeText;

    @NonNull
    public final TextView downloadText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView separator;

    @NonNull
    public final TextView titleText;

    /**
     * Not a separate view: the constructor points it at likeText.
     */
    @NonNull
    public final TextView likeButton;

    /**
     * Not a separate view: the constructor points it at separator, which is a TextView here.
     */
    @NonNull
    public final TextView dislikeButton;

    @Bindable
    protected Content content;

    public ContentInfoBindingBase(Object bindingComponent, View root, int localFieldCount,
            MaterialCardView cardView, View watchButton, TextView likeText, TextView downloadText,
            TextView infoText, TextView separator, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.watchButton = watchButton;
        this.likeText = likeText;
        this.downloadText = downloadText;
        this.infoText = infoText;
        this.separator = separator;
        this.titleText = titleText;
        // These aliases make a change made through likeButton or dislikeButton act on likeText or
        // separator.
        this.likeButton = likeText;
        this.dislikeButton = separator;
    }

    @Nullable
    public Content getContent() {
        return content;
    }

    /**
     * Setting content is left to the subclass, which decides how the views react to it.
     */
    public abstract void setContent(@Nullable Content content);
}
