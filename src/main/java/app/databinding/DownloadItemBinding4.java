/*
 * Binds a compact download row with a thumbnail, title and status icon, supplying those views to
 * DownloadItemBinding3. setDownloadEntity stores the entity under bit 0x1 and requests a rebind,
 * and invalidateAll requests a full refresh with bit 0x2. When either bit is pending,
 * executeBindings copies the entity's title into titleText and sends its image URL through the
 * component's loadImageUrl adapter to the thumbnail. The status icon is only exposed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaretia.app.gapkids.R;
import org.sollador.android.di.data.database.entity.DownloadEntity;

public class DownloadItemBinding4 extends DownloadItemBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 3 must agree with the indices cast in the private constructor; slot 0 is the
        // root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.status_icon, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DownloadItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DownloadItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the status icon in slot
        // 3 comes before the title in slot 2.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; executeBindings treats it the same as a changed entity
            // through the 0x3 mask.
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
        // No variable id is accepted here; setDownloadEntity is the only way to supply data.
        return false;
    }

    @Override
    public void setDownloadEntity(@Nullable DownloadEntity downloadEntity) {
        // Stored before the flag is raised so the next executeBindings reads this entity.
        this.downloadEntity = downloadEntity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
            // Reading and clearing together under the lock keeps a concurrent setDownloadEntity
            // from being swallowed by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadEntity download = this.downloadEntity;
        String title = null;
        String imageUrl = null;
        // A null entity still passes the mask test but skips the getters, so the title and image
        // URL are bound as null.
        if ((dirtyFlags & 0x3L) != 0 && download != null) {
            title = download.getTitle();
            imageUrl = download.getImageUrl();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            // Requires a non-null binding component because getBindingAdapters() is called on it.
            mBindingComponent.getBindingAdapters().loadImageUrl(this.thumbnail, imageUrl);
        }
    }
}
