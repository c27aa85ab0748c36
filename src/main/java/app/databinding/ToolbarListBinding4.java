/*
 * Binds a layout whose root ConstraintLayout holds a toolbar, a RecyclerView and two progress
 * bars. Four views go to the superclass and the root goes to this class's field. The only state is
 * the dirty flag, which invalidateAll sets to 0x1 and executeBindings clears, so
 * hasPendingBindings is true only in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaretia.app.gapkids.R;

public class ToolbarListBinding4 extends ProgressToolbarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids take slots 1 to 4 with the root at 0, so mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.progress_bar_popular_search, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public ToolbarListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ToolbarListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two ProgressBars, slots 3 and 4, share a type. Their order here must match the
        // superclass parameters, or they would swap without any error.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[3]
                , (ProgressBar) bindings[4]
                , (RecyclerView) bindings[2]
                , (Toolbar) bindings[1]
        );
        // This is set after super, and its tag is cleared before setRootTag ties this binding to
        // the root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
