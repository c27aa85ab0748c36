/*
 * Fills the fields of ListHeaderBinding for a screen that includes a nested ButtonRowBinding, and
 * keeps that child binding in step with itself. The constructor registers the child with
 * setContainedBinding. invalidateAll, hasPendingBindings and setLifecycleOwner each pass the call
 * on to the child. executeBindings binds nothing of its own but runs the child's pending bindings,
 * and no variables are accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaretia.app.gapkids.R;

/** The watch history screen (fragment_content_history): the list under its toolbar, and the error page. */
public class ResultListBinding extends ListHeaderBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 7 is the slot count; the include entry says the root, slot 0, contains the
        // layout_error_page include, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_error_page"}, new int[] {1},
                new int[] {R.layout.layout_error_page});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are found by these ids.
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.avatar_image, 3);
        sViewsWithIds.put(R.id.status_text, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.item_list, 6);
    }

    public long mDirtyFlags = -1L;

    public ResultListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ResultListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds a binding object, not a view, so it is cast to ButtonRowBinding; slot 0 is
        // passed as the ConstraintLayout.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (ButtonRowBinding) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ProgressBar) bindings[5]
                , (RecyclerView) bindings[6]
                , (Toolbar) bindings[2]
                , (TextView) bindings[4]);
        this.bodyLayout.setTag(null);
        // Makes this binding the child's container, so the child's rebind requests are routed
        // through this binding's rebind.
        setContainedBinding(this.headerSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        headerSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change waiting in the included binding counts as pending even when this binding's own
        // bit is clear.
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes LiveData with the same owner.
        headerSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This binding has no views of its own to update; this call is what refreshes the included
        // layout.
        executeBindingsOn(headerSection);
    }
}
