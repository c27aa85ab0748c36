/*
 * Base binding for an award history row that only holds ten view references. It has no bindable
 * variable, so only code that writes to these fields updates the texts.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** One row of the award points history (item_award_history): the caller writes each text. */
public abstract class PointItemBinding extends ViewDataBinding {
    @NonNull public final View divider1;
    @NonNull public final View divider2;
    /**
     * header is typed as a plain View, so callers need a cast for anything beyond View methods.
     */
    @NonNull public final View header;
    @NonNull public final TextView buyPackageText;
    @NonNull public final TextView chanceText;
    @NonNull public final TextView dateText;
    @NonNull public final TextView staySubscriberText;
    @NonNull public final TextView timeText;
    @NonNull public final TextView titleText;
    @NonNull public final TextView totalText;

    public PointItemBinding(Object bindingComponent, View root, int localFieldCount, View divider1, View divider2,
                            View header, TextView buyPackageText, TextView chanceText, TextView dateText,
                            TextView staySubscriberText, TextView timeText, TextView titleText, TextView totalText) {
        // localFieldCount is passed to ViewDataBinding before the fields are set; each parameter
        // goes to the field of the same name.
        super(bindingComponent, root, localFieldCount);
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.header = header;
        this.buyPackageText = buyPackageText;
        this.chanceText = chanceText;
        this.dateText = dateText;
        this.staySubscriberText = staySubscriberText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.totalText = totalText;
    }
}
