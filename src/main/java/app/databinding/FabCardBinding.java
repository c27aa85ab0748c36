/*
 * Holds non-null references to a card layout's floating action button, card and two text views;
 * the constructor fills them once and the class keeps no other state.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabCardBinding extends ViewDataBinding {
    
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final CardView card;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    public FabCardBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fab, CardView card, TextView titleText, TextView subtitleText) {
        // The local field count tells the base class how many observable fields a subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.card = card;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
