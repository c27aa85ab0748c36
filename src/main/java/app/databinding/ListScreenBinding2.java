/*
 * Abstract holder for a list screen's views: a toolbar, a title, a background image, a container,
 * two RecyclerViews named for list and grid, and two progress bars. The included header is held as
 * its own ButtonRowBinding, so its views are reached through that nested binding. No bindable
 * variables are declared, and a subclass supplies all views through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ButtonRowBinding includedHeader;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final ProgressBar pagingBar;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final RecyclerView gridView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;

    /**
     * listView and gridView share a type, as do loadingBar and pagingBar, so a subclass swapping
     * either pair would still compile.
     */
    public ListScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView backgroundImage, ButtonRowBinding includedHeader, FrameLayout container, ConstraintLayout rootLayout, ProgressBar loadingBar, ProgressBar pagingBar, RecyclerView listView, RecyclerView gridView, Toolbar toolbar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.includedHeader = includedHeader;
        this.container = container;
        this.rootLayout = rootLayout;
        this.loadingBar = loadingBar;
        this.pagingBar = pagingBar;
        this.listView = listView;
        this.gridView = gridView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
