/*
 * Binds the notifications screen: a toolbar with back icon and title, a notification list with an
 * empty-list text, a progress area, an ads frame and an included error page held as a
 * ButtonRowBinding. The error page is local field 0; its all-properties change sets bit 0x1, while
 * invalidateAll sets 0x2. The layout has no views of its own to update, so executeBindings ignores
 * the bits, clears them and runs the included binding's pass. Pending checks, invalidation and the
 * lifecycle owner are passed on to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.R;

public class NotificationsBinding extends NotificationsBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits under the root (index 0) and is stored in slot 1.
        sIncludes.setIncludes(0
            , new String[] {"layout_error_page"}
            , new int[] {1}
            , new int[] {R.layout.layout_error_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.lyt_appbar, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.ic_back, 5);
        sViewsWithIds.put(R.id.rv_notification, 6);
        sViewsWithIds.put(R.id.txt_empty_list, 7);
        sViewsWithIds.put(R.id.lyt_progress, 8);
        sViewsWithIds.put(R.id.pb_progress, 9);
        sViewsWithIds.put(R.id.lyt_ads, 10);
    }

    public NotificationsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are the root, the include at slot 1 and ids at slots 2 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public NotificationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not in order: the back icon is slot 5, the error page slot
        // 1 and the ads frame slot 10.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (ButtonRowBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Makes the included page a child of this binding before the first pass is queued.
        setContainedBinding(this.errorLayout);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // 0x1: the included error page changed, 0x2: full rebind
    public long dirtyFlags = 0xffffffffffffffffL;

    public final boolean onChildChanged(ButtonRowBinding child, int childId) {
        // 0 is the id for "all properties changed"
        if (childId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, because no view of this layout depends on
        // them.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The child's pass runs whether or not any bit was set.
        ViewDataBinding.executeBindingsOn(errorLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included page counts as pending here.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidates the child first, so its state is marked dirty before the rebind request.
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 is not watched, so the call reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChildChanged((ButtonRowBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included page on the same lifecycle owner as the parent.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
