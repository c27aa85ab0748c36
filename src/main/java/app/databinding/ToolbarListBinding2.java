/*
 * Holds a toolbar-and-list layout's back button, RecyclerView, Toolbar and title TextView for
 * subclasses that bind that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleView;

    /**
     * Hands the root view and the count of observed fields to ViewDataBinding, then stores the
     * four views, which are marked non-null.
     */
    public ToolbarListBinding2(Object obj, View view, int i, AppCompatImageButton backButton, RecyclerView recyclerView, Toolbar toolbar, TextView titleView) {
        super(obj, view, i);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }
}
