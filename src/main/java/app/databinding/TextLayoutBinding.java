/*
 * Base binding that holds a single TextView and its root ConstraintLayout. The constructor assigns
 * both once, so callers can set text without looking views up.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    @NonNull
    public final ConstraintLayout root;

    public TextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);

        this.textView = textView;
        this.root = root;
    }
}
