/*
 * Holds the views of one statistics row: two dividers, an icon, and title, subtitle and value
 * texts. It stores them as given and binds no values itself, so the caller fills each view
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStatsBinding extends ViewDataBinding {

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    /**
     * localFieldCount is forwarded unchanged to the base class, and the view arguments are stored
     * without checks.
     */
    public ItemStatsBinding(Object bindingComponent, View root, int localFieldCount, View dividerTop
        , View dividerBottom, android.widget.ImageView icon, android.widget.TextView titleText
        , android.widget.TextView subtitleText, android.widget.TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

}
