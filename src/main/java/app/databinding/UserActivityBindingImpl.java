/*
 * Binds a screen whose ViewFlipper holds two included layouts, each with its own binding, next to
 * a toolbar, an app bar, a tab layout and other views. It declares no variables; instead
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to both
 * child bindings. onFieldChange maps local field 0 to the app bar and field 1 to the content-state
 * binding, setting bit 0x1 or 0x2 here when a whole child changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quaretia.app.gapkids.R;
import com.google.android.material.tabs.TabLayout;

public class UserActivityBindingImpl extends MainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots in all. Both layouts are included inside slot 1, the ViewFlipper,
        // and their bindings land in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_user_comment", "layout_user_act"},
            new int[] {2, 3},
            new int[] {R.layout.layout_user_comment,
                R.layout.layout_user_act});
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 4 to 8. With the root in slot 0, the flipper in slot 1 and the two
        // included bindings in 2 and 3, every one of the nine slots is filled.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.lyt_appbar, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.ic_back, 7);
        sViewsWithIds.put(R.id.lyt_tab, 8);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public UserActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public UserActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves one observed field for each included binding, matching
        // the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[7]
            , (AppBarBinding) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (ToolbarListBinding) bindings[2]
            , (TabLayout) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (Toolbar) bindings[4]
            , (ViewFlipper) bindings[1]
            );
        // Marks each child as contained in this binding, so that their rebind requests are routed
        // through this parent.
        this.setContainedBinding(this.appBar);
        this.setContainedBinding(this.contentState);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewFlipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit; the two lower bits are kept for the children's
                // change notices.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too; without this a full rebind of the screen would leave
        // their views stale.
        contentState.invalidateAll();
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are zero.
        if (contentState.hasPendingBindings()) {
            return true;
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so LiveData in the included layouts follows this
        // screen's lifecycle.
        contentState.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserActLayout((AppBarBinding) object, fieldId);
            case 1 :
                return onChangeUserCommentLayout((ToolbarListBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    public final boolean onChangeUserActLayout(AppBarBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single property of the child returns false and leaves bit 0x1 unset.
        return false;
    }
    public final boolean onChangeUserCommentLayout(ToolbarListBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, and then each child runs its own pending bindings.
        executeBindingsOn(contentState);
        executeBindingsOn(appBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): contentState
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
