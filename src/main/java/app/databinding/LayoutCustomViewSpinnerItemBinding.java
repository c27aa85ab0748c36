/*
 * Binds a single text view to two variables held in CounterBinding's fields: a label registered as
 * BR.title and a count registered as BR.index. Each setter stores its value, sets its own dirty
 * bit and requests a rebind. executeBindings only writes the label into the text, so the count is
 * stored without affecting any view here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaretia.app.gapkids.BR;
import com.quaretia.app.gapkids.R;

public class LayoutCustomViewSpinnerItemBinding extends CounterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_item, 1);
    }

    @NonNull
    public final TextView txtItem;
    private long mDirtyFlags = -1L;

    public LayoutCustomViewSpinnerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: the root plus txt_item.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutCustomViewSpinnerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 1 comes from the id table. The root in slot 0 is not kept.
        this.txtItem = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 marks the label, 0x2 the count and 0x4 a full invalidation.
            mDirtyFlags = 0x4L;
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
        if (BR.title == variableId) {
            setLabel((String) variable);
            return true;
        }
        if (BR.index == variableId) {
            // A null value passes the cast, but a value of any type other than Integer fails here.
            setCount((Integer) variable);
            return true;
        }
        return false;
    }

    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setCount(@Nullable Integer count) {
        this.count = count;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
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
        String label = this.label;
        // Example: after only setCount the flags are 0x2, and 0x2 & 0x5 is 0, so the text is left
        // alone. Either setLabel (0x1) or invalidateAll (0x4) rewrites it.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.txtItem, label);
        }
    }
}
