/*
 * Exposes the views of a collection item card, nested as a card, three constraint layouts, two
 * frames, two images, a linear container and three texts, along with the collection shown in them.
 * The abstract class only stores references passed in by a concrete subclass. That subclass is
 * responsible for finding the views and for turning changes to mContentCollection into view
 * updates.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.sollador.android.model.response.collectionResponse.ContentCollection;

abstract public class CollectionItemBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass setter assigns it. Views bound to its fields should tolerate the
     * null value, because a row may be drawn before any collection is set.
     */
    @Bindable
    public ContentCollection mContentCollection;

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout layoutOne;
    @NonNull
    public final ConstraintLayout layoutTwo;
    @NonNull
    public final FrameLayout frameOne;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final FrameLayout frameTwo;
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final ConstraintLayout layoutThree;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;

    /**
     * The twelve view arguments map one-to-one, by position, onto the final fields. Because
     * several parameters share a type, such as the three ConstraintLayouts and the three
     * TextViews, swapping arguments would still compile but would wire the wrong views.
     */
    public CollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ConstraintLayout layoutOne, ConstraintLayout layoutTwo, FrameLayout frameOne, ImageView imageOne, ImageView imageTwo, FrameLayout frameTwo, LinearLayout linearContainer, ConstraintLayout layoutThree, TextView textOne, TextView textTwo, TextView textThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.frameOne = frameOne;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.frameTwo = frameTwo;
        this.linearContainer = linearContainer;
        this.layoutThree = layoutThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }
}
