/*
 * Holds the views of a code list screen: a floating action button, an image, a progress bar, a
 * RecyclerView and a title text. It binds nothing; a concrete subclass locates the views and
 * passes them in this order to the constructor, which keeps each in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class LotteryCodeListBaseBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    public LotteryCodeListBaseBinding(Object bindingComponent, View root, int localFieldCount,
            FloatingActionButton fab, ImageView image, ProgressBar progressBar, RecyclerView recyclerView,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.image = image;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
