/*
 * Abstract holder for a card-style list: a close button, the card, the root layout, a recycler
 * view and a title text. No bindable variables are declared. The constructor only stores the views
 * that a concrete binding passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class CardListBinding2 extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton btnClose;

    @NonNull
    public final CardView cvRoot;

    @NonNull
    public final ConstraintLayout lytRoot;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    public CardListBinding2(Object bindingComponent, View root, int localFieldCount,
            FloatingActionButton btnClose, CardView cvRoot, ConstraintLayout lytRoot, RecyclerView recyclerView,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.cvRoot = cvRoot;
        this.lytRoot = lytRoot;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
