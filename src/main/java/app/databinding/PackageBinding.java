/*
 * Abstract binding for a package layout. It holds a TiltStrikeTextView, two text views and a
 * divider, plus a public GetPackageResponse variable for binding logic to read. The constructor
 * only stores the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PackageBinding extends ViewDataBinding {

    @NonNull
    public final org.sollador.android.util.customView.TiltStrikeTextView strikeText;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.view.View dividerView;

    @Bindable
    public org.sollador.android.model.response.GetPackageResponse packageResponse;

    public PackageBinding(Object bindingComponent, View root, int localFieldCount
            , org.sollador.android.util.customView.TiltStrikeTextView strikeText
            , android.widget.TextView firstText
            , android.widget.TextView secondText
            , android.view.View dividerView) {
        super(bindingComponent, root, localFieldCount);

        this.strikeText = strikeText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.dividerView = dividerView;
    }
}
