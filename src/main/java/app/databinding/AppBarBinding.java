/*
 * Holds the views of a list screen, meaning a toolbar, a loading bar, a list and an empty-state
 * text, as final fields for a concrete binding subclass that finds them in its inflated layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AppBarBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.ProgressBar loadingBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView emptyText;

    /**
     * Each of the five parameters has a different view type, so a swapped pair of arguments fails
     * to compile.
     */
    public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ProgressBar loadingBar
        , androidx.recyclerview.widget.RecyclerView listView
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView emptyText
        ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.loadingBar = loadingBar;
        this.listView = listView;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }
}
