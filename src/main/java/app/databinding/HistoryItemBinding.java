/*
 * Holds the views of one history row (an icon, a container, a root layout, title and subtitle
 * texts, and a divider) together with a bindable History value. No setter is declared here, so
 * that value is reached only through the public field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.sollador.android.model.response.History;

public abstract class HistoryItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final LinearLayoutCompat container;

    /**
     * Filled from the rootLayout argument, not from the root View passed to the base constructor,
     * so it need not be the same object as the binding's root view.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final View divider;


    @Bindable
    public History mHistory;

    /**
     * The root parameter goes to the base class, while the ConstraintLayout arrives separately as
     * rootLayout and is stored in the root field.
     */
    public HistoryItemBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.LinearLayoutCompat container, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText, android.view.View divider) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.root = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

}
