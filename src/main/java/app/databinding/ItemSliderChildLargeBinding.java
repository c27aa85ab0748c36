/*
 * Binds a large slider item to a Content object and two strings. setContent, setTitle and
 * setSubtitle store their values, mark bits 0x1, 0x2 and 0x4 of mDirtyFlags and request a rebind,
 * while invalidateAll marks 0x8. executeBindings takes a snapshot of the flags and updates only
 * the view groups whose mask hits a set bit. Content drives three visibilities, the landscape
 * image and the duration text, and title and subtitle drive image loads through the component's
 * BindingAdapters. Two views, a Group and an ImageView, are held only by this class; the rest are
 * passed up to ContentItemBinding5.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import com.quaretia.app.gapkids.R;

public class ItemSliderChildLargeBinding extends ContentItemBinding5 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView7;
    /**
     * All bits start set, so hasPendingBindings is true before the first binding pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only lyt_root is found by its id (slot 8). Slots 1 to 7 are tagged views, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.lyt_root, 8);
    }
    public ItemSliderChildLargeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemSliderChildLargeBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false. The null argument leaves one superclass view reference empty for this layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , null
            , (android.widget.TextView) bindings[5]
            );
        // Throws if no component was given, since every image load goes through
        // getBindingAdapters.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        // Tags are cleared once the views are mapped, because each bound view carried its tag only
        // so it could be found.
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.posterImage.setTag(null);
        this.rootLayout.setTag(null);
        this.thumbImage.setTag(null);
        this.closeIcon.setTag(null);
        this.durationText.setTag(null);
        this.playIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses bit 0x8, and every mask checked in executeBindings (0x9, 0xa,
                // 0xc) includes it, so a full invalidation refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 10 and 23 map to content, title and subtitle; any other id returns false and
        // changes nothing.
        if (4 == variableId) {
            setContent((org.sollador.android.model.response.content.Content) variable);
        }
        else if (10 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable org.sollador.android.model.response.content.Content Content) {
        // Each setter stores its value before setting its bit, so executeBindings always sees the
        // value that belongs with that bit.
        this.content = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and resets the flags under the lock; bits set after this point wait
            // for the next pass.
            mDirtyFlags = 0;
        }
        org.sollador.android.model.response.content.Content content = this.content;
        java.lang.Integer contentZoneTypeIdGetValue = null;
        boolean contentIsUnLocked = false;
        boolean contentIsHasDuration = false;
        java.lang.String contentImageGetLandscape = null;
        java.lang.String title = this.title;
        java.lang.String durationString = null;
        java.lang.String subtitle = this.subtitle;
        boolean contentZoneTypeIdGetValueSafeUnboxContentZoneTypeIdGetValue3 = false;
        int contentIsUnLockedViewVISIBLEViewGONE = 0;
        int contentIsHasDurationViewVISIBLEViewGONE = 0;
        int getIsImageLogoToViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x9L) != 0) {

                // With null content every value keeps its default: false flags, null strings and a
                // null zone id. Every dependent view below is then hidden, and the image loads
                // receive null.
                if (content != null) {
                    contentZoneTypeIdGetValue = content.getZoneId();
                    contentIsUnLocked = content.isFree();
                    durationString = content.formatDurationFa(ViewDataBinding.safeUnbox(content.getDuration()));
                    contentIsHasDuration = ViewDataBinding.safeUnbox(content.getDuration()) > 0;
                    contentImageGetLandscape = content.getLandscapeUrl();
                }

                // safeUnbox turns a null Integer into 0, so a missing zone id compares as unequal
                // to 3 instead of throwing. For example, zone id 3 gives true, while null becomes
                // 0 and gives false.
                contentZoneTypeIdGetValueSafeUnboxContentZoneTypeIdGetValue3 = ViewDataBinding.safeUnbox(contentZoneTypeIdGetValue) == 3;
            // The bits set from here on (0x10 to 0x200) record which branch each boolean took.
            // They are written only to the local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0x9L) != 0) {
                if(contentIsUnLocked) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(contentIsHasDuration) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(contentZoneTypeIdGetValueSafeUnboxContentZoneTypeIdGetValue3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Each boolean becomes VISIBLE or GONE, so hidden views take no layout space. For
                // example, content whose isUnLocked is true shows mboundView7.
                contentIsUnLockedViewVISIBLEViewGONE = ((contentIsUnLocked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                contentIsHasDurationViewVISIBLEViewGONE = ((contentIsHasDuration) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                getIsImageLogoToViewVISIBLEViewGONE = (contentZoneTypeIdGetValueSafeUnboxContentZoneTypeIdGetValue3) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Mask 0x9 means content (0x1) or a full invalidation (0x8). After setContent alone the
        // flags are 0x1, so only this block runs and the two below are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setVisibility(getIsImageLogoToViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(contentIsUnLockedViewVISIBLEViewGONE);
            this.posterImage.setVisibility(contentIsHasDurationViewVISIBLEViewGONE);
            // thumbImage is also loaded from the title in the next block, so when both blocks run,
            // the title load is issued second.
            this.mBindingComponent.getBindingAdapters().loadFitImage(this.thumbImage, contentImageGetLandscape);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, durationString);
        }
        // Mask 0xa means title (0x2) or a full invalidation. A title change alone gives 0x2 & 0xa
        // = 0x2 and skips the content block.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mBindingComponent.getBindingAdapters().loadImageUrl(this.thumbImage, title);
        }
        // Mask 0xc means subtitle (0x4) or a full invalidation; the same subtitle string feeds
        // both closeIcon and playIcon.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mBindingComponent.getBindingAdapters().loadImageUrl(this.closeIcon, subtitle);
            this.mBindingComponent.getBindingAdapters().loadImageUrl(this.playIcon, subtitle);
        }
    }
}
