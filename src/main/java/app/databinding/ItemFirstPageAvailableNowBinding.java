/*
 * Binds a first-page item to a single title string, which is passed to the app's
 * BindingAdapters.loadImageUrl for leftImage. setTitle stores the value, sets bit 0x1 and
 * schedules a rebind, and invalidateAll sets bit 0x2. executeBindings snapshots the flags and
 * reloads the image when either bit is set. The other views are only exposed as typed fields
 * through TitleItemBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaretia.app.gapkids.R;

import app.binding.BindingAdapters;

public class ItemFirstPageAvailableNowBinding extends TitleItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        // Slots 2 to 6 are found by id. Slot 1 (leftImage) and slot 0 (the root) are not listed,
        // so mapBindings finds them by tag.
        viewIds.put(R.id.txt_title, 2);
        viewIds.put(R.id.progress_bar, 3);
        viewIds.put(R.id.img_play, 4);
        viewIds.put(R.id.btn_play, 5);
        viewIds.put(R.id.btn_my_list_available_now, 6);
    }

    public ItemFirstPageAvailableNowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    public ItemFirstPageAvailableNowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[3]
                , (android.widget.TextView) bindings[2]);
        // loadImageUrl is reached through mBindingComponent, so construction fails early when no
        // component was supplied, rather than at the first binding pass.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.leftImage.setTag(null);
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 10 is the title variable id; any other id is reported as not handled.
        if (10 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized (this) {
            // The bit is set before notifyPropertyChanged and requestRebind, so the scheduled pass
            // sees the new title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;

        // 0x3L covers the title bit and the full-refresh bit. For example, after the constructor
        // only 0x2 is set; it passes this test, so loadImageUrl runs even while the title is still
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mBindingComponent.getBindingAdapters().loadImageUrl(this.leftImage, title);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
