/*
 * Binds a chooser panel of four text entries, for camera, gallery, open and delete, plus a
 * floating action button, and passes them to ActionLabelBinding. The constructor resolves the
 * views, tags the root and marks a refresh pending. With no variables or observed fields,
 * executeBindings only clears the flag, and the views are handled by the code that owns the panel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quaretia.app.gapkids.R;

public class FragmentImageSourceChooserBinding extends ActionLabelBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 4 are the text entries and slot 5 is the floating action button; slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_camera, 1);
        sViewsWithIds.put(R.id.nav_gallery, 2);
        sViewsWithIds.put(R.id.nav_open, 3);
        sViewsWithIds.put(R.id.nav_delete, 4);
        sViewsWithIds.put(R.id.action_button, 5);
    }

    private long mDirtyFlags = -1L;

    public FragmentImageSourceChooserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentImageSourceChooserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button in slot 5 is passed first, then gallery (2), delete (4), open (3) and camera
        // (1), matching the superclass parameters rather than slot order.
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, as a pending-refresh marker.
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
        // The layout has no variables, so none can be set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
