/*
 * Binds a slider card, a poster image and a featured image, to image URL strings. Each setter
 * stores its value, sets its own dirty bit and schedules a rebind, and executeBindings loads only
 * the images whose inputs changed, using the BindingAdapters of the DataBindingComponent.
 * setVariable maps BR.content and BR.imageUrl to their setters. The ConstraintLayout root and both
 * images are exposed as final fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.BR;
import com.quaretia.app.gapkids.R;
import org.sollador.android.model.response.content.Content;

public class ItemSliderChildCinamaBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_poster, 1);
        sViewsWithIds.put(R.id.img_featured, 2);
    }

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView imgPoster;
    @NonNull
    public final ImageView imgFeatured;
    @Nullable
    private Content mContent;
    @Nullable
    private String mImageUrl;
    @Nullable
    private String mFeaturedImageUrl;
    /**
     * Bits: 0x1 for the content, 0x2 for the poster URL, 0x4 for the featured URL and 0x8 for a
     * full rebind; the constructor's invalidateAll replaces the all-ones start value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemSliderChildCinamaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, img_poster at 1 and img_featured at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSliderChildCinamaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (ConstraintLayout) bindings[0];
        this.imgPoster = (ImageView) bindings[1];
        this.imgFeatured = (ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        if (BR.content == variableId) {
            setContent((Content) variable);
            return true;
        }
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
            return true;
        }
        return false;
    }

    public void setContent(@Nullable Content content) {
        this.mContent = content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    public void setImageUrl(@Nullable String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    /**
     * setVariable has no case for this input, so the featured URL is set only by calling this
     * method directly.
     */
    public void setFeaturedImageUrl(@Nullable String featuredImageUrl) {
        this.mFeaturedImageUrl = featuredImageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        // The flags are taken and cleared under the lock, so bits set by a setter during the pass
        // stay for the next rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = mImageUrl;
        String featuredImageUrl = mFeaturedImageUrl;
        // 0xa is the poster bit 0x2 or a full rebind 0x8; for example setFeaturedImageUrl alone
        // leaves flags of 0x4, 0x4 & 0xa = 0, so the poster is not reloaded.
        if ((dirtyFlags & 0xaL) != 0) {
            mBindingComponent.getBindingAdapters().loadImageUrl(this.imgPoster, imageUrl);
        }
        // 0xc is the featured bit 0x4 or a full rebind 0x8, so the first pass after construction,
        // with flags of 0x8, loads both images.
        if ((dirtyFlags & 0xcL) != 0) {
            mBindingComponent.getBindingAdapters().loadImageUrl(this.imgFeatured, featuredImageUrl);
        }
    }
}
