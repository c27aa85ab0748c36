/*
 * Shows the title of a RewardType in a label inside a ConstraintLayout. setReward stores the
 * value, raises bit 0x1 and asks for a rebind. executeBindings later takes and clears the flags
 * under the lock, then writes the title when the reward bit or the full-refresh bit 0x2 is set.
 * The label and the container are held by the superclass, which receives them from the
 * constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaretia.app.gapkids.R;
import org.sollador.android.model.response.RewardType;

/** One reward category chip (item_award_category): the category title. */
public class RewardItemBinding extends RewardBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
    }

    public long mDirtyFlags = -1L;

    public RewardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the container at index 0 and the label at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public RewardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (19 == variableId) {
            setReward((RewardType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Several calls before the rebind runs lead to a single write of the last reward. The flag is
     * only OR-ed in, and executeBindings reads this.mReward at the moment it runs.
     */
    public void setReward(@Nullable RewardType mReward) {
        this.mReward = mReward;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
        RewardType reward = this.mReward;
        String title = null;
        // 0x3 covers both the reward bit and the full-refresh bit. A null reward leaves title
        // null, so the label is cleared instead of keeping the old text.
        if ((dirtyFlags & 0x3L) != 0 && reward != null) {
            title = reward.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, title);
        }
    }
}
