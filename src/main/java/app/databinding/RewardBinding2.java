/*
 * Binds a RewardListItem to an icon, a title text and an amount text. setReward stores the item,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings snapshots and
 * clears the bits. When either bit is set, it reads title, amount and icon URL from the item and
 * writes all three views, so a null item sets them all to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaretia.app.gapkids.R;

import app.binding.BindingAdapters;

import org.sollador.android.model.response.RewardListItem;

public class RewardBinding2 extends RewardItemBinding6  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The header layout and two guidelines are found by id in slots 4 to 6. The icon, title
        // and amount views take slots 1 to 3 through binding tags, and the root is slot 0, giving
        // 7 slots.
        sViewsWithIds.put(R.id.lyt_grid_header, 4);
        sViewsWithIds.put(R.id.guideline4, 5);
        sViewsWithIds.put(R.id.guideline5, 6);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public RewardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RewardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the guidelines and the header as view references only; the
        // binding pass never writes to them.
        super(bindingComponent, root, 0
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Fails early on a null binding component, because the icon is loaded through its
        // adapters.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Clears the binding tags that mapBindings used to locate these views.
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 19 is accepted, and its value must be a RewardListItem or the cast throws. Other
        // ids return false.
        if (19 == variableId) {
            setReward((RewardListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReward(@Nullable RewardListItem reward) {
        // The reward is stored in the superclass field item, which executeBindings reads back.
        this.item = reward;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of property 19, and the rebind is scheduled rather than run here.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setReward call during the pass sets a new bit and
            // causes another pass.
            mDirtyFlags = 0;
        }
        RewardListItem reward = item;
        String titleAndroidStringRewardTitle = null;
        String valueRewardAmount = null;
        String iconRewardIconUrl = null;

        // The locals start as null, so a null reward leaves all three null and the views are
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (reward != null) {
                    titleAndroidStringRewardTitle = reward.getTitle();
                    valueRewardAmount = reward.getAmount();
                    iconRewardIconUrl = reward.getIconUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // loadCenterCropImage is a project adapter reached through the binding component. The
            // icon is rewritten together with both texts on every pass that has a bit set.
            this.mBindingComponent.getBindingAdapters().loadCenterCropImage(this.icon, iconRewardIconUrl);
            TextViewBindingAdapter.setText(this.titleText, titleAndroidStringRewardTitle);
            TextViewBindingAdapter.setText(this.amountText, valueRewardAmount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Reward
        flag 1 (0x2L): null
    flag mapping end*/
}
