/*
 * Abstract holder for the image crop screen's views. These are the app bar and toolbar, the back,
 * horizontal flip, vertical flip and rotate icons, the save button, the CropImageView and the root
 * layout. It declares no bindable variables. The constructor only stores the references handed in
 * by a concrete binding, in the order of its parameters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.theartofdev.edmodo.cropper.CropImageView;

public abstract class BaseCropBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final AppCompatImageView btnFlipHorizontal;

    @NonNull
    public final AppCompatImageView btnFlipVertical;

    @NonNull
    public final AppCompatImageView btnRotate;

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final CropImageView cropImageView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Neighbouring parameters share a type, such as the four image views. The concrete binding
     * must pass them in exactly this order, because a swap would still compile.
     */
    public BaseCropBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbar,
            AppCompatImageView btnBack, AppCompatImageView btnFlipHorizontal, AppCompatImageView btnFlipVertical,
            AppCompatImageView btnRotate, MaterialButton saveButton, CropImageView cropImageView,
            ConstraintLayout rootLayout, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.btnBack = btnBack;
        this.btnFlipHorizontal = btnFlipHorizontal;
        this.btnFlipVertical = btnFlipVertical;
        this.btnRotate = btnRotate;
        this.saveButton = saveButton;
        this.cropImageView = cropImageView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }
}
