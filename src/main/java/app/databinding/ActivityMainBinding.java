/*
 * Binds the main activity layout. mapBindings walks the inflated tree once, and the views it finds
 * are handed to the base class and to rootLayout before the dirty-flag cycle starts. mDirtyFlags
 * is the only state: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it without touching a view, because no expression is bound here. Each of these methods
 * locks the instance around the flag, so a rebind requested on one thread is seen by a check on
 * another.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.R;
import com.google.android.material.tabs.TabLayout;

public class ActivityMainBinding extends TabsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The value is the view's slot in the array that mapBindings returns. Slot 0 is always the
        // root, so lyt_wrapper lands in objs[1] and lyt_tab in objs[2]; the 3 below is these two
        // plus the root.
        viewIdMap.put(R.id.lyt_wrapper, 1);
        viewIdMap.put(R.id.lyt_tab, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3,
                                                                includedLayouts, viewIdMap
        ));
    }

    public ActivityMainBinding(DataBindingComponent bindingComponent, View rootView,
                                Object[] objs) {
        // The order follows the base constructor's parameters, not the slot numbers: objs[2] is
        // lyt_tab and objs[1] is lyt_wrapper. If a cast here and the map above disagree,
        // construction fails with a ClassCastException.
        super(bindingComponent, rootView, 0, (TabLayout) objs[2], (FrameLayout) objs[1]);
        mDirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        setRootTag(rootView);

        // Sets the flag to 1, replacing the -1 above, and schedules the first bind.
        invalidateAll();

    }

    public long mDirtyFlags;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L ;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it here.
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
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }
}
