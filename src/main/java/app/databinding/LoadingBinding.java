/*
 * Abstract binding for a loading layout. It keeps an image, the root ConstraintLayout and a
 * progress bar as final fields, which a subclass locates and passes in. It holds no binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    public LoadingBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView imageView
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }
}
