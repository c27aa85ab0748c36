/*
 * Binds a rewards screen with a toolbar, tabs and a ViewFlipper holding two lists. mapBindings
 * gathers eight slots; seven go to the base class and the root ConstraintLayout is kept here. Then
 * the shared cycle runs: invalidateAll marks mDirtyFlags under the instance lock and asks for a
 * rebind, hasPendingBindings reports the mark, and executeBindings clears it without writing any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaretia.app.gapkids.R;
import com.google.android.material.tabs.TabLayout;

public class FragmentAwardBinding extends MainTabsBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot 0 is the root, so toolbar 1, ib_back 2, txt_appbar_title 3, tabLayout 4,
        // viewFlipper 5, rv_reward_history 6, rv_reward 7, giving the 8 passed below.
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.ib_back, 2);
        viewIdMap.put(R.id.txt_appbar_title, 3);
        viewIdMap.put(R.id.tabLayout, 4);
        viewIdMap.put(R.id.viewFlipper, 5);
        viewIdMap.put(R.id.rv_reward_history, 6);
        viewIdMap.put(R.id.rv_reward, 7);
    }

    @NonNull
    public final ConstraintLayout root;

    public FragmentAwardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8,
                                                                includedLayouts, viewIdMap
        ));
    }

    public FragmentAwardBinding(DataBindingComponent bindingComponent, View rootView,
                                 Object[] objs) {
        // rv_reward (objs[7]) is passed before rv_reward_history (objs[6]) to match the base
        // parameter order. Both are RecyclerView, so swapping the two indices casts cleanly and
        // binds each list to the other's view without any error.
        super(bindingComponent, rootView, 0, (AppCompatImageButton) objs[2], (RecyclerView) objs[7], (RecyclerView) objs[6], (TabLayout) objs[4], (Toolbar) objs[1], (TextView) objs[3], (ViewFlipper) objs[5]);
        mDirtyFlags = -1L;

        // The root is kept in this class instead of the base, and its plain tag is cleared once
        // mapping has finished with it.
        this.root = (ConstraintLayout) objs[0];
        this.root.setTag(null);
        setRootTag(rootView);

        invalidateAll();

    }

    public long mDirtyFlags;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L ;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered; the local field count passed up
        // is 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }
}
