/*
 * Holds typed references to the views of a profile-style layout: avatar and username blocks with
 * edit icons, a phone row, five theme image views, a title and a divider. Alongside them it keeps
 * a bindable User variable. A subclass finds the views, passes them in the constructor's fixed
 * order and implements setUser to store the user and schedule rebinding. getUser reads back
 * whatever the subclass last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.sollador.android.core.model.User;

public abstract class EmptyStateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView blueThemeImageView;

    @NonNull
    public final ImageView greenThemeImageView;

    @NonNull
    public final ImageView imgAvatar;

    @NonNull
    public final ImageView imgAvatarEdit;

    @NonNull
    public final ImageView imgPhoneNumber;

    @NonNull
    public final ImageView imgUsername;

    @NonNull
    public final ImageView imgUsernameEdit;

    @NonNull
    public final FrameLayout lytAvatar;

    @NonNull
    public final FrameLayout lytAvatarEdit;

    @NonNull
    public final LinearLayout lytPhoneNumber;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout lytUsername;

    @NonNull
    public final TextView profileTitleTextView;

    @NonNull
    public final ImageView purpleThemeImageView;

    @NonNull
    public final ImageView redThemeImageView;

    @NonNull
    public final View titleDivider;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView usernameText;

    @NonNull
    public final ImageView yellowThemeImageView;

    @Bindable
    protected User mUser;

    /**
     * Nineteen views in a fixed order. Several neighbours share a type, such as the five theme
     * ImageViews, so swapping two still compiles but wires the wrong view to the field.
     */
    public EmptyStateBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView blueThemeImageView, ImageView greenThemeImageView, ImageView imgAvatar,
            ImageView imgAvatarEdit, ImageView imgPhoneNumber, ImageView imgUsername, ImageView imgUsernameEdit,
            FrameLayout lytAvatar, FrameLayout lytAvatarEdit, LinearLayout lytPhoneNumber,
            ConstraintLayout rootLayout, LinearLayout lytUsername, TextView profileTitleTextView,
            ImageView purpleThemeImageView, ImageView redThemeImageView, View titleDivider, TextView phoneText,
            TextView usernameText, ImageView yellowThemeImageView) {
        // localFieldCount is passed through; this class tracks no fields of its own.
        super(bindingComponent, root, localFieldCount);
        this.blueThemeImageView = blueThemeImageView;
        this.greenThemeImageView = greenThemeImageView;
        this.imgAvatar = imgAvatar;
        this.imgAvatarEdit = imgAvatarEdit;
        this.imgPhoneNumber = imgPhoneNumber;
        this.imgUsername = imgUsername;
        this.imgUsernameEdit = imgUsernameEdit;
        this.lytAvatar = lytAvatar;
        this.lytAvatarEdit = lytAvatarEdit;
        this.lytPhoneNumber = lytPhoneNumber;
        this.rootLayout = rootLayout;
        this.lytUsername = lytUsername;
        this.profileTitleTextView = profileTitleTextView;
        this.purpleThemeImageView = purpleThemeImageView;
        this.redThemeImageView = redThemeImageView;
        this.titleDivider = titleDivider;
        this.phoneText = phoneText;
        this.usernameText = usernameText;
        this.yellowThemeImageView = yellowThemeImageView;
    }

    @Nullable
    public User getUser() {
        // Returns null until a subclass's setUser stores a value, since the field has no
        // initializer.
        return mUser;
    }

    /**
     * Left to the subclass, which decides how the user reaches the views and when a rebind is
     * requested.
     */
    public abstract void setUser(@Nullable User user);
}
