/*
 * Holds three image views, a ConstraintLayout and a RelativeLayout as final fields for a concrete
 * binding subclass, which finds them in its inflated layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconGroupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView firstIcon;
    @NonNull
    public final android.widget.ImageView secondIcon;
    @NonNull
    public final android.widget.ImageView thirdIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout iconGroupLayout;
    @NonNull
    public final android.widget.RelativeLayout overlayLayout;

    /**
     * The three ImageView parameters share a type, so passing them in the wrong order compiles and
     * puts the wrong view in firstIcon, secondIcon or thirdIcon.
     */
    public IconGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView firstIcon
        , android.widget.ImageView secondIcon
        , android.widget.ImageView thirdIcon
        , androidx.constraintlayout.widget.ConstraintLayout iconGroupLayout
        , android.widget.RelativeLayout overlayLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.iconGroupLayout = iconGroupLayout;
        this.overlayLayout = overlayLayout;
    }
}
