/*
 * Abstract holder for a badge layout's label, second text, number label and divider, plus a
 * bindable number that getNumber reads.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BadgeTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView numberLabel;

    @NonNull
    public final View divider;

    /**
     * Declared as Integer, so it stays null until a subclass assigns it, and getNumber returns it
     * without unboxing.
     */
    @Bindable
    protected Integer mNumber;

    public BadgeTextBinding(Object bindingComponent, View root, int localFieldCount, TextView label,
            TextView secondText, TextView numberLabel, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.secondText = secondText;
        this.numberLabel = numberLabel;
        this.divider = divider;
    }

    @Nullable
    public Integer getNumber() {
        return mNumber;
    }
}
