/*
 * Abstract binding for a layout built around a ViewFlipper, with an error layout and an
 * empty-state layout included as child bindings. It holds four bindable values: empty text, title
 * text, description text and a show-content flag. Subclasses supply the setters; the getters here
 * just return the stored fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FlipperBinding extends ViewDataBinding {

    @NonNull
    public final LoginBaseBinding errorLayout;
    @NonNull
    public final FabContentBinding emptyLayout;
    @Bindable
    public String mEmptyText;
    @Bindable
    public String mTitleText;
    @Bindable
    public String mDescText;
    @NonNull
    public final ViewFlipper viewFlipper;
    /**
     * Has no getter in this class; subclasses and callers read the field directly.
     */
    @Bindable
    public boolean mShowContent;

    /**
     * Only stores the three view references; the binding component, root and local field count go
     * straight to ViewDataBinding.
     */
    public FlipperBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LoginBaseBinding errorLayout, FabContentBinding emptyLayout
            , ViewFlipper viewFlipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
        this.emptyLayout = emptyLayout;
        this.viewFlipper = viewFlipper;
    }


    @Nullable
    public String getEmptyText() {
        return mEmptyText;
    }

    @Nullable
    public String getTitleText() {
        return mTitleText;
    }

    @Nullable
    public String getDescText() {
        return mDescText;
    }

    public abstract void setShowContent(boolean showContent);

    public abstract void setDescText(@Nullable String descText);

    public abstract void setTitleText(@Nullable String titleText);

    public abstract void setEmptyText(@Nullable String emptyText);

}
