/*
 * Binds a like dialog made of close, dislike and like buttons in an inner layout inside a
 * RelativeLayout root, with no data variables. mapBindings fills a five-slot array with the root
 * at 0 and the ids at 1 to 4. The array constructor casts each slot for the superclass. dirtyFlags
 * is shared by invalidateAll (sets 1 and requests a rebind), hasPendingBindings (reads it) and
 * executeBindings (clears it), and each access takes the lock on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.R;

public class FragmentLikeBinding extends IconGroupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots follow the constructor's casts: slot 1 is the ConstraintLayout and slots 2 to 4
        // are the three ImageViews.
        viewsWithIds.put(R.id.layout_like, 1);
        viewsWithIds.put(R.id.btn_close, 2);
        viewsWithIds.put(R.id.btn_dislike, 3);
        viewsWithIds.put(R.id.btn_like, 4);
    }

    public long dirtyFlags;

    public FragmentLikeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public FragmentLikeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ConstraintLayout) bindings[1],
                (RelativeLayout) bindings[0]);
        // All bits set until invalidateAll replaces them with 1.
        dirtyFlags = -1L;
        // Clears the root tag before setRootTag stores this binding there.
        overlayLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to push into views, so executing only clears the
            // pending flag.
            dirtyFlags = 0L;
        }
    }
}
