/*
 * Binds a custom banner ad layout whose one variable, title, drives the poster image. setTitle
 * stores the value in the parent's field, sets dirty bit 0x1, notifies observers and requests a
 * rebind; invalidateAll uses bit 0x2 instead. executeBindings reads and clears the flags under the
 * lock. When either bit is set, it passes title to the binding component's loadImageUrl for
 * posterImage.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.BR;
import com.quaretia.app.gapkids.R;

public class AdLayoutCustomBannerBinding extends BannerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.poster_image, 1);
    }

    private long mDirtyFlags = -1L;

    public AdLayoutCustomBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AdLayoutCustomBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh and is kept apart from 0x1, so setTitle can mark only its
            // own change.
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
        // Only BR.title is accepted, and its value must be a String or the cast throws. Any other
        // id returns false.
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
        notifyPropertyChanged(BR.title);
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
        // The mask 0x3 covers both bits. After construction the flags are 0x2, so the first pass
        // loads with whatever title is set, or null if none is. A later setTitle sets 0x1 and the
        // image loads again.
        if ((dirtyFlags & 0x3L) != 0) {
            mBindingComponent.getBindingAdapters().loadImageUrl(this.posterImage, title);
        }
    }
}
