/*
 * Binds a points summary card whose ten ID-mapped child views (three plain Views and seven
 * TextViews) are passed to the PointItemBinding base. The layout has no variables, so
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.R;

public class PointsBindingImpl extends PointItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // IDs fill slots 1 to 10; slot 0 is the CardView root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.tv_total_point, 2);
        sViewsWithIds.put(R.id.tv_total_point_label, 3);
        sViewsWithIds.put(R.id.tv_buy_score_label, 4);
        sViewsWithIds.put(R.id.tv_buy_score, 5);
        sViewsWithIds.put(R.id.divider1, 6);
        sViewsWithIds.put(R.id.tv_subscribe_score_label, 7);
        sViewsWithIds.put(R.id.tv_subscribe_score, 8);
        sViewsWithIds.put(R.id.divider2, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
    }

    @NonNull
    public final CardView cardRoot;
    public long mDirtyFlags = -1L;

    public PointsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes,
                sViewsWithIds));
    }

    public PointsBindingImpl(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // The casts reorder slots to match the base constructor; for example, slot 6 (divider1)
        // comes first and slot 2 (tv_total_point) comes last.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's layout tag after mapBindings has used it.
        this.cardRoot.setTag(null);
        this.setRootTag(root);
        // Leaves bit 0x1 set and schedules a rebind, replacing the initial value of -1.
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
            // True from invalidateAll until executeBindings resets the flags to zero.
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
        // Nothing is bound from variables; clearing the flags is what makes hasPendingBindings
        // return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
