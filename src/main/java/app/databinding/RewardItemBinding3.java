/*
 * Binds one awards-list row from two variables, a RewardListItem and a title string. Each has its
 * own dirty bit, 0x1 and 0x2, and 0x4 marks a full refresh. The setters store the value, set their
 * bit and request a rebind. executeBindings then snapshots and clears the flags and updates only
 * the views whose inputs changed: the two images from the reward, the value text from the title.
 * The description text and the claim button are exposed in fields and never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.quaretia.app.gapkids.R;
import org.sollador.android.model.response.RewardListItem;

/** One reward of the awards list (item_award_list): its image, badge and title; the caller writes the rest. */
public class RewardItemBinding3 extends RewardItemBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reward_image, 1);
        sViewsWithIds.put(R.id.badge_image, 2);
        sViewsWithIds.put(R.id.value_text, 3);
        sViewsWithIds.put(R.id.description_text, 4);
        sViewsWithIds.put(R.id.claim_button, 5);
    }

    public long mDirtyFlags = -1L;

    public RewardItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public RewardItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (MaterialButton) bindings[5]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        // executeBindings reaches image loading through mBindingComponent.getBindingAdapters().
        // Construction therefore fails early when no component providing BindingAdapters was
        // given.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full refresh uses 0x4, the bit above the two variable bits. That way one mask
            // test per group of views picks up both a variable change and invalidateAll.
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
        boolean variableSet = true;
        if (19 == variableId) {
            setReward((RewardListItem) variable);
        } else if (25 == variableId) {
            // The cast throws ClassCastException if something other than a String is passed under
            // this id.
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setReward(@Nullable RewardListItem reward) {
        this.reward = reward;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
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
        RewardListItem reward = this.reward;
        String title = this.mTitle;
        String imageUrl = null;
        String iconUrl = null;
        if ((dirtyFlags & 0x5L) != 0 && reward != null) {
            imageUrl = reward.getImageUrl();
            iconUrl = reward.getIconUrl();
        }
        // Mask 0x5 is the reward bit plus the full-refresh bit. After only setTitle the flags are
        // 0x2: 0x2 & 0x5 is 0, so no image reloads, while 0x2 & 0x6 is 2 and the text is updated.
        // A null reward passes null URLs to loadImageUrl.
        if ((dirtyFlags & 0x5L) != 0) {
            mBindingComponent.getBindingAdapters().loadImageUrl(this.rewardImage, imageUrl);
            mBindingComponent.getBindingAdapters().loadImageUrl(this.badgeImage, iconUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, title);
        }
    }
}
