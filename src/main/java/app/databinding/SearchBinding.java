/*
 * Binds the search screen: an edit bar, two result lists, progress bars, not-found and empty-bar
 * message groups, an ad frame and an included error page, mapped into seventeen slots. The layout
 * has no variables. The dirty flags only mark full invalidation (bit 2) and error page changes
 * (bit 1), and executeBindings clears them and forwards the work to the error page.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quaretia.app.gapkids.R;

public class SearchBinding extends BaseSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The error page is included inside slot 0, the root, and its binding fills slot 2. The id
        // views take slots 3 to 16, and slot 1 is the tagged shimmer layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0
                , new String[]{"layout_error_page"}
                , new int[]{2}
                , new int[]{R.layout.layout_error_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_search_bar, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.img_microphone, 5);
        sViewsWithIds.put(R.id.img_search, 6);
        sViewsWithIds.put(R.id.txt_search_not_found_title, 7);
        sViewsWithIds.put(R.id.txt_search_not_found_desc, 8);
        sViewsWithIds.put(R.id.gp_search_not_found, 9);
        sViewsWithIds.put(R.id.txt_empty_search_bar_title, 10);
        sViewsWithIds.put(R.id.txt_empty_search_bar_desc, 11);
        sViewsWithIds.put(R.id.gp_empty_search_bar, 12);
        sViewsWithIds.put(R.id.rv_result, 13);
        sViewsWithIds.put(R.id.rv_popular_search, 14);
        sViewsWithIds.put(R.id.progress_bar_popular_search, 15);
        sViewsWithIds.put(R.id.lyt_ads, 16);
    }

    public long mDirtyFlags = -1L;

    public SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fourth and fifth base parameters receive null. Code that reads the matching base
        // fields through this binding must handle null. The local field count of 1 reserves field
        // 0 for the error page.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[3]
                , (androidx.constraintlayout.widget.Group) bindings[12]
                , (androidx.constraintlayout.widget.Group) bindings[9]
                , null
                , null
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (ButtonRowBinding) bindings[2]
                , (android.widget.FrameLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.ProgressBar) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
        );
        // Registers the included error page as a child binding, so its field changes arrive
        // through onFieldChange.
        setContainedBinding(this.errorLayout);
        this.rootLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh sets bit 2 and also invalidates the nested error page, so both
            // bindings rebind on the next pass.
            mDirtyFlags = 2L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing a value.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the error page. Only its field 0 marks bit 1 and returns true,
                // and every other combination returns false.
                return onErrorPageChanged((ButtonRowBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onErrorPageChanged(ButtonRowBinding errorPage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, because no view here depends on them. The pass
        // still runs the error page's bindings so the nested layout stays current.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorLayout);
    }

}
