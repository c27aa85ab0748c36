/*
 * Holds the views of a screen with a toolbar, back icon, title text, RecyclerView and ad
 * container, all found by id and passed to FragmentAgesBinding. Its one variable, a
 * GetCustomerIdentifyResponse, is stored by setResponse, but executeBindings reads no variable, so
 * binding only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaretia.app.gapkids.R;

public class AgesBinding extends FragmentAgesBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The values are slots in the mapBindings array. The constructor casts slots 1 to 5, and
        // slot 0 is the ConstraintLayout root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.txt_toolbar_title, 2);
        sViewsWithIds.put(R.id.ic_back, 3);
        sViewsWithIds.put(R.id.ages_rv, 4);
        sViewsWithIds.put(R.id.lyt_ads, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 only. setResponse sets no flag, so storing a response never makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 13 is the response. A value of another type fails the cast with
            // ClassCastException, and any other id returns false so the caller knows the value was
            // not taken.
            if (13 == variableId) {
                setResponse((org.sollador.android.model.response.GetCustomerIdentifyResponse) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setResponse(@Nullable org.sollador.android.model.response.GetCustomerIdentifyResponse Response) {
        // Only stores the value: no dirty flag, property notification or rebind follows.
        this.mCustomerIdentify = Response;
    }

    public AgesBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }

    public AgesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
