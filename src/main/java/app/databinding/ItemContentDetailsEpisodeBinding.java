/*
 * Binds an episode row to an AttachmentListItem, held in the inherited mAttachment field, and to a
 * subtitle string held in mSubtitle. Each setter records which input changed in mDirtyFlags and
 * schedules a rebind. executeBindings then takes and clears the flags under the lock and updates
 * only the views whose bit is set. Image loading goes through the BindingAdapters of the
 * DataBindingComponent, so an instance needs a non-null component.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaretia.app.gapkids.R;

import org.sollador.android.model.response.content.AttachmentListItem;

import app.binding.BindingAdapters;

/** An episode row of the details page (item_content_details_episode), as AttachmentItemBinder binds it. */
public class ItemContentDetailsEpisodeBinding extends AttachmentItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids map straight to slots 5 to 10; slots 1 to 4 have no entry here, so mapBindings
        // fills them from the views' binding tags instead.
        sViewsWithIds.put(R.id.img_play, 5);
        sViewsWithIds.put(R.id.delete_item, 6);
        sViewsWithIds.put(R.id.status_icon, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.download_progress_view, 9);
        sViewsWithIds.put(R.id.v_divider, 10);
    }

    private long mDirtyFlags = -1L;

    public ItemContentDetailsEpisodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemContentDetailsEpisodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (org.sollador.android.util.customView.DownloadProgressView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.view.View) bindings[10]
                , (android.widget.ProgressBar) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // Fails here, rather than at the first rebind, when no component supplying BindingAdapters
        // was passed, since executeBindings calls mBindingComponent.getBindingAdapters().
        this.ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Clears the binding tags that located these four views, which frees each view's tag.
        this.iconImage.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.sizeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            // Bit 0x2 marks the subtitle as changed, and the 0x6 mask in executeBindings picks it
            // up.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public void setAttachment(@Nullable AttachmentListItem attachment) {
        this.mAttachment = attachment;
        synchronized (this) {
            // Bit 0x1 marks the attachment as changed for the 0x5 mask; observers of property 28
            // are notified before the rebind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means rebind everything: it is part of both masks, 0x5 and 0x6.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // variable 28 is the attachment
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 28) return false;
        setAttachment((AttachmentListItem) variable);
        return true;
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
        AttachmentListItem item = mAttachment;
        // 0x5 is the attachment bit (0x1) or a full rebind (0x4); for example flags of 0x2 from
        // setSubtitle alone give 0x2 & 0x5 = 0, so the three texts are left as they are. A null
        // attachment clears them.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, item == null ? null : item.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, item == null ? null : item.getDescription());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(sizeView, item == null ? null : item.getDurationText());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            mBindingComponent.getBindingAdapters().loadImageUrl(iconImage, mSubtitle);
        }
    }
}
