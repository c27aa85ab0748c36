/*
 * Declares the fields of a title layout, which are an icon, a container, a progress bar and a
 * message text, plus a bindable title string. A subclass must implement setTitle, which is how
 * callers provide the title.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView messageText;

    /**
     * Bindable title text; callers should set it through setTitle so the subclass can mark its
     * views dirty.
     */
    @Bindable
    public String title;

    public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage, LinearLayout container, ProgressBar progressBar
        , TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.container = container;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    /**
     * Each concrete subclass decides how a new title reaches the message text and whether a null
     * title is allowed.
     */
    public abstract void setTitle(@Nullable String title);
}
