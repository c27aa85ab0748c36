/*
 * Binds the search screen: a search field, microphone and search icons, two empty-state groups
 * with their texts, result and popular-search lists, progress bars, an ads frame and scroll
 * buttons. Slot 2 holds the binding of the included layout_error_page, kept as the child errorPage
 * and observed as local field 0; slot 1 is the shimmer container, and most other views are found
 * by id. No variables are handled. executeBindings, hasPendingBindings, invalidateAll and
 * setLifecycleOwner each also act on errorPage, so the child is updated and checked together with
 * this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quaretia.app.gapkids.R;

public class SearchFragmentBinding extends BaseSearchBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Sized to all 19 slots; the include entry says layout_error_page sits inside slot 0, the
        // root, and its binding goes to slot 2.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        INCLUDES.setIncludes(0,
                new String[]{"layout_error_page"},
                new int[]{2},
                new int[]{R.layout.layout_error_page});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.edt_search_bar, 3);
        VIEW_ID_MAP.put(R.id.progress_bar, 4);
        VIEW_ID_MAP.put(R.id.img_microphone, 5);
        VIEW_ID_MAP.put(R.id.img_search, 6);
        VIEW_ID_MAP.put(R.id.txt_search_not_found_title, 7);
        VIEW_ID_MAP.put(R.id.txt_search_not_found_desc, 8);
        VIEW_ID_MAP.put(R.id.gp_search_not_found, 9);
        VIEW_ID_MAP.put(R.id.txt_empty_search_bar_title, 10);
        VIEW_ID_MAP.put(R.id.txt_empty_search_bar_desc, 11);
        VIEW_ID_MAP.put(R.id.gp_empty_search_bar, 12);
        VIEW_ID_MAP.put(R.id.rv_result, 13);
        VIEW_ID_MAP.put(R.id.rv_popular_search, 14);
        VIEW_ID_MAP.put(R.id.progress_bar_popular_search, 15);
        VIEW_ID_MAP.put(R.id.lyt_ads, 16);
        VIEW_ID_MAP.put(R.id.image_scroller, 17);
        VIEW_ID_MAP.put(R.id.image_scroller_top, 18);
    }

    public long mDirtyFlags = -1L;

    public SearchFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: root, shimmer container and include at 0–2, then views 3–18 by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, VIEW_ID_MAP));
    }

    public SearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed child, errorPage, as local field
        // 0.
        super(bindingComponent,
                root,
                1,
                (EditText) bindings[3],
                (Group) bindings[12],
                (Group) bindings[9],
                (ImageView) bindings[17],
                (ImageView) bindings[18],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ButtonRowBinding) bindings[2],
                (FrameLayout) bindings[16],
                (ConstraintLayout) bindings[0],
                (ProgressBar) bindings[4],
                (ProgressBar) bindings[15],
                (RecyclerView) bindings[14],
                (RecyclerView) bindings[13],
                (ShimmerFrameLayout) bindings[1],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[8],
                (TextView) bindings[7]);

        this.mboundView0.setTag(null);
        // popularList, the shimmer container in slot 1, is the only view besides the root found by
        // binding tag.
        this.popularList.setTag(null);

        // Makes errorPage a child of this binding, so rebind requests from it are routed through
        // this binding.
        setContainedBinding(this.errorPage);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the child's own pending bindings in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(this.errorPage);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the child also counts as pending here, even when this binding's own
        // flags are 0.
        if (this.errorPage.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included error page.
        this.errorPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything; this binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is errorPage, so its change events arrive here typed as
                // ButtonRowBinding.
                return onErrorPageChanged((ButtonRowBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onErrorPageChanged(ButtonRowBinding errorPage, int fieldId) {
        // Only field id 0 raises dirty bit 1 and returns true; changes reported under any other id
        // are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner so any LiveData it observes follows this
        // screen's lifecycle.
        this.errorPage.setLifecycleOwner(lifecycleOwner);
    }
}
