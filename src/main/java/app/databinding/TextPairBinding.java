/*
 * Abstract holder for three text views of a layout (title, subtitle and duration), which the
 * constructor stores in final fields. subtitleText is an AppCompatTextView while the other two are
 * plain TextViews, so titleText and durationText could be swapped by a subclass without a compile
 * error.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final TextView durationText;

    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, AppCompatTextView subtitleText, TextView durationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
    }
}
