/*
 * Binds a card holding one image whose picture comes from a single string variable, label.
 * setTitle stores label, sets dirty bit 1 and requests a rebind. invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock, and whenever either bit is present it
 * passes label to loadImageUrl on the component's BindingAdapters. The layout needs a
 * DataBindingComponent that supplies BindingAdapters, which the constructor checks before anything
 * else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

public class BannerAdLayoutBinding extends LabelImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final CardView cardView;
    public long dirtyFlags;

    public BannerAdLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public BannerAdLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        // Stops at construction if no component offering BindingAdapters was supplied, since
        // executeBindings calls it unconditionally once flags are set.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        dirtyFlags = -1L;
        this.iconImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is separate from setTitle's bit 1. The mask 0x3 in executeBindings covers
            // both, so the image loads even before any title is set, with label then null.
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
        // Variable id 10 maps to setTitle. Any other id is reported as not handled by returning
        // false.
        if (10 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String label) {
        this.mLabel = label;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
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
            // The flags are copied and cleared atomically, so a setTitle arriving during the load
            // sets bit 1 again and triggers another pass.
            this.dirtyFlags = 0;
        }
        String titleIconImage = this.mLabel;

        // For example, after construction dirtyFlags is 2 and 2 & 3 is nonzero, so the image
        // loads. After setTitle, 1 & 3 is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            mBindingComponent.getBindingAdapters().loadImageUrl(this.iconImage, titleIconImage);
        }
    }
}
