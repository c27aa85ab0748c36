/*
 * Abstract base for an image card: an image view, the card, and a bindable image url whose setter
 * each subclass implements. The landscape accessors read and write that same url.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CardView container;

    @Bindable
    protected String imageUrl;

    public CardBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView,
            CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.cardView = cardView;
        // container is the same CardView as cardView: the layout has one card known by two names.
        this.container = cardView;
    }

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    /** The card shows the content's landscape image: the same url. */
    @Nullable
    public String getLandscapeUrl() {
        return imageUrl;
    }

    /**
     * Goes through setImageUrl, so the subclass's handling of a new url also runs for landscape
     * values.
     */
    public void setLandscapeUrl(@Nullable String landscapeUrl) {
        setImageUrl(landscapeUrl);
    }
}
