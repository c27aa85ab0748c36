/*
 * Gives typed access to the views of a screen that combines a toolbar, title and subtitle texts,
 * two images, an action button, a progress bar, a horizontal carousel list, a plain list and a
 * divider. Every field is final and marked non-null, and each is set once in the constructor. No
 * bindable variables are declared, so the class only carries view references for the code that
 * fills them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import org.sollador.android.util.customView.HorizontalCarouselRecyclerView;

public abstract class CarouselItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout listLayout;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Holds the binding object of a nested layout instead of a single view.
     */
    @NonNull
    public final ButtonRowBinding carouselItem;
    @NonNull
    public final HorizontalCarouselRecyclerView carouselRecycler;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View divider;

    /**
     * Stores the views handed in by a subclass after the base constructor runs. The parameters
     * follow a different order than the field declarations, so callers must match this signature
     * exactly.
     */
    public CarouselItemBinding(Object bindingComponent, View rootView, int localFieldCount, MaterialButton actionButton, ImageView coverImage, ImageView avatarImage, ButtonRowBinding carouselItem, ConstraintLayout content, ConstraintLayout listLayout, ProgressBar progressBar, HorizontalCarouselRecyclerView carouselRecycler, RecyclerView recyclerView, Toolbar toolbar, TextView titleText, TextView subtitleText, View divider) {
        super(bindingComponent, rootView, localFieldCount);

        this.actionButton = actionButton;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.carouselItem = carouselItem;
        // The parameter named content is stored in contentLayout; the two names differ but refer
        // to the same view.
        this.contentLayout = content;
        this.listLayout = listLayout;
        this.progressBar = progressBar;
        this.carouselRecycler = carouselRecycler;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

}
