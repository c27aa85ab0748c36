/*
 * Concrete binding for a list screen with a toolbar, an empty-state group, a result list, an ad
 * container and a shimmer placeholder. It also includes an error-page layout, bound as a
 * ButtonRowBinding. The outer binding has no expressions of its own; its main job is to keep the
 * included binding in step. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each also act on includedContent. A change reported as local field 0 sets bit
 * 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quaretia.app.gapkids.R;
import com.google.android.material.button.MaterialButton;

public class MyListBinding2 extends ProfileHeaderBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // 14 slots. The include sits inside the view in slot 1, and its binding, built from
        // layout_error_page, lands in slot 3.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(1, new String[]{"layout_error_page"}, new int[]{3}, new int[]{R.layout.layout_error_page});

        viewIdMap = new SparseIntArray();
        // Ids map to slots 4 to 13. Slots 0 to 2 hold the root, the include's parent and the
        // shimmer layout, which have no entries here.
        viewIdMap.put(R.id.toolbar, 4);
        viewIdMap.put(R.id.lyt_appbar, 5);
        viewIdMap.put(R.id.ic_back, 6);
        viewIdMap.put(R.id.txt_appbar_title, 7);
        viewIdMap.put(R.id.img_checked, 8);
        viewIdMap.put(R.id.txt_empty_my_list, 9);
        viewIdMap.put(R.id.btn_find_something, 10);
        viewIdMap.put(R.id.gp_empty_my_list, 11);
        viewIdMap.put(R.id.rv_result, 12);
        viewIdMap.put(R.id.lyt_ads, 13);
    }

    public MyListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIdMap));
    }

    public MyListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one watched slot, which onFieldChange handles as local
        // field 0.
        super(bindingComponent, root, 1, (MaterialButton) bindings[10], (ConstraintLayout) bindings[1], (Group) bindings[11], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[8], (ButtonRowBinding) bindings[3], (FrameLayout) bindings[13], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[0], (RecyclerView) bindings[12], (ShimmerFrameLayout) bindings[2], (Toolbar) bindings[4], (TextView) bindings[7], (TextView) bindings[9]);
        this.dirtyFlags = -1;

        this.contentLayout.setTag(null);
        // Makes this binding the parent of the included one, so a rebind request from the child is
        // routed through this binding.
        this.setContainedBinding(this.includedContent);

        this.innerLayout.setTag(null);
        this.shimmerLayout.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

        // The included layout's bindings run here, in the same pass, after the outer flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(includedContent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // The included binding can be dirty while this one is clean, so both are checked.
        if (this.includedContent.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidate; onErrorPageChanged sets bit 1.
            this.dirtyFlags = 2;
        }

        // Invalidates the child before the rebind request, so the child's pending state is in
        // place when executeBindings runs it.
        includedContent.invalidateAll();

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included error page.
                return onErrorPageChanged((ButtonRowBinding) object, fieldId);

            default:
                return false;
        }
    }

    public final boolean onErrorPageChanged(ButtonRowBinding errorPage, int fieldId) {
        // fieldId 0 means every property of the included binding changed. Any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Forwarded so the included binding uses the same lifecycle owner as this one.
        includedContent.setLifecycleOwner(lifecycleOwner);

    }
}
