/*
 * Binds one grid cell from a StartListItem. The item's avatar URL and child avatar URL go to two
 * image views through the component's loadCenterCropImage, and its two name getters fill the title
 * and the subtitle. setStartItem stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the flags and rewrites all four views together when that
 * bit or the full-refresh bit 0x2 is set. The divider and overlay views are only held in fields.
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
import com.quaretia.app.gapkids.R;
import org.sollador.android.model.response.content.StartListItem;

/** A star and the one who dubbed them (item_stars_and_dubber_grid): both pictures and names. */
public class StartItemBinding extends StartItemBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.subtitle_view, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.overlay, 6);
    }

    public long mDirtyFlags = -1L;

    public StartItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 and the six views mapped by id at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public StartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants both images, then the divider and the overlay, then the two texts.
        // The slots are therefore taken in the order 1, 3, 5, 6, 2, 4.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (View) bindings[5]
                , (View) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[4]);
        // Required because image loading goes through mBindingComponent. A missing component fails
        // here instead of at the first rebind.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, one above the item bit.
            mDirtyFlags = 0x2L;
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
            setStartItem((StartListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStartItem(@Nullable StartListItem startItem) {
        this.startItem = startItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
        StartListItem item = this.startItem;
        String avatarUrl = null;
        String name = null;
        String childAvatarUrl = null;
        String childName = null;
        // A null item leaves every value null, so both images get null URLs and both texts are
        // cleared. Nothing from a previous item is left showing.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            avatarUrl = item.getAvatarUrl();
            name = item.getPersianName();
            childAvatarUrl = item.getChildAvatarUrl();
            childName = item.getChildPersianName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            mBindingComponent.getBindingAdapters().loadCenterCropImage(this.thumbnail, avatarUrl);
            mBindingComponent.getBindingAdapters().loadCenterCropImage(this.icon, childAvatarUrl);
            TextViewBindingAdapter.setText(this.titleView, name);
            TextViewBindingAdapter.setText(this.subtitleView, childName);
        }
    }
}
