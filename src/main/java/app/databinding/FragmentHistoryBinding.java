/*
 * Binds the history screen layout. The constructor pulls ten views out of the inflated tree, hands
 * them to ListScreenBinding2 and registers the included error-page layout as a child binding.
 * Pending work is kept in mDirtyFlags: bit 0x1 marks a change reported by the included binding,
 * and bit 0x2 marks a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to includedHeader so the child stays in step. There are no bindable
 * variables of its own, so a binding pass only clears the flags and re-runs the child.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaretia.app.gapkids.R;

public class FragmentHistoryBinding extends ListScreenBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before invalidateAll has
     * run.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Ten slots in total: slot 0 is the root, slot 1 the included layout, and slots 2 to 9 the
        // views with the ids listed below; mapBindings fills the array in that layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Attaches layout_error_page under the root (index 0) and stores its binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_page"},
            new int[] {1},
            new int[] {R.layout.layout_error_page});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.txt_toolbar_title, 3);
        sViewsWithIds.put(R.id.ic_back, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.rv_list_lottery, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.progress_bar_pagination, 8);
        sViewsWithIds.put(R.id.lyt_ads, 9);
    }
    public FragmentHistoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included binding, which reports
        // its changes through onFieldChange with local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (app.databinding.ButtonRowBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the child so that its changes reach onFieldChange; without this, header
        // property changes would never mark this binding dirty.
        setContainedBinding(this.includedHeader);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing them in, so an earlier header bit is
                // dropped; 0x2 on its own is enough to make hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included binding has its own changes
        // that have not been executed.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((app.databinding.ButtonRowBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeader(app.databinding.ButtonRowBinding Header, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 makes the next executeBindings re-run the child; field ids other
                    // than 0 are ignored and return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags before re-running the child, so a header change that arrives during
            // executeBindingsOn sets a fresh bit that is not wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedHeader);
    }
}
