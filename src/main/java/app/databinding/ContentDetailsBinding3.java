/*
 * Binds a Content object to a details card. The constructor takes the view array from mapBindings,
 * passes the views to the superclass fields and clears their binding tags; invalidateAll then
 * queues the first pass. setContent sets dirty bit 0x2 and requests a rebind. executeBindings
 * snapshots and clears mDirtyFlags under the lock, reads the content getters once, derives texts
 * and visibilities, and writes them to the views. Bit 0x4 stands for a full refresh and also sets
 * the vote icon, which a content change alone does not.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaretia.app.gapkids.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.binding.BindingAdapters;
import app.common.BindingUtils;

import org.sollador.android.model.response.content.Content;
import org.sollador.android.util.customView.DownloadProgressView;

public class ContentDetailsBinding3 extends ContentItemBinding3  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that carry an id but no bound expression take slots 14 to 21. Slots 0 to 13 are
        // the views located through their binding tags, so the array filled by mapBindings has 22
        // entries.
        sViewsWithIds.put(R.id.cv_content_details, 14);
        sViewsWithIds.put(R.id.img_close, 15);
        sViewsWithIds.put(R.id.btn_play, 16);
        sViewsWithIds.put(R.id.download_progress_view, 17);
        sViewsWithIds.put(R.id.progress, 18);
        sViewsWithIds.put(R.id.txt_trailer, 19);
        sViewsWithIds.put(R.id.separator, 20);
        sViewsWithIds.put(R.id.txt_more_info, 21);
    }
    @NonNull
    public final Group mboundView9;

    public ContentDetailsBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills one slot per view index used by the other
        // constructor. sIncludes is null because this layout includes no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ContentDetailsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order, and the null
        // arguments leave those superclass fields null for this layout. The count 0 means no
        // observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[16]
            , (MaterialCardView) bindings[14]
            , (DownloadProgressView) bindings[17]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[15]
            , (ImageView) bindings[1]
            , null
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , null
            , null
            , (ProgressBar) bindings[18]
            , (View) bindings[20]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , null
            , null
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[21]
            , (TextView) bindings[2]
            , (TextView) bindings[19]
            , (TextView) bindings[7]
            );
        // Fails at construction when the binding component is null, because executeBindings
        // reaches loadImageUrl through mBindingComponent.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // The binding tags were only needed by mapBindings to locate these views, so they are
        // cleared here. mboundView9 is kept in this class because the superclass has no field for
        // slot 9.
        this.container.setTag(null);
        this.imgCover.setTag(null);
        this.imgIcon.setTag(null);
        this.imgStatus.setTag(null);
        this.mboundView9 = (Group) bindings[9];
        this.mboundView9.setTag(null);
        this.txtCategory.setTag(null);
        this.txtTitle.setTag(null);
        this.txtVote.setTag(null);
        this.txtAge.setTag(null);
        this.txtDescription.setTag(null);
        this.txtDuration.setTag(null);
        this.txtSubtitle.setTag(null);
        this.txtCaption.setTag(null);
        this.txtYear.setTag(null);

        // setRootTag links this binding to the root view, and invalidateAll queues the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 falls inside the 0x6 mask that every view
                // update in executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the constructor's 0x4 before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 4 and 8 are accepted, and any other id returns false. A value of the wrong type
        // for either id throws ClassCastException at the cast.
        if (4 == variableId) {
            setContent((Content) variable);
        }
        else if (8 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable Content content) {
        this.mContent = content;
        synchronized(this) {
            // Bit 0x2 marks the content as changed. It is ORed in so that a pending 0x4 full
            // refresh is kept.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear that property 4 changed. requestRebind schedules
        // executeBindings instead of binding at once, so several setter calls before the next
        // frame lead to one pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean selected) {
        // Only stores the value: no dirty bit is set and no rebind is requested. executeBindings
        // never reads mSelected, so the views do not change with it.
        this.mSelected = selected;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, then the views are bound
            // outside it. A setter that runs during the pass sets fresh bits and schedules another
            // pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Content content = mContent;
        // Either bit 0x2 (content set) or bit 0x4 (full refresh) means every content-derived value
        // is recomputed.
        long contentDirtyFlags = dirtyFlags & 0x6L;
        String contentTitle;
        String contentSubtitle;
        boolean contentHighlighted;
        boolean contentAvailableNull;
        boolean contentReleaseYearEmpty;
        boolean contentAgeEmpty;
        String categoryText;
        boolean contentCategoryEmpty;
        int subtitleVisibility;
        String contentVote;
        String contentDescription;
        String contentImageUrl;
        String contentDuration;
        String contentReleaseYear;
        String contentAge;
        String contentCaption;

        if (contentDirtyFlags != 0) {
            Boolean contentAvailable;
            String contentCategory;
            // A null content gives null texts, not highlighted, and a null availability. These
            // later hide the subtitle, year, group and duration and make the age invisible.
            if (content != null) {
                contentTitle = content.getTitle();
                contentSubtitle = content.getPropertyText16();
                contentVote = content.getLikeCountText();
                contentHighlighted = content.hasTag37();
                contentDescription = content.getSummary();
                contentImageUrl = content.getPanelPortraitUrl();
                contentDuration = content.getSeasonLabel();
                contentReleaseYear = content.getPropertyText4();
                contentAge = content.getPropertyText5();
                contentAvailable = content.getAvailable();
                contentCategory = content.getTitle();
                contentCaption = content.getLikePercent();
            } else {
                contentTitle = null;
                contentSubtitle = null;
                contentCategory = null;
                contentVote = null;
                contentHighlighted = false;
                contentDescription = null;
                contentImageUrl = null;
                contentDuration = null;
                contentReleaseYear = null;
                contentAge = null;
                contentAvailable = null;
                contentCaption = null;
            }
            // The bits ORed into dirtyFlags from here on only record which branch was taken. Of
            // them, 0x800000 (not highlighted) is read below, and so are the non-empty bits 0x200
            // for year, 0x800 for age, 0x8000 for availability and 0x20000 for category, which add
            // up to the mask 0x28a00.
            if (contentDirtyFlags != 0) {
                if (contentHighlighted) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // A null string counts as length 0, so null and an empty string are treated the same
            // by every visibility check.
            int subtitleLength = contentSubtitle != null ? contentSubtitle.length() : 0;
            int releaseYearLength = contentReleaseYear != null ? contentReleaseYear.length() : 0;
            int ageLength = contentAge != null ? contentAge.length() : 0;
            contentAvailableNull = contentAvailable == null;
            String spacedCategory = " " + contentCategory;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= contentAvailableNull ? 0x10000L : 0x8000L;
            }
            int categoryLength = contentCategory != null ? contentCategory.length() : 0;
            boolean contentSubtitleEmpty = subtitleLength == 0;
            contentReleaseYearEmpty = releaseYearLength == 0;
            contentAgeEmpty = ageLength == 0;
            categoryText = spacedCategory + " ";
            contentCategoryEmpty = categoryLength == 0;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= contentSubtitleEmpty ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= contentReleaseYearEmpty ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= contentAgeEmpty ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= contentCategoryEmpty ? 0x40000L : 0x20000L;
            }
            // An empty subtitle hides both the subtitle text and the icon, which share this value
            // at the view updates.
            subtitleVisibility = contentSubtitleEmpty ? View.GONE : View.VISIBLE;
        } else {
            // These defaults only satisfy definite assignment. Every view update below checks the
            // same 0x6 mask, so none of them reaches a view.
            contentTitle = null;
            contentSubtitle = null;
            contentCategoryEmpty = false;
            categoryText = null;
            subtitleVisibility = 0;
            contentVote = null;
            contentReleaseYearEmpty = false;
            contentHighlighted = false;
            contentAvailableNull = false;
            contentAgeEmpty = false;
            contentDescription = null;
            contentImageUrl = null;
            contentDuration = null;
            contentReleaseYear = null;
            contentAge = null;
            contentCaption = null;
        }
        // the type is only read when one of the emptiness checks did not already hide its view
        boolean contentTypeIsSix = (dirtyFlags & 0x28a00L) != 0
                && ViewDataBinding.safeUnbox(content != null ? content.getType() : null) == 6;
        // only read when the content is not highlighted
        boolean contentFeatured = (dirtyFlags & 0x800000L) != 0 && content != null && content.hasProperty24();
        // Type 6 overrides the emptiness checks and hides year, age, availability group and
        // duration even when their text is present. A null type unboxes to 0 through safeUnbox, so
        // it never counts as 6.
        long bindingDirtyFlags = dirtyFlags & 0x6L;
        int releaseYearVisibility;
        int ageVisibility;
        int groupVisibility;
        int durationVisibility;
        int statusVisibility;
        if (bindingDirtyFlags != 0) {
            // Example: a non-empty release year, an empty age and type 3 give hideReleaseYear
            // false, so the year shows, and hideAge true, so the age becomes INVISIBLE. With type
            // 6 the year would be GONE too.
            boolean hideReleaseYear = contentReleaseYearEmpty || contentTypeIsSix;
            boolean hideAge = contentAgeEmpty || contentTypeIsSix;
            boolean hideGroup = contentAvailableNull || contentTypeIsSix;
            // The duration view follows whether the category text is empty, not whether the
            // duration text is.
            boolean hideDuration = contentCategoryEmpty || contentTypeIsSix;
            // The status icon shows for highlighted content. Otherwise it shows when hasProperty24
            // is true, and that method is only called for content that is not highlighted.
            boolean showStatus = contentHighlighted || contentFeatured;
            if (bindingDirtyFlags != 0) {
                dirtyFlags |= hideReleaseYear ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hideAge ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hideGroup ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hideDuration ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= showStatus ? 0x40L : 0x20L;
            }
            releaseYearVisibility = hideReleaseYear ? View.GONE : View.VISIBLE;
            // Age uses INVISIBLE where the other fields use GONE, so its space in the layout stays
            // reserved when it is hidden.
            ageVisibility = hideAge ? View.INVISIBLE : View.VISIBLE;
            groupVisibility = hideGroup ? View.GONE : View.VISIBLE;
            durationVisibility = hideDuration ? View.GONE : View.VISIBLE;
            statusVisibility = showStatus ? View.VISIBLE : View.GONE;
        } else {
            durationVisibility = 0;
            releaseYearVisibility = 0;
            ageVisibility = 0;
            groupVisibility = 0;
            statusVisibility = 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The cover loads through the project's BindingAdapters from the binding component.
            // With a null content the URL passed is null.
            this.mBindingComponent.getBindingAdapters().loadImageUrl(this.imgCover, contentImageUrl);
            this.imgIcon.setVisibility(subtitleVisibility);
            this.imgStatus.setVisibility(statusVisibility);
            // mboundView9 is a ConstraintLayout Group, so this visibility applies to every view
            // the Group references.
            this.mboundView9.setVisibility(groupVisibility);
            // The category text is the title with a space on each side. For example, a title
            // "Cats" yields spacedCategory " Cats" and then categoryText " Cats ".
            TextViewBindingAdapter.setText(this.txtCategory, categoryText);
            TextViewBindingAdapter.setText(this.txtTitle, contentTitle);
            TextViewBindingAdapter.setText(this.txtVote, contentVote);
            TextViewBindingAdapter.setText(this.txtAge, contentAge);
            this.txtAge.setVisibility(ageVisibility);
            TextViewBindingAdapter.setText(this.txtDescription, contentDescription);
            TextViewBindingAdapter.setText(this.txtDuration, contentDuration);
            this.txtDuration.setVisibility(durationVisibility);
            TextViewBindingAdapter.setText(this.txtSubtitle, contentSubtitle);
            this.txtSubtitle.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.txtCaption, contentCaption);
            TextViewBindingAdapter.setText(this.txtYear, contentReleaseYear);
            this.txtYear.setVisibility(releaseYearVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The vote drawable is set only on a full refresh (bit 0x4), because it does not
            // depend on the content.
            BindingUtils.setDrawableStart(this.txtVote, R.drawable.ic_vote);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
