/*
 * Abstract binding that declares no view fields, only two bindable values, a count and a label,
 * both starting as null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CounterBinding extends ViewDataBinding {
    @Bindable
    public Integer count;
    @Bindable
    public String label;

    public CounterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
