/*
 * Base binding for a layout with a title, a subtitle, an icon, two buttons, a divider and a
 * progress bar. A concrete subclass finds each view and passes it to the constructor, which keeps
 * it as a final field so callers reach views without lookups. The content field holds the Content
 * that the layout's binding expressions read.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.sollador.android.model.response.content.Content;

public abstract class ActionBarBinding extends ViewDataBinding {
    @Bindable
    public Content content;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    public ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton primaryButton, AppCompatButton secondaryButton, AppCompatImageView icon, FrameLayout container, View divider, ConstraintLayout root, ProgressBar progressBar, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // ViewDataBinding records the component, the root view and how many observable fields the
        // binding watches. The view arguments are then stored in the order given.
        super(_bindingComponent, _root, _localFieldCount);

        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.icon = icon;
        this.container = container;
        this.divider = divider;
        this.root = root;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
