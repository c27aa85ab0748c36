/*
 * Binds a layout whose only view is a root FrameLayout. mapBindings returns a single slot, the
 * base class takes no views, and the root is kept here. The shared dirty-flag cycle still runs:
 * invalidateAll sets mDirtyFlags to 1 and requests a rebind, hasPendingBindings is true until
 * executeBindings resets the flag to 0, and nothing is written to the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSeriesBinding extends FrameBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Null because no child view has an id that needs a slot; mapBindings then collects only
        // the tagged root.
        viewIdMap = null;
    }

    @NonNull
    public final FrameLayout mboundView0;

    public FragmentSeriesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count of 1 is just slot 0, the root FrameLayout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1,
                                                                includedLayouts, viewIdMap
        ));
    }

    public FragmentSeriesBinding(DataBindingComponent bindingComponent, View rootView,
                                  Object[] objs) {
        // Unlike the other concrete bindings, no views are passed up; the base constructor takes
        // only the component, the root and the field count.
        super(bindingComponent, rootView, 0);
        mDirtyFlags = -1L;

        // objs[0] is always the root from mapBindings; clearing its tag before setRootTag leaves
        // only the binding reference attached to it.
        this.mboundView0 = (FrameLayout) objs[0];
        this.mboundView0.setTag(null);
        setRootTag(rootView);

        invalidateAll();

    }

    public long mDirtyFlags;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L ;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always true with nothing stored, because no variable is read when binding.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }
}
