/*
 * Binds one download row: the constructor finds the root and six id'd views, passes them to
 * DownloadItemBinding and schedules a first bind. setDownload stores the entity, sets dirty bit
 * 0x1 and requests a rebind. executeBindings later takes and clears the flags under the lock. If
 * bit 0x1 or the full-refresh bit 0x2 is set, it writes the entity's title to nameText and hands
 * its image URL to the component's loadImageUrl adapter. The date, size, status and progress views
 * are exposed but not written by this class.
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
import org.sollador.android.util.customView.DownloadProgressView;

public class DownloadItemBinding2 extends DownloadItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so slots 1 to 6
        // here must match the indices cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.date_text, 3);
        sViewsWithIds.put(R.id.size_text, 4);
        sViewsWithIds.put(R.id.status_icon, 5);
        sViewsWithIds.put(R.id.progress_view, 6);
    }

    /**
     * Bit 0x1 means the download changed and bit 0x2 means rebind everything. The starting -1 is
     * overwritten by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    public DownloadItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DownloadItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (DownloadProgressView) bindings[6]
                , (AppCompatImageView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]);
        setRootTag(root);
        // Sets the full-refresh bit so the first pending bind fills nameText and the thumbnail
        // even if setDownload is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone already satisfies the 0x3 mask in
            // executeBindings.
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
        // Rejects every variable id, so the download can only be supplied through setDownload.
        return false;
    }

    @Override
    public void setDownload(@Nullable DownloadEntity download) {
        // The field is written before the dirty bit, so a bind that sees the bit also sees the new
        // entity.
        this.download = download;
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
            // Snapshotting and zeroing under the lock means a setDownload that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadEntity download = this.download;
        String title = null;
        String imageUrl = null;
        // Example: after setDownload(null) the flags are 0x1, the mask passes, download is null,
        // so title and imageUrl stay null and both views are written with null.
        if ((dirtyFlags & 0x3L) != 0 && download != null) {
            title = download.getTitle();
            imageUrl = download.getImageUrl();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, title);
            // Dereferences mBindingComponent, so this binding must be built with a non-null
            // component that provides getBindingAdapters().
            mBindingComponent.getBindingAdapters().loadImageUrl(this.thumbnail, imageUrl);
        }
    }
}
