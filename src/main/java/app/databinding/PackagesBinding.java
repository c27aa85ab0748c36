/*
 * Binds a layout whose root ConstraintLayout holds an animation view, a text view, a RecyclerView,
 * a button and a progress frame with its bar. The views are resolved once in the constructor and
 * passed up to the superclass. No values are bound, so the dirty flag only records a requested
 * rebind until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.quaretia.app.gapkids.R;
import com.google.android.material.button.MaterialButton;

public class PackagesBinding extends LoadingListBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids take slots 1 to 6 and slot 0 is the root, hence the size 7 passed to mapBindings.
        sViewsWithIds.put(R.id.imageView3, 1);
        sViewsWithIds.put(R.id.textView22, 2);
        sViewsWithIds.put(R.id.rv_packages, 3);
        sViewsWithIds.put(R.id.btn_discount, 4);
        sViewsWithIds.put(R.id.lyt_progress, 5);
        sViewsWithIds.put(R.id.pb_progress, 6);
    }

    public PackagesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PackagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, so the slot numbers here are not
        // ascending.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[4]
                , (LottieAnimationView) bindings[1]
                , (FrameLayout) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (ProgressBar) bindings[6]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
        );
        // The container is slot 0, the root. Clearing its tag comes before setRootTag, which links
        // this binding to the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit this binding defines.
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
            // With no bound values there is nothing to update, so clearing the flags is the whole
            // binding pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
