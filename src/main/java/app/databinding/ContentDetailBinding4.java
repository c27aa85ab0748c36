/*
 * Base binding for a content detail layout. It keeps final references to a poster, a thumbnail,
 * three more images, two dividers, a container and two texts, set once by a subclass constructor.
 * Two bindable values, a title string and a Content, feed the layout's expressions. Subclasses
 * implement setTitle and setContent, which are the entry points for changing them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.sollador.android.model.response.content.Content;

public abstract class ContentDetailBinding4 extends ViewDataBinding {
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final TextView descriptionText;
    /**
     * Read by binding expressions. Assigning the field directly sends no change notice, because it
     * is a plain field.
     */
    @Bindable
    public String title;
    @Bindable
    public Content content;

    public ContentDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount, ImageView posterImage, ImageView thumbImage, ImageView firstImage, ImageView secondImage, ImageView thirdImage, View topDivider, View bottomDivider, ConstraintLayout container, AppCompatTextView subtitleText, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.posterImage = posterImage;
        this.thumbImage = thumbImage;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.container = container;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

    /**
     * Implemented by a subclass. The annotation allows a null Content.
     */
    public abstract void setContent(@Nullable Content content);

    public abstract void setTitle(@Nullable String title);
}
