/*
 * Binds a landscape slider item from three variables. A Content object drives the title text and
 * the visibility of the cover, badge and group. The title and subtitle strings are passed to the
 * app's loadImageUrl adapter. Each setter owns one dirty bit (content 0x1, title 0x2, subtitle
 * 0x4) and invalidateAll sets 0x8, so executeBindings redoes only the views tied to what changed.
 * group4 (slot 1) and badgeImage (slot 7) are fields of this class because the base constructor
 * takes no parameter for them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaretia.app.gapkids.R;

import app.binding.BindingAdapters;

public class ItemSliderChildLandBinding extends ContentItemBinding5 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        // Only the slot 8 view is found by id; every other slot is located by its tag.
        viewIds.put(R.id.lyt_root, 8);
    }

    @NonNull
    public final androidx.constraintlayout.widget.Group group4;
    @NonNull
    public final android.widget.ImageView badgeImage;

    public ItemSliderChildLandBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }

    public ItemSliderChildLandBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One base parameter receives null, so that base field stays null in this binding.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , null
                , (android.widget.TextView) bindings[5]);
        // Image loading goes through mBindingComponent, so construction fails early when no
        // component was supplied.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.posterImage.setTag(null);
        this.thumbImage.setTag(null);
        this.playIcon.setTag(null);
        this.closeIcon.setTag(null);
        // These two views are assigned after super because the base class has no slots for them.
        this.group4 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.group4.setTag(null);
        this.badgeImage = (android.widget.ImageView) bindings[7];
        this.badgeImage.setTag(null);
        this.rootLayout.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit 0x8 appears in each of the masks 0x9, 0xa and 0xc, so it
            // rewrites every bound view.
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
        boolean variableSet = true;
        // Ids 4, 10 and 23 select content, title and subtitle; any other id returns false.
        if (4 == variableId) {
            setContent((org.sollador.android.model.response.content.Content) variable);
        } else if (10 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (23 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable org.sollador.android.model.response.content.Content Content) {
        this.content = Content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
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
            // The flags are copied and cleared under one lock, so a setter that runs during the
            // pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        org.sollador.android.model.response.content.Content content = this.content;
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        java.lang.Integer contentType = null;
        java.lang.String contentTitle = null;
        int coverImageVisibility = 0;
        int groupVisibility = 0;
        int badgeImageVisibility = 0;

        // 0x9L covers the content bit and the full-refresh bit. For example, setTitle alone leaves
        // 0x2, which skips this block and leaves the visibilities and text as they were.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean contentBadgeVisible = false;
            boolean contentCoverVisible = false;

            // With null content, both booleans stay false and contentType stays null, so the cover
            // and badge become GONE and the text is cleared.
            if (content != null) {
                contentType = content.getType();
                contentBadgeVisible = content.isFree();
                contentTitle = content.getTitle();
                contentCoverVisible = androidx.databinding.ViewDataBinding.safeUnbox(content.getDuration()) > 0;
            }

            if ((dirtyFlags & 0x9L) != 0) {
                if (contentBadgeVisible) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (contentCoverVisible) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Each flag maps to VISIBLE when true and GONE when false, so hidden views take no
            // layout space.
            badgeImageVisibility = ((contentBadgeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            coverImageVisibility = ((contentCoverVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // the group is shown only for content type 3
            boolean contentTypeIs3 = androidx.databinding.ViewDataBinding.safeUnbox(contentType) == 3;
            // safeUnbox turns a null contentType into 0, so missing content also hides group4;
            // only a value of exactly 3 shows it.
            if ((dirtyFlags & 0x9L) != 0) {
                if (contentTypeIs3) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            groupVisibility = ((contentTypeIs3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x9L) != 0) {
            this.posterImage.setVisibility(coverImageVisibility);
            this.group4.setVisibility(groupVisibility);
            this.badgeImage.setVisibility(badgeImageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, contentTitle);
        }
        // 0xaL covers the title bit and full refresh; the title string is handed to loadImageUrl
        // for thumbImage.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mBindingComponent.getBindingAdapters().loadImageUrl(this.thumbImage, title);
        }
        // 0xcL covers the subtitle bit and full refresh; the same subtitle string is loaded into
        // both LeftImage and rightImage.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mBindingComponent.getBindingAdapters().loadImageUrl(this.playIcon, subtitle);
            this.mBindingComponent.getBindingAdapters().loadImageUrl(this.closeIcon, subtitle);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
