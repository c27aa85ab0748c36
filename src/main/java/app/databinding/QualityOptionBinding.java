/*
 * Base binding for a quality row that holds the radio button and a bindable Quality field, with no
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.sollador.android.player.model.Quality;

/** One video quality choice (exo_item_quality): a radio button showing the quality's label. */
public abstract class QualityOptionBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton quality;

    @Bindable
    public Quality mQuality;

    public QualityOptionBinding(Object bindingComponent, View root, int localFieldCount, RadioButton quality) {
        super(bindingComponent, root, localFieldCount);
        this.quality = quality;
    }
}
