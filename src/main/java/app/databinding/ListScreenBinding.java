/*
 * Exposes the views of a list screen: a main image, two optional images, title and subtitle texts,
 * an action button and a recycler list. Every field is assigned once in the constructor and never
 * changes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ListScreenBinding extends ViewDataBinding {

    // views
    @Nullable
    public final ImageView firstImage;
    @NonNull
    public final ImageView imageView;
    /**
     * Like firstImage, this view may be null, so code using either of the two must check for null
     * before touching it. All the other fields are marked non-null.
     */
    @Nullable
    public final ImageView secondImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the views handed over by a subclass right after the base constructor, including
     * firstImage and secondImage arguments that may be null.
     */
    public ListScreenBinding(Object bindingComponent, View rootView, int localFieldCount, ImageView imageView, MaterialButton actionButton, RecyclerView recyclerView, ImageView firstImage, ImageView secondImage, TextView titleText, TextView subtitleText) {
        super(bindingComponent, rootView, localFieldCount);

        this.imageView = imageView;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
