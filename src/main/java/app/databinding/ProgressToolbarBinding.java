/*
 * Holds final references to two progress bars, a RecyclerView and a Toolbar for one layout,
 * assigned once by the constructor in parameter order; it adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressToolbarBinding extends ViewDataBinding {
    
    @NonNull
    public final ProgressBar progressOne;
    @NonNull
    public final ProgressBar progressTwo;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final Toolbar toolbar;
    /**
     * progressOne and progressTwo share a type, so passing them in swapped order compiles but
     * swaps the views.
     */
    public ProgressToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressOne, ProgressBar progressTwo, RecyclerView recycler, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressOne = progressOne;
        this.progressTwo = progressTwo;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

}
