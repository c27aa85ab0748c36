/*
 * Holds the image, card and label views of a platform list row, plus two bindable values the
 * layout can read: a PlatformListItem and a title string. A concrete subclass supplies the views
 * through the constructor and implements setTitle.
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

import org.sollador.android.model.response.PlatformListItem;

public abstract class PlatformItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView label;

    @Bindable
    public PlatformListItem item;
    @Bindable
    public String title;
    public PlatformItemBinding(Object dataBindingComponent, View root, int localFieldCount
        , ImageView imageView
        , CardView card
        , TextView label
        ) {
        super(dataBindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.card = card;
        this.label = label;
    }
    /**
     * Abstract so the concrete binding decides how a new title is stored and reaches the views.
     */
    public abstract void setTitle(@Nullable String title);

}
