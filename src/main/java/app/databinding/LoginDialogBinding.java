/*
 * Binds a dialog with a floating action button whose header is the included login form, held as a
 * nested LoginFormBinding in slot 5. Two values drive views: setTitle (bit 0x1) writes the label
 * and setShowFab (bit 0x2) shows or removes the button. invalidateAll sets bit 0x4, which both
 * checks treat as a request to redo everything. Invalidation, pending-state checks and each
 * binding pass are forwarded to the nested header so the two stay in step.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quaretia.app.gapkids.BR;
import com.quaretia.app.gapkids.R;

public class LoginDialogBinding extends FabContentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_login_dynamic_flipper"}, new int[] {5},
                new int[] {R.layout.layout_login_dynamic_flipper});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.footer_layout, 3);
        sViewsWithIds.put(R.id.fab, 4);
    }

    private long mDirtyFlags = -1L;

    public LoginDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LoginDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[4]
                , (ImageView) bindings[1]
                , (LoginFormBinding) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[2]);
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the title is reachable by id. The fab flag has no variable id here and must be set
        // through setShowFab.
        if (BR.title == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Only the title notifies observers of a property change; setShowFab below just marks its
        // bit and requests a rebind.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setShowFab(boolean showFab) {
        this.showFab = showFab;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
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
        String title = this.title;
        boolean showFab = this.showFab;
        // Example: after only setShowFab(true), the flags are 0x2. Since 0x2 & 0x5 is 0, the label
        // is left alone, and since 0x2 & 0x6 is 2, the button becomes VISIBLE. After invalidateAll
        // (0x4), both blocks run.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.label, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The button is set to GONE rather than INVISIBLE, so when hidden it gives up its
            // layout space.
            this.fab.setVisibility(showFab ? View.VISIBLE : View.GONE);
        }
        executeBindingsOn(header);
    }
}
