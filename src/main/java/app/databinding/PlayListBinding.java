/*
 * Binds a list-screen layout to the view fields of ListScreenBinding and keeps its own rootLayout
 * field. mapBindings fills a six-slot array from VIEW_IDS, with the root in slot 0. The array
 * constructor casts slots 1 to 5 and passes null for two base views this layout lacks. No
 * variables are bound, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaretia.app.gapkids.R;
import com.google.android.material.button.MaterialButton;

public class PlayListBinding extends ListScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Ids occupy slots 1 to 5 and the root takes slot 0, which is why mapBindings is asked for 6
     * entries.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.rv_contents, 1);
        VIEW_IDS.put(R.id.am_discount, 2);
        VIEW_IDS.put(R.id.txt_info, 3);
        VIEW_IDS.put(R.id.btn_play, 4);
        VIEW_IDS.put(R.id.txt_my_list, 5);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public PlayListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }
    public PlayListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two nulls stand for base-class views this layout does not contain, so code reading
        // those ListScreenBinding fields gets null here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (MaterialButton) bindings[4]
            , (RecyclerView) bindings[1]
            , null
            , null
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // The root in slot 0 is not among the base parameters, so it is held in this class's own
        // field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view after its layout tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L marks a pending rebind; executeBindings resets it to 0, which makes
                // hasPendingBindings false.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
