/*
 * Holds the views of a content detail screen (an image, a container, three dividers, a tag
 * flexbox, and title and description texts) along with two bindable values, a content object and a
 * title string. The constructor only stores the resolved views. The abstract setters for the two
 * values are left to a subclass, which decides how those values reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import org.sollador.android.model.response.content.Content;

public abstract class ContentDetailBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final FlexboxLayout tagsLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;


    /**
     * The content being shown; writing this field directly skips the setter and so schedules
     * nothing.
     */
    @Bindable
    public Content mContent;

    /**
     * Held apart from the content object, so it can be set independently of it.
     */
    @Bindable
    public String mTitle;

    public ContentDetailBinding2(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView image
        , androidx.constraintlayout.widget.ConstraintLayout container, android.view.View dividerTop, android.view.View dividerMiddle, android.view.View dividerBottom
        , com.google.android.flexbox.FlexboxLayout tagsLayout, android.widget.TextView titleText, android.widget.TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.container = container;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.tagsLayout = tagsLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    /**
     * Both setters accept null.
     */
    public abstract void setContent(@Nullable Content content);

    public abstract void setTitle(@Nullable String title);

}
