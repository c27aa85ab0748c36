/*
 * Base for a content row that shows three images, a play icon, a divider and a text. It stores the
 * six views and keeps two pairs of fields for the content and the title. The getters read mContent
 * and mTitle; content and title are separate fields, and nothing in this class writes any of the
 * four. setTitle is left abstract for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.sollador.android.model.response.content.Content;

/** ContentTitleBindingImpl (layout-large) keeps its variables in content and title. */
public abstract class ContentBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView textView;

    @Bindable
    protected Content mContent;

    @Bindable
    protected String mTitle;

    public ContentBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageOne,
            ImageView imageThree, ImageView imageTwo, ImageView imgPlay, View divider, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageOne = imageOne;
        this.imageThree = imageThree;
        this.imageTwo = imageTwo;
        this.imgPlay = imgPlay;
        this.divider = divider;
        this.textView = textView;
    }

    @Nullable
    public Content getContent() {
        return mContent;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * A separate field from mContent; getContent above never reads it.
     */
    @Nullable
    protected Content content;

    @Nullable
    protected String title;

    /**
     * Only the title has an abstract setter here, and no setter for content is declared in this
     * class.
     */
    public abstract void setTitle(@Nullable String title);
}
