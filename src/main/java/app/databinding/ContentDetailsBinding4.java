/*
 * Binds a Content item and a selected flag onto a details card. Each setter stores its value, sets
 * a dirty bit under the instance lock and requests a rebind. executeBindings later takes a
 * snapshot of those bits, clears them, derives texts and visibilities from the content and writes
 * them to views held by ContentItemBinding3. Bit 1 marks selected and bit 2 marks content. Bit 4
 * is set by invalidateAll and forces every write, including the one-time drawable on durationText.
 * The constructor ends in invalidateAll, so the first pass writes everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaretia.app.gapkids.R;

import app.binding.BindingAdapters;
import app.common.BindingUtils;

import org.sollador.android.model.response.content.Content;

public class ContentDetailsBinding4 extends ContentItemBinding3 {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;


    static {
        // Maps view ids to slots 15 to 25 of the bindings array so views without binding
        // expressions are still found. The constructor reads these exact slot numbers when it
        // casts views, so the two must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_content_details, 15);
        sViewsWithIds.put(R.id.img_close, 16);
        sViewsWithIds.put(R.id.btn_play, 17);
        sViewsWithIds.put(R.id.download_progress_view, 18);
        sViewsWithIds.put(R.id.txt_download, 19);
        sViewsWithIds.put(R.id.img_download_status, 20);
        sViewsWithIds.put(R.id.lt_download_progress, 21);
        sViewsWithIds.put(R.id.txt_download_progress, 22);
        sViewsWithIds.put(R.id.pb_download_loading, 23);
        sViewsWithIds.put(R.id.separator, 24);
        sViewsWithIds.put(R.id.txt_more_info, 25);
    }

    /**
     * Dirty bits: 1 selected, 2 content, 4 full refresh. The starting -1 is replaced by 4 in the
     * constructor's invalidateAll before any pass runs. It is only read or changed under this
     * instance's lock.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final Group contentGroup;

    /**
     * Public entry point: maps the root's views into a 26-slot array and passes it to the array
     * constructor below.
     */
    public ContentDetailsBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    @Override
    public void setContent(@Nullable Content content) {
        // The value is stored before bit 2 is set, so any pass that sees the bit also sees the new
        // content. Id 4 is the same id setVariable maps to content.
        this.content = content;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        // Same pattern as setContent, using bit 1 and property id 8.
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the snapshot and clears it in one locked step. A setter that runs after this
        // leaves its bit set for the next pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean isSelected = selected;
        Content content = this.content;
        int countTextVisibility;
        // Runs for bit 1 (selected) or bit 4. safeUnbox turns a null Boolean into false. So
        // selected true gives countText VISIBLE, and false or null gives GONE.
        if ((dirtyFlags & 5L) != 0L) {
            boolean selectedValue = ViewDataBinding.safeUnbox(isSelected);
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= selectedValue ? 4194304L : 2097152L;
            }
            countTextVisibility = selectedValue ? View.VISIBLE : View.GONE;
        } else {
            // Placeholder only: countText is written only under this same mask at the end, so this
            // 0 is never applied.
            countTextVisibility = 0;
        }
        // Stays true when hasTag37 is true; otherwise hasProperty24 decides.
        boolean moreImageShown = true;
        String likePercent;
        String propertyText16;
        String likeCountText;
        boolean hasTag37;
        String summary;
        String panelPortraitUrl;
        String seasonLabel;
        String propertyText4;
        String propertyText5;
        String rating;
        boolean likeStatusNull;
        boolean propertyText4Empty;
        boolean propertyText5Empty;
        boolean titleEmpty;
        String paddedTitle;
        int propertyText16Visibility;
        // Runs for bit 2 or bit 4 and reads every field from the content once. A null content
        // gives null texts, a null likeStatus and hasTag37 false, so every check below sees absent
        // values.
        if ((dirtyFlags & 6L) != 0L) {
            Boolean likeStatus;
            String title;
            if (content != null) {
                likePercent = content.getLikePercent();
                propertyText16 = content.getPropertyText16();
                likeCountText = content.getLikeCountText();
                hasTag37 = content.hasTag37();
                summary = content.getSummary();
                panelPortraitUrl = content.getPanelPortraitUrl();
                seasonLabel = content.getSeasonLabel();
                propertyText4 = content.getPropertyText4();
                propertyText5 = content.getPropertyText5();
                likeStatus = content.getLikeStatus();
                title = content.getTitle();
                rating = content.getPropertyText7();
            } else {
                title = null;
                likePercent = null;
                propertyText16 = null;
                likeCountText = null;
                summary = null;
                panelPortraitUrl = null;
                seasonLabel = null;
                propertyText4 = null;
                propertyText5 = null;
                likeStatus = null;
                rating = null;
                hasTag37 = false;
            }
            if ((dirtyFlags & 6L) != 0L) {
                // Bit 33554432 records hasTag37 false and later allows the hasProperty24 read.
                dirtyFlags |= hasTag37 ? 67108864L : 33554432L;
            }
            // Null and empty strings are treated alike: both give length 0 and take the empty
            // branch.
            int propertyText16Length = (propertyText16 != null) ? propertyText16.length() : 0;
            int propertyText4Length = (propertyText4 != null) ? propertyText4.length() : 0;
            int propertyText5Length = (propertyText5 != null) ? propertyText5.length() : 0;
            likeStatusNull = (likeStatus == null);
            String titlePrefix = " " + title;
            if ((dirtyFlags & 6L) != 0L) {
                // Bit 32768 (likeStatus present) is one of the four bits whose sum forms the mask
                // that allows the content-type read.
                dirtyFlags |= likeStatusNull ? 65536L : 32768L;
            }
            int titleLength = (title != null) ? title.length() : 0;
            boolean propertyText16Empty = (propertyText16Length == 0);
            propertyText4Empty = (propertyText4Length == 0);
            propertyText5Empty = (propertyText5Length == 0);
            // Wraps the title in one space on each side, e.g. "Cars" becomes " Cars ".
            paddedTitle = titlePrefix + " ";
            titleEmpty = (titleLength == 0);
            // The non-empty bits 512 (propertyText4), 2048 (propertyText5) and 131072 (title) join
            // 32768 in the 0x28a00 mask. The propertyText16 bits 256 and 128 are not in that mask,
            // so propertyText16's visibility never depends on the content type.
            if ((dirtyFlags & 6L) != 0L)
                dirtyFlags |= propertyText16Empty ? 256L : 128L;
            if ((dirtyFlags & 6L) != 0L)
                dirtyFlags |= propertyText4Empty ? 1024L : 512L;
            if ((dirtyFlags & 6L) != 0L)
                dirtyFlags |= propertyText5Empty ? 4096L : 2048L;
            if ((dirtyFlags & 6L) != 0L)
                dirtyFlags |= titleEmpty ? 262144L : 131072L;
            // playIcon and detailText share this value, so an empty propertyText16 also hides the
            // play icon.
            propertyText16Visibility = propertyText16Empty ? View.GONE : View.VISIBLE;
        } else {
            // No content change: these placeholders never reach a view, because every write that
            // uses them is guarded by the same mask.
            paddedTitle = null;
            likePercent = null;
            propertyText16 = null;
            likeCountText = null;
            summary = null;
            panelPortraitUrl = null;
            seasonLabel = null;
            propertyText4 = null;
            propertyText5 = null;
            rating = null;
            titleEmpty = false;
            propertyText16Visibility = 0;
            propertyText4Empty = false;
            propertyText5Empty = false;
            hasTag37 = false;
            likeStatusNull = false;
        }

        // The content type is only read when one of the dependent texts needs it
        boolean typeEquals6 = (dirtyFlags & 0x28a00L) != 0L
                && ViewDataBinding.safeUnbox(content != null ? content.getType() : null) == 6;
        // hasProperty24 is read only when bit 33554432 shows hasTag37 is false, which is the only
        // case where it decides moreImage. Likewise, the type is read only if at least one of the
        // bits 512+2048+32768+131072 = 0x28a00 is set. When all four values are absent, every hide
        // flag is already true and the type could not change the result.
        boolean property24 = ((dirtyFlags & 0x2000000L) != 0L && content != null) ? content.hasProperty24() : false;

        int actionTextVisibility;
        int sizeTextVisibility;
        int groupVisibility;
        int infoTextVisibility;
        int moreImageVisibility;
        if ((dirtyFlags & 6L) != 0L) {
            // Content type 6 hides actionText, sizeText, contentGroup and infoText whatever their
            // texts. Example: title "A" with type 6 gives hideInfoText true, so infoText is GONE
            // although a title is present.
            boolean hideActionText = propertyText4Empty || typeEquals6;
            boolean hideSizeText = propertyText5Empty || typeEquals6;
            boolean hideGroup = likeStatusNull || typeEquals6;
            boolean hideInfoText = titleEmpty || typeEquals6;
            if (!hasTag37) {
                moreImageShown = property24;
            }
            if ((dirtyFlags & 6L) != 0L)
                dirtyFlags |= hideActionText ? 1048576L : 524288L;
            if ((dirtyFlags & 6L) != 0L)
                dirtyFlags |= hideSizeText ? 16L : 8L;
            if ((dirtyFlags & 6L) != 0L)
                dirtyFlags |= hideGroup ? 16777216L : 8388608L;
            if ((dirtyFlags & 6L) != 0L)
                dirtyFlags |= hideInfoText ? 16384L : 8192L;
            if ((dirtyFlags & 6L) != 0L)
                dirtyFlags |= moreImageShown ? 64L : 32L;
            actionTextVisibility = hideActionText ? View.GONE : View.VISIBLE;
            // sizeText uses INVISIBLE rather than GONE, so it keeps its space in the layout when
            // hidden.
            sizeTextVisibility = hideSizeText ? View.INVISIBLE : View.VISIBLE;
            groupVisibility = hideGroup ? View.GONE : View.VISIBLE;
            // infoText displays seasonLabel, but its visibility follows the title being empty, not
            // the season label.
            infoTextVisibility = hideInfoText ? View.GONE : View.VISIBLE;
            moreImageVisibility = moreImageShown ? View.VISIBLE : View.GONE;
        } else {
            actionTextVisibility = 0;
            sizeTextVisibility = 0;
            infoTextVisibility = 0;
            groupVisibility = 0;
            moreImageVisibility = 0;
        }

        // Views are written only in the passes that computed these values. The poster URL goes
        // through the BindingAdapters component checked in the constructor.
        if ((dirtyFlags & 6L) != 0L) {
            mBindingComponent.getBindingAdapters().loadImageUrl(posterImage, panelPortraitUrl);
            playIcon.setVisibility(propertyText16Visibility);
            moreImage.setVisibility(moreImageVisibility);
            contentGroup.setVisibility(groupVisibility);
            TextViewBindingAdapter.setText(titleText, paddedTitle);
            TextViewBindingAdapter.setText(subtitleText, likePercent);
            TextViewBindingAdapter.setText(durationText, likeCountText);
            TextViewBindingAdapter.setText(sizeText, propertyText5);
            sizeText.setVisibility(sizeTextVisibility);
            TextViewBindingAdapter.setText(statusText, summary);
            TextViewBindingAdapter.setText(infoText, seasonLabel);
            infoText.setVisibility(infoTextVisibility);
            TextViewBindingAdapter.setText(detailText, propertyText16);
            detailText.setVisibility(propertyText16Visibility);
            TextViewBindingAdapter.setText(ratingText, rating);
            TextViewBindingAdapter.setText(actionText, propertyText4);
            actionText.setVisibility(actionTextVisibility);
        }
        // Only bit 4 sets this drawable, at construction and on later invalidateAll calls. Content
        // or selection changes alone do not repeat it.
        if ((dirtyFlags & 4L) != 0L) {
            BindingUtils.setDrawableStart(durationText, R.drawable.ic_vote);
        }
        if ((dirtyFlags & 5L) != 0L) {
            countText.setVisibility(countTextVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until the next executeBindings clears the bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 4, which every write block in executeBindings accepts, then
            // schedules a pass.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // Ids 8 and 4 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and stores nothing. A value of the wrong type fails the cast with
        // ClassCastException.
        switch (variableId) {
            case 8:
                setSelected((Boolean) variable);
                break;
            case 4:
                setContent((Content) variable);
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 local fields, so no observed field exists to trigger a rebind.
        return false;
    }

    public ContentDetailsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the view type the superclass expects, in the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[17]
                , (com.google.android.material.card.MaterialCardView) bindings[15]
                , (org.sollador.android.util.customView.DownloadProgressView) bindings[18]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (com.airbnb.lottie.LottieAnimationView) bindings[21]
                , (android.widget.ProgressBar) bindings[23]
                , null
                , (android.view.View) bindings[24]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[7]);
        // Checks up front for a binding component, because executeBindings calls
        // getBindingAdapters on it to load the poster image.
        ensureBindingComponentIsNotNull(BindingAdapters.class);

        // Clears the tags that mapBindings used to find these views.
        this.container.setTag(null);
        this.posterImage.setTag(null);
        this.playIcon.setTag(null);
        this.moreImage.setTag(null);
        this.contentGroup = (androidx.constraintlayout.widget.Group) bindings[9];
        this.contentGroup.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.durationText.setTag(null);
        this.sizeText.setTag(null);
        this.statusText.setTag(null);
        this.infoText.setTag(null);
        this.detailText.setTag(null);
        this.ratingText.setTag(null);
        this.countText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views, including the durationText
        // drawable.
        invalidateAll();
    }
}
