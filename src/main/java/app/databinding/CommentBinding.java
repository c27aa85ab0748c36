/*
 * Declares the view and variable fields of a comment item: avatar, badge, more and action
 * controls, text views for name, date, body, likes and replies, and an included footer binding. It
 * is abstract and only stores what a subclass passes in; the subclass does the view mapping and
 * binding passes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import org.sollador.android.model.response.CommentResponse;

public abstract class CommentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ImageView moreImage;
    /**
     * Holds a nested binding for an included layout rather than a plain view, so its own views are
     * reached through this object.
     */
    @NonNull
    public final TitleImageBinding footer;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final TextView likesText;
    @NonNull
    public final TextView repliesText;

    /**
     * Comment data for the item; no setter is declared here, so a subclass has to supply one.
     */
    @Bindable
    public CommentResponse comment;

    public CommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage, ImageView badgeImage, MaterialButton actionButton
        , ImageView moreImage, TitleImageBinding footer, ConstraintLayout rootLayout
        , TextView nameText, TextView dateText, TextView bodyText
        , TextView likesText, TextView repliesText
    ) {
        // The local field count tells the base class how many observable fields or child bindings
        // the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are assigned in parameter order, so a subclass must pass the views in exactly
        // this order.
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.actionButton = actionButton;
        this.moreImage = moreImage;
        this.footer = footer;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.dateText = dateText;
        this.bodyText = bodyText;
        this.likesText = likesText;
        this.repliesText = repliesText;
    }
}
