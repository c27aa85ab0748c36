/*
 * Holds direct references to the views of a card layout with an image, a title text, two material
 * buttons and a floating button, so callers reach them as fields instead of looking them up by id.
 * It declares no bindable variables and no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class CardActionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final FloatingActionButton floatingButton;

    /**
     * Passes the component, root and observed-field count up to ViewDataBinding, then stores each
     * view once. The arguments come in a different order than the fields are declared, so a
     * subclass must pass views in this parameter order.
     */
    public CardActionBinding(Object bindingComponent, View rootView, int localFieldCount, FloatingActionButton floatingButton, CardView cardView, MaterialButton firstButton, ImageView imageView, MaterialButton secondButton, TextView titleText) {
        super(bindingComponent, rootView, localFieldCount);

        this.floatingButton = floatingButton;
        this.cardView = cardView;
        this.firstButton = firstButton;
        this.imageView = imageView;
        this.secondButton = secondButton;
        this.titleText = titleText;
    }

}
