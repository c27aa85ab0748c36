/*
 * Holds final, typed references to the views of a card layout containing a list: a floating action
 * button, a material button, a card, an image, a recycler list and a text view. Each reference is
 * set once in the constructor, so callers reach these views without searching the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

abstract public class CardListBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;

    /**
     * The base class receives the component, the root and the local field count. The six views
     * must already be found and cast by the subclass that calls this constructor. They are stored
     * in the same order as the parameters.
     */
    public CardListBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fab, MaterialButton button, CardView card, ImageView image, RecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.button = button;
        this.card = card;
        this.image = image;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
