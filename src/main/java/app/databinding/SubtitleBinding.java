/*
 * Base binding for a subtitle layout with a container, a guideline for positioning and a subtitle
 * text view, all stored once by the constructor. It also holds a bindable Subtitle that the
 * layout's expressions read. A subclass supplies the code that applies it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.sollador.android.player.model.Subtitle;

public abstract class SubtitleBinding extends ViewDataBinding {
    @Bindable
    public Subtitle subtitle;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatTextView subtitleText;

    public SubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, Guideline guideline, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.container = container;
        this.guideline = guideline;
        this.subtitleText = subtitleText;
    }
}
