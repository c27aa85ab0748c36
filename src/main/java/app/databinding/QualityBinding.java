/*
 * Abstract base for a binding that exposes a bindable Quality value and holds the layout's
 * Guideline view; the constructor passes the local field count to ViewDataBinding and stores the
 * guideline.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.sollador.android.player.model.Quality;

public abstract class QualityBinding extends ViewDataBinding {


    /**
     * Marked bindable so listeners can observe it; this class never assigns it.
     */
    @Bindable
    public Quality quality;
    @NonNull
    public final Guideline guideline;

    public QualityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline guideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
    }
}
