/*
 * Binds a frame that holds a RecyclerView and an included empty-state layout, whose binding is
 * kept in header. This binding has no variables of its own. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass their work on to header. A change signalled by
 * header sets bit 0x1 through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quaretia.app.gapkids.R;

public class DownloadsBinding extends RecyclerFrameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, includes layout_download_empty, whose binding goes into slot 1. The
        // RecyclerView, found by id, takes slot 2, giving 3 slots in all.
        sIncludes.setIncludes(0, 
            new String[] {"layout_download_empty"},
            new int[] {1},
            new int[] {R.layout.layout_download_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_result, 2);
    }

    public DownloadsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DownloadsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding. setContainedBinding
        // below registers it, so its changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (CheckedEmptyListBase) bindings[1]
            , (FrameLayout) bindings[0]
            , (RecyclerView) bindings[2]
            );
        setContainedBinding(this.header);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // header is invalidated too, so a full refresh reaches the included layout and not only
        // this binding.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, because this binding declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmptyLayoutChanged((CheckedEmptyListBase) object, fieldId);
        }
        return false;
    }
    public final boolean onEmptyLayoutChanged(CheckedEmptyListBase emptyLayout, int fieldId) {
        // Field id 0 means the whole included binding changed. Returning true is what makes the
        // superclass schedule a rebind. Any other property id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The bits are only cleared. The real work is running the included binding's pending
        // bindings right away.
        executeBindingsOn(header);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): EmptyLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
