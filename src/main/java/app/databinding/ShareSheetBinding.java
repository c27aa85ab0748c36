/*
 * Holds the root layout, title text and recycler view of a share sheet without binding any data.
 * The constructor finds the views by id, keeps them in final fields and requests one rebind, which
 * only resets the dirty flag. Setting the title and the list's adapter is left to the code holding
 * the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaretia.app.gapkids.R;

/** The share sheet (share_dialog): a title over the list of share targets. */
public class ShareSheetBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final RecyclerView rvList;

    public long mDirtyFlags = -1L;

    public ShareSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 covers the root at index 0 and the title and the list, mapped to indexes 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ShareSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.txtTitle = (TextView) bindings[1];
        this.rvList = (RecyclerView) bindings[2];
        // Clears the root's lookup tag before setRootTag, so the root then carries only this
        // binding.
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
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The reset keeps hasPendingBindings false after the first frame; no view is touched.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
