/*
 * Binds a layout with no data variables: a LinearLayoutCompat root holding two images and one text
 * view. The short constructor has ViewDataBinding.mapBindings walk the view tree into a four-slot
 * array. The array constructor passes slots 1 to 3 to the superclass and keeps slot 0 as the root.
 * dirtyFlags is the only state: invalidateAll sets it and schedules a rebind, hasPendingBindings
 * reads it, and executeBindings clears it, all under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.R;

public class LayoutInternetTrafficMessageBinding extends ImagePairBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids start at 1.
        viewsWithIds.put(R.id.img_logo, 1);
        viewsWithIds.put(R.id.img_logo_quaretia, 2);
        viewsWithIds.put(R.id.txt_internet_traffic_message, 3);
    }

    @NonNull
    public final LinearLayoutCompat root;
    public long dirtyFlags;

    public LayoutInternetTrafficMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers slot 0 plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public LayoutInternetTrafficMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3]);
        // All bits stay set until invalidateAll narrows the value to 1.
        dirtyFlags = -1L;
        this.root = (LinearLayoutCompat) bindings[0];
        // Clears the tag the root carried through mapBindings before setRootTag attaches this
        // binding to the root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view reads data here, so executing only clears the flags that make
            // hasPendingBindings return true.
            dirtyFlags = 0L;
        }
    }
}
