/*
 * Binds a video row and exposes its image, subtitle, progress bar and two buttons as fields,
 * holding two variables: an item and an image URL. Each setter stores its value, sets a dirty bit,
 * notifies observers and requests a rebind. executeBindings later takes a snapshot of the bits,
 * clears them, and loads the URL into the image when the URL bit or the full-invalidation bit is
 * set. The item is stored and returned by getItem, but no view is updated from it here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.quaretia.app.gapkids.BR;
import com.quaretia.app.gapkids.R;
import org.sollador.android.model.response.content.Content;

public class ItemUnfinishedVideoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow this order. Slot 0, which is not in the table, is cast to the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.subtitle_text, 2);
        sViewsWithIds.put(R.id.watch_progress, 3);
        sViewsWithIds.put(R.id.play_button, 4);
        sViewsWithIds.put(R.id.details_button, 5);
    }

    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ProgressBar watchProgress;
    @NonNull
    public final MaterialButton playButton;
    @NonNull
    public final MaterialButton detailsButton;
    @Nullable
    private Content mItem;
    @Nullable
    private String mImageUrl;
    /**
     * Bit 0x1 marks the item, 0x2 the image URL and 0x4 a full invalidation. The starting value of
     * -1 sets all of them.
     */
    private long mDirtyFlags = -1L;

    public ItemUnfinishedVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count: the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemUnfinishedVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemLayout = (ConstraintLayout) bindings[0];
        this.image = (ImageView) bindings[1];
        this.subtitleText = (TextView) bindings[2];
        this.watchProgress = (ProgressBar) bindings[3];
        this.playButton = (MaterialButton) bindings[4];
        this.detailsButton = (MaterialButton) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Returns true only for the two variables this layout declares. A value of the wrong type
        // fails at the cast.
        if (BR.item == variableId) {
            setItem((Content) variable);
            return true;
        }
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable Content item) {
        this.mItem = item;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so it is either caught by the current snapshot or left for the rebind requested
        // below.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        String imageUrl = mImageUrl;
        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 is nonzero, so the image
        // loads. After only setItem they are 0x1, and 0x1 & 0x6 is 0, so nothing loads.
        if ((dirtyFlags & 0x6L) != 0) {
            // The image goes through the binding component's getBindingAdapters, so this binding
            // must be built with a non-null component.
            mBindingComponent.getBindingAdapters().loadImageUrl(this.image, imageUrl);
        }
    }

    @Nullable
    public Content getItem() {
        return mItem;
    }

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }
}
