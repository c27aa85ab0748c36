/*
 * Binds a news row: an image loaded from a string variable, a title text view and a
 * ConstraintLayout root. setLabel stores label, sets bit 0x1, notifies property 9 and requests a
 * rebind. invalidateAll sets bit 0x2. executeBindings takes and clears the flags and, if either
 * bit is present, passes label to loadFitImage on the component's BindingAdapters. The
 * DataBindingComponent must therefore supply BindingAdapters, which the constructor checks.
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

import com.quaretia.app.gapkids.R;

import app.binding.BindingAdapters;

public class ItemNewsBinding extends ImageTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Only the title is found by id, at slot 2. The root (slot 0) and the image (slot 1) are
        // found by their layout tags.
        viewsWithIds.put(R.id.tv_title, 2);
    }

    @NonNull
    public final ConstraintLayout constraintLayout;
    public long dirtyFlags;

    public ItemNewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, image and title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public ItemNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (TextView) bindings[2]);
        // Stops at construction without a component that provides BindingAdapters, since
        // executeBindings relies on it.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        dirtyFlags = -1L;
        // Clears the image's tag once mapBindings has used it to fill slot 1.
        this.icon.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is separate from setLabel's 0x1. The mask 0x3 covers both, so the first pass
            // loads the image even while label is still null.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 9 maps to setLabel. Other ids return false so the caller knows they were not
        // handled.
        if (9 == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.mLabel = label;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 9, the same id setVariable accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The label string is used as the image source, not as displayed text.
        String iconImage = this.mLabel;

        // Example: a fresh binding has flags 0x2, and 0x2 & 0x3 is nonzero, so the image loads. A
        // later setLabel gives 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            mBindingComponent.getBindingAdapters().loadFitImage(this.icon, iconImage);
        }
    }
}
