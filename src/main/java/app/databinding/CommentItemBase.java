/*
 * Holds the eight views of a comment row as final fields, together with a bindable Comments model,
 * for a concrete binding that subclasses it. The subclass locates the views in its inflated
 * layout, passes them in constructor order and implements the binding logic that ViewDataBinding
 * leaves abstract.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.sollador.android.model.response.Comments;

public abstract class CommentItemBase extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat actionLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView likeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView replyText;
    @NonNull
    public final View divider;
    @Bindable
    public Comments mComments;

    public CommentItemBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , androidx.appcompat.widget.LinearLayoutCompat actionLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView dateText
        , android.widget.TextView titleText
        , androidx.appcompat.widget.AppCompatTextView likeText
        , androidx.appcompat.widget.AppCompatTextView replyText
        , View divider
        ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.actionLayout = actionLayout;
        this.rootLayout = rootLayout;
        this.dateText = dateText;
        this.titleText = titleText;
        this.likeText = likeText;
        this.replyText = replyText;
        this.divider = divider;
    }
}
