/*
 * Abstract holder for an item layout with an image, a card, a text view and a divider, plus two
 * bindable values: a subtitle string and a Content object. A subclass supplies the views through
 * the constructor and implements setSubtitle.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.sollador.android.model.response.content.Content;

public abstract class ContentItemBinding4 extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final View divider;

    @Bindable
    public String subtitle;

    @Bindable
    public Content content;

    public ContentItemBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , CardView cardView
            , TextView textView
            , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.cardView = cardView;
        this.textView = textView;
        this.divider = divider;
    }

    /**
     * Each subclass decides how storing a new subtitle marks its views for a rebind.
     */
    public abstract void setSubtitle(@Nullable String subtitle);
}
