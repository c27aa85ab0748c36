/*
 * Abstract holder for a content item layout's views plus three bindable values: a Content object,
 * a subtitle and a title. The constructor receives the views found by a subclass and stores them
 * in final fields. The subclass implements the three setters that change the bindable values,
 * while getTitle simply returns the current title.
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

public abstract class ContentItemBinding5 extends ViewDataBinding {
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final ImageView playIcon;
    @Bindable
    public Content content;
    @Bindable
    public String subtitle;
    @Bindable
    public String title;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Marked nullable, unlike the other views, so callers should check it before use.
     */
    @Nullable
    public final AppCompatTextView badgeText;

    /**
     * Views arrive in a different order from the field declarations. A subclass must match this
     * parameter order, since several parameters share the ImageView type and a swap would still
     * compile.
     */
    public ContentItemBinding5(Object _bindingComponent, View _root, int _localFieldCount, ImageView posterImage, ImageView thumbImage, ImageView playIcon, ImageView closeIcon, View divider, ConstraintLayout rootLayout, AppCompatTextView badgeText, TextView durationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.posterImage = posterImage;
        this.thumbImage = thumbImage;
        this.playIcon = playIcon;
        this.closeIcon = closeIcon;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.badgeText = badgeText;
        this.durationText = durationText;
    }


    @Nullable
    public String getTitle() {
        return this.title;
    }


    public abstract void setContent(@Nullable Content content);


    public abstract void setSubtitle(@Nullable String subtitle);


    public abstract void setTitle(@Nullable String title);
}
