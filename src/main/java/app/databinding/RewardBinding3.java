/*
 * Binds a rewards layout made of header and point panels, several buttons, text and image views, a
 * tab layout, a view flipper, three RecyclerViews and a frame. The constructor resolves all 21
 * views from the root in one pass and passes them to the superclass in its parameter order.
 * Nothing is bound from variables: invalidateAll sets the single bit 0x1, hasPendingBindings
 * reports it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaretia.app.gapkids.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public class RewardBinding3 extends MainTabsBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids take slots 1 to 20 and the root takes slot 0, so mapBindings below is asked for 21
        // slots. A new id here needs the next slot and a larger count.
        sViewsWithIds.put(R.id.reward_header_view, 1);
        sViewsWithIds.put(R.id.reward_point_lottery_view, 2);
        sViewsWithIds.put(R.id.textView111, 3);
        sViewsWithIds.put(R.id.imageView1, 4);
        sViewsWithIds.put(R.id.reward_user_points_lottery, 5);
        sViewsWithIds.put(R.id.reward_point_view, 6);
        sViewsWithIds.put(R.id.textView10, 7);
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.reward_user_points, 9);
        sViewsWithIds.put(R.id.reward_about_club, 10);
        sViewsWithIds.put(R.id.reward_share_view, 11);
        sViewsWithIds.put(R.id.reward_inv_code, 12);
        sViewsWithIds.put(R.id.reward_have_inv_code, 13);
        sViewsWithIds.put(R.id.reward_body_view, 14);
        sViewsWithIds.put(R.id.tabLayout, 15);
        sViewsWithIds.put(R.id.viewFlipper, 16);
        sViewsWithIds.put(R.id.rv_reward_lottery, 17);
        sViewsWithIds.put(R.id.rv_reward, 18);
        sViewsWithIds.put(R.id.rv_reward_history, 19);
        sViewsWithIds.put(R.id.lyt_ads, 20);
    }

    public RewardBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public RewardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several ImageViews, MaterialButtons, ConstraintLayouts, TextViews and RecyclerViews
        // share a type. A swapped slot here would compile but show the wrong view. The order is
        // the superclass parameter order, not the slot order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (ImageView) bindings[4]
                , (FrameLayout) bindings[20]
                , (ConstraintLayout) bindings[0]
                , (MaterialButton) bindings[10]
                , (ConstraintLayout) bindings[14]
                , (MaterialButton) bindings[13]
                , (ConstraintLayout) bindings[1]
                , (MaterialButton) bindings[12]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[6]
                , (MaterialButton) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[18]
                , (RecyclerView) bindings[19]
                , (RecyclerView) bindings[17]
                , (TabLayout) bindings[15]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (ViewFlipper) bindings[16]
        );
        // topContainer is slot 0, the root. Its tag is cleared before setRootTag links this
        // binding to it.
        this.topContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is replaced rather than ORed, because 0x1 is the only flag bit this
            // binding defines.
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
            // Nothing depends on variables, so a binding pass only marks the binding clean.
            // hasPendingBindings then stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
