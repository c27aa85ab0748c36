/*
 * Binds a Content item and a watchlist flag to a content-details screen. Each setter stores its
 * value, ORs a bit into mDirtyFlags under the object lock and requests a rebind. executeBindings
 * later takes a snapshot of those bits and clears them, derives texts, icons, colors and
 * visibilities from the content, and writes them to the views. Seven included layout bindings are
 * wired up in the constructor: a bottom sheet, plus six sections inside a ViewFlipper. They report
 * their changes through onFieldChange, and invalidation, the lifecycle owner and each binding pass
 * are forwarded to them. The constructor ends with invalidateAll, so the first pass writes every
 * bound view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.github.prirarel.customs.JustifyTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import app.binding.BindingAdapters;
import app.common.BindingUtils;
import org.sollador.android.model.response.content.Content;
import org.sollador.android.util.customView.DownloadProgressView;

public class ContentDetailsBinding2 extends ContentDetailsBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root layout taken from slot 0 of the mapped array; its layout tag is cleared in the
     * constructor.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Header container; executeBindings shows it only when inWatchlist is false or null, and hides
     * it when inWatchlist is true.
     */
    @NonNull
    public final ConstraintLayout mboundView1;
    /**
     * Shows content.getTitle(), as mboundView5 does; it becomes null when the content is null.
     */
    @NonNull
    public final TextView mboundView11;
    /**
     * Shows the content's English name, as mboundView6 does; it stays null when the content or
     * that name is null.
     */
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    /**
     * Pending-change bits, guarded by synchronized(this). The eight field-change handlers set bits
     * 1 to 128, setContent sets 256, setInWatchlist sets 1024 and invalidateAll sets 2048. The
     * starting value of -1 is replaced by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * A null value is read as false through safeUnbox in executeBindings.
     */
    @Nullable
    public Boolean mInWatchlist;

    static {
        // Sized for the 57 slots also passed to mapBindings: slots 0 to 25 are tagged views, 26 to
        // 32 are included layouts, and 33 to 56 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(57);
        // The root view (index 0) includes the bottom-sheet layout into slot 26.
        sIncludes.setIncludes(0, new String[]{"fragment_bottom_sheet_content_details"}, new int[]{26}, new int[]{com.quaretia.app.gapkids.R.layout.fragment_bottom_sheet_content_details});
        // View 25, the ViewFlipper, includes six section layouts in this order into slots 27 to
        // 32; the constructor casts each of these slots to a binding type.
        sIncludes.setIncludes(25, new String[]{"layout_content_details_cast_and_crew", "layout_content_details_trailer", "layout_content_details_related", "layout_content_details_comments", "layout_content_details_episodes", "layout_content_details_collection"}, new int[]{27, 28, 29, 30, 31, 32}, new int[]{com.quaretia.app.gapkids.R.layout.layout_content_details_cast_and_crew, com.quaretia.app.gapkids.R.layout.layout_content_details_trailer, com.quaretia.app.gapkids.R.layout.layout_content_details_related, com.quaretia.app.gapkids.R.layout.layout_content_details_comments, com.quaretia.app.gapkids.R.layout.layout_content_details_episodes, com.quaretia.app.gapkids.R.layout.layout_content_details_collection});
        // Maps each layout id to the array slot where its view is stored.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quaretia.app.gapkids.R.id.coordinatorLayout, 33);
        sViewsWithIds.put(com.quaretia.app.gapkids.R.id.appBarLayout, 34);
        sViewsWithIds.put(com.quaretia.app.gapkids.R.id.btn_play, 35);
        sViewsWithIds.put(com.quaretia.app.gapkids.R.id.lyt_scroll_view, 36);
        sViewsWithIds.put(com.quaretia.app.gapkids.R.id.content_container, 37);
        sViewsWithIds.put(com.quaretia.app.gapkids.R.id.lyt_desc, 38);
        sViewsWithIds.put(com.quaretia.app.gapkids.R.id.g_resume, 39);
        sViewsWithIds.put(com.quaretia.app.gapkids.R.id.btn_resume, 40);
        sViewsWithIds.put(com.quaretia.app.gapkids.R.id.pr_resume, 41);
        sViewsWithIds.put(com.quaretia.app.gapkids.R.id.tv_series_resume, 42);
        sViewsWithIds.put(com.quaretia.app.gapkids.R.id.tv_remaining, 43);
        sViewsWithIds.put(com.quaretia.app.gapkids.R.id.iv_complete_watch, 44);
        sViewsWithIds.put(com.quaretia.app.gapkids.R.id.pr_remaining, 45);
        sViewsWithIds.put(com.quaretia.app.gapkids.R.id.txt_description, 46);
        sViewsWithIds.put(com.quaretia.app.gapkids.R.id.download_progress_view, 47);
        sViewsWithIds.put(com.quaretia.app.gapkids.R.id.lyt_ads, 48);
        sViewsWithIds.put(com.quaretia.app.gapkids.R.id.v_divider, 49);
        sViewsWithIds.put(com.quaretia.app.gapkids.R.id.toolbar, 50);
        sViewsWithIds.put(com.quaretia.app.gapkids.R.id.ic_back, 51);
        sViewsWithIds.put(com.quaretia.app.gapkids.R.id.ib_search, 52);
        sViewsWithIds.put(com.quaretia.app.gapkids.R.id.view2, 53);
        sViewsWithIds.put(com.quaretia.app.gapkids.R.id.linearLayout, 54);
        sViewsWithIds.put(com.quaretia.app.gapkids.R.id.lyt_tab, 55);
        sViewsWithIds.put(com.quaretia.app.gapkids.R.id.pb_progress, 56);
    }

    /**
     * Inflation entry point: mapBindings walks the view tree once and fills the 57-slot array that
     * the other constructor reads by index.
     */
    public ContentDetailsBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 57, sIncludes, sViewsWithIds));
    }

    public ContentDetailsBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Passes 8 as the number of observed local fields, which matches cases 0 to 7 in
        // onFieldChange; each null fills a base-class view slot that receives no view here.
        super(dataBindingComponent, view, 8, (AppBarLayout) objArr[34], null, (View) objArr[35], (MaterialButton) objArr[40], null, (LinearLayout) objArr[37], (CoordinatorLayout) objArr[33], null, (DownloadProgressView) objArr[47], (ImageView) objArr[2], null, null, (Group) objArr[39], (ImageButton) objArr[52], (ImageView) objArr[51], (ImageView) objArr[8], null, (ImageView) objArr[44], (CastAndCrewContentBinding) objArr[27], (ListContainerBinding) objArr[32], (RecyclerProgressBinding) objArr[30], (TwoButtonListBinding) objArr[31], (ProgressListBinding3) objArr[29], (ProgressListBinding4) objArr[28], (LinearLayout) objArr[54], (View) objArr[48], (ContentItemBinding3) objArr[26], (ConstraintLayout) objArr[38], (LinearLayout) objArr[10], (LinearLayout) objArr[4], null, (FlexboxLayout) objArr[7], (NestedScrollView) objArr[36], (TabLayout) objArr[55], null, null, (ProgressBar) objArr[56], (ProgressBar) objArr[45], (ProgressBar) objArr[41], (TextView) objArr[17], (Toolbar) objArr[50], (TextView) objArr[43], (TextView) objArr[42], (TextView) objArr[22], (TextView) objArr[13], (AppCompatTextView) objArr[24], (JustifyTextView) objArr[46], (TextView) objArr[19], (TextView) objArr[16], (TextView) objArr[15], (TextView) objArr[9], (TextView) objArr[21], (TextView) objArr[23], (TextView) objArr[20], (TextView) objArr[18], (TextView) objArr[3], (TextView) objArr[14], (View) objArr[49], (View) objArr[53], (ViewFlipper) objArr[25]);
        // Fails early unless the DataBindingComponent supplies BindingAdapters, which
        // executeBindings needs to load the poster image.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Bound views carry a layout tag only so that mapBindings can find them; the tag is
        // cleared once the view is stored.
        this.posterImage.setTag(null);
        this.backgroundImage.setTag(null);
        // Makes this binding the container of each included binding, so their rebind requests are
        // routed through this one.
        setContainedBinding(this.castList);
        setContainedBinding(this.listContainer);
        setContainedBinding(this.recyclerProgress);
        setContainedBinding(this.twoButtonList);
        setContainedBinding(this.listProgress);
        setContainedBinding(this.progressListBinding);
        setContainedBinding(this.contentItem);
        this.infoText.setTag(null);
        this.dislikeCountText.setTag(null);
        this.priceText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[1];
        this.mboundView1 = constraintLayout2;
        constraintLayout2.setTag(null);
        TextView textView = (TextView) objArr[11];
        this.mboundView11 = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) objArr[12];
        this.mboundView12 = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) objArr[5];
        this.mboundView5 = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) objArr[6];
        this.mboundView6 = textView4;
        textView4.setTag(null);
        this.genreText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.ratingText.setTag(null);
        this.viewCountText.setTag(null);
        this.statusText.setTag(null);
        this.actionText.setTag(null);
        this.durationText.setTag(null);
        this.countryText.setTag(null);
        this.logoImage.setTag(null);
        this.likeCountText.setTag(null);
        this.shareButton.setTag(null);
        this.yearText.setTag(null);
        this.sizeText.setTag(null);
        this.badgeText.setTag(null);
        this.viewFlipper.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(view);
        // Sets the full-invalidation bit and schedules the first pass.
        invalidateAll();
    }


    @Override
    public void setContent(@Nullable Content content) {
        this.content = content;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String str) {
        this.subtitle = str;
    }

    /**
     * Acts only on property id 0 of the cast-and-crew binding, marking bit 64; any other id
     * returns false and marks nothing.
     */
    public final boolean onChangeCastAndCrew(CastAndCrewContentBinding castAndCrewContentBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a setter that runs after this point sets fresh
        // bits and triggers another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Content content = this.content;
        Boolean inWatchlist = this.mInWatchlist;
        // 8 is View.GONE, used for the action text when it is not shown.
        int gone = 8;
        // Starts as true so the action text stays visible whenever hasTag37 is set; it is replaced
        // only for other content.
        boolean dubbedVisible = true;
        String englishTitle = null;
        // 0x100 marks a content change, 0x800 a full invalidation
        long contentDirty = dirtyFlags & 0x900L;
        String title;
        boolean specialDubbed;
        String dubbedLabel;
        int dubbedColor;
        boolean subtitleMissing;
        int contentType;
        int favoriteIconRes;
        int originalTitleVisibility;
        int seriesBadgeVisibility;
        int languageVisibility;
        String originalTitle;
        String duration;
        String language;
        String posterUrl;
        String category;
        String country;
        int ratingVisibility;
        int ratingIconRes;
        String rating;
        String subtitle;
        int durationVisibility;
        String year;
        int yearVisibility;
        int countryVisibility;
        int subtitleVisibility;
        // Values derived from Content are computed only when bit 256 or bit 2048 is set.
        if (contentDirty != 0L) {
            String englishTitleValue;
            Boolean hasSubtitle;
            Integer contentTypeValue;
            Boolean favorite;
            // With null content every value stays null, false or zero, and the length checks below
            // turn these into hidden views.
            if (content != null) {
                title = content.getTitle();
                englishTitleValue = content.getEnglishName();
                originalTitle = content.getContentTitle();
                specialDubbed = content.hasTag37();
                duration = content.getSeasonLabel();
                language = content.getPropertyText5();
                posterUrl = content.getPanelPortraitUrl();
                hasSubtitle = content.getAvailable();
                category = content.getGroupTitle();
                country = content.getProducer();
                contentTypeValue = content.getType();
                ratingIconRes = content.getLikeIconRes();
                rating = content.getLikePercent();
                subtitle = content.getPropertyText16();
                favorite = content.getFavoriteStatus();
                year = content.getCreateDateText();
            } else {
                title = null;
                englishTitleValue = null;
                originalTitle = null;
                duration = null;
                language = null;
                posterUrl = null;
                hasSubtitle = null;
                category = null;
                country = null;
                contentTypeValue = null;
                rating = null;
                subtitle = null;
                favorite = null;
                year = null;
                specialDubbed = false;
                ratingIconRes = 0;
            }
            // These higher bits exist only in the local copy; of the bits set during this pass,
            // only 0x4000000 and 0x10000000000 are read again below.
            if (contentDirty != 0L) {
                if (specialDubbed) {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x20000000L | 0x20000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x10000000L | 0x10000000000L;
                }
            }
            if (englishTitleValue != null) {
                englishTitle = englishTitleValue;
            }
            int originalTitleLength = originalTitle != null ? originalTitle.length() : 0;
            // hasTag37 picks the specialDubed string when true and the dubed string otherwise; the
            // color is chosen the same way, gold or the secondary light text color.
            dubbedLabel = this.actionText.getResources()
                    .getString(specialDubbed ? com.quaretia.app.gapkids.R.string.specialDubed
                    : com.quaretia.app.gapkids.R.string.dubed);
            dubbedColor = specialDubbed ? ViewDataBinding.getColorFromResource(this.actionText, com.quaretia.app.gapkids.R.color.gold)
                    : ViewDataBinding.getColorFromResource(this.actionText, com.quaretia.app.gapkids.R.color.colorSecondaryTextLight);
            // True only when getAvailable() returns null; any non-null value, even false, counts
            // as present.
            subtitleMissing = hasSubtitle == null;
            // safeUnbox turns a null type into 0 and a null favorite status into false.
            contentType = ViewDataBinding.safeUnbox(contentTypeValue);
            boolean favoriteValue = ViewDataBinding.safeUnbox(favorite);
            if ((dirtyFlags & 0x900L) != 0L) {
                if (subtitleMissing) {
                    // 0x4000000 is set only when getAvailable() is non-null, and hideOptions reads
                    // it below.
                    dirtyFlags = dirtyFlags | 0x8000000L | 549755813888L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000000L | 274877906944L;
                }
            }
            if ((dirtyFlags & 0x900L) != 0L) {
                dirtyFlags |= favoriteValue ? 8192L : 4096L;
            }
            // A null string counts as length 0, so null and "" both hide their view.
            int languageLength = language != null ? language.length() : 0;
            int countryLength = country != null ? country.length() : 0;
            int ratingLength = rating != null ? rating.length() : 0;
            int subtitleLength = subtitle != null ? subtitle.length() : 0;
            int yearLength = year != null ? year.length() : 0;
            boolean originalTitleEmpty = originalTitleLength == 0;
            // 0 is View.VISIBLE and 8 is View.GONE: infoText and genreText are hidden when
            // getAvailable() is null.
            subtitleVisibility = subtitleMissing ? 8 : 0;
            // Type 6 hides priceText; for example, type 3 leaves it visible, and so does null
            // content, which gives type 0.
            boolean contentTypeIs6 = contentType == 6;
            // A favorite status of true puts the check icon in thumbnailImage; false or null puts
            // the add icon there.
            favoriteIconRes = favoriteValue ? com.quaretia.app.gapkids.R.drawable.ic_check_black_24dp
                    : com.quaretia.app.gapkids.R.drawable.ic_add_black_24dp;
            boolean languageEmpty = languageLength == 0;
            boolean countryEmpty = countryLength == 0;
            boolean ratingEmpty = ratingLength == 0;
            boolean subtitleEmpty = subtitleLength == 0;
            boolean yearEmpty = yearLength == 0;
            if ((dirtyFlags & 0x900L) != 0L) {
                dirtyFlags |= originalTitleEmpty ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0x900L) != 0L) {
                dirtyFlags |= contentTypeIs6 ? 34359738368L : 17179869184L;
            }
            if ((dirtyFlags & 0x900L) != 0L) {
                dirtyFlags |= languageEmpty ? 137438953472L : 68719476736L;
            }
            if ((dirtyFlags & 0x900L) != 0L) {
                dirtyFlags |= countryEmpty ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0x900L) != 0L) {
                dirtyFlags |= ratingEmpty ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x900L) != 0L) {
                dirtyFlags |= subtitleEmpty ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x900L) != 0L) {
                dirtyFlags |= yearEmpty ? 8388608L : 4194304L;
            }
            originalTitleVisibility = originalTitleEmpty ? 8 : 0;
            seriesBadgeVisibility = contentTypeIs6 ? 8 : 0;
            languageVisibility = languageEmpty ? 8 : 0;
            durationVisibility = subtitleEmpty ? 8 : 0;
            yearVisibility = yearEmpty ? 8 : 0;
            countryVisibility = countryEmpty ? 8 : 0;
            // A missing rating keeps its space (INVISIBLE)
            ratingVisibility = ratingEmpty ? 4 : 0;
        } else {
            title = null;
            dubbedLabel = null;
            originalTitle = null;
            duration = null;
            language = null;
            posterUrl = null;
            category = null;
            englishTitle = null;
            country = null;
            rating = null;
            subtitle = null;
            year = null;
            seriesBadgeVisibility = 0;
            favoriteIconRes = 0;
            originalTitleVisibility = 0;
            dubbedColor = 0;
            subtitleMissing = false;
            contentType = 0;
            languageVisibility = 0;
            specialDubbed = false;
            countryVisibility = 0;
            ratingVisibility = 0;
            ratingIconRes = 0;
            durationVisibility = 0;
            yearVisibility = 0;
            subtitleVisibility = 0;
        }
        // 0x400 marks an inWatchlist change
        long watchlistDirty = dirtyFlags & 0xc00L;
        int bottomSheetVisibility;
        int headerVisibility;
        // An inWatchlist of true shows the bottom-sheet root and hides mboundView1; false or null
        // does the reverse.
        if (watchlistDirty != 0L) {
            boolean inWatchlistValue = ViewDataBinding.safeUnbox(inWatchlist);
            if (watchlistDirty != 0L) {
                if (inWatchlistValue) {
                    dirtyFlags = dirtyFlags | 0x2000000L | 8796093022208L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000000L | 4398046511104L;
                }
            }
            bottomSheetVisibility = inWatchlistValue ? 0 : 8;
            headerVisibility = inWatchlistValue ? 8 : 0;
        } else {
            headerVisibility = 0;
            bottomSheetVisibility = 0;
        }
        // 0x4000000 is set only on a content pass with a non-null getAvailable(), so at this point
        // hideOptions is true only for that case with a type other than 6.
        boolean hideOptions = (dirtyFlags & 0x4000000L) != 0L && contentType != 6;
        // && binds tighter than ?:, so hasProperty24 is read only when the content is non-null and
        // bit 0x10000000000, which is set when hasTag37 is false, is present.
        boolean dubbed = (dirtyFlags & 0x10000000000L) != 0L && content != null ? content.hasProperty24() : false;
        long contentDirtyAgain = dirtyFlags & 0x900L;
        int optionsVisibility;
        int dubbedVisibility;
        if (contentDirtyAgain != 0L) {
            // Net effect: dislikeCountText is hidden unless getAvailable() is non-null and the
            // type is 6. For example, type 6 with available false shows it, while type 6 with
            // available null hides it.
            if (subtitleMissing) {
                hideOptions = true;
            }
            // The action text shows when hasTag37 is true, or otherwise when hasProperty24 is
            // true; when both are false it is GONE.
            if (!specialDubbed) {
                dubbedVisible = dubbed;
            }
            if (contentDirtyAgain != 0L) {
                dirtyFlags |= hideOptions ? 35184372088832L : 17592186044416L;
            }
            if ((dirtyFlags & 0x900L) != 0L) {
                dirtyFlags |= dubbedVisible ? 8589934592L : 4294967296L;
            }
            optionsVisibility = hideOptions ? 8 : 0;
            dubbedVisibility = dubbedVisible ? 0 : gone;
        } else {
            optionsVisibility = 0;
            dubbedVisibility = 0;
        }
        // Writes every value derived from Content; bit 2048 makes the first pass after
        // invalidateAll do this even when the content is null.
        if ((0x900L & dirtyFlags) != 0L) {
            mBindingComponent.getBindingAdapters().loadImageUrl(this.posterImage, posterUrl);
            this.backgroundImage.setVisibility(countryVisibility);
            // Hands the same content to the included bottom-sheet binding, which binds it during
            // its own pass.
            this.contentItem.setContent(content);
            this.infoText.setVisibility(subtitleVisibility);
            this.dislikeCountText.setVisibility(optionsVisibility);
            this.priceText.setVisibility(seriesBadgeVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, title);
            TextViewBindingAdapter.setText(this.mboundView12, englishTitle);
            TextViewBindingAdapter.setText(this.mboundView5, title);
            TextViewBindingAdapter.setText(this.mboundView6, englishTitle);
            TextViewBindingAdapter.setText(this.genreText, subtitle);
            this.genreText.setVisibility(subtitleVisibility);
            BindingUtils.setImageResourceId(this.thumbnailImage, favoriteIconRes);
            TextViewBindingAdapter.setText(this.ratingText, rating);
            this.ratingText.setVisibility(ratingVisibility);
            TextViewBindingAdapter.setText(this.statusText, originalTitle);
            this.statusText.setVisibility(originalTitleVisibility);
            TextViewBindingAdapter.setText(this.actionText, dubbedLabel);
            this.actionText.setTextColor(dubbedColor);
            this.actionText.setVisibility(dubbedVisibility);
            TextViewBindingAdapter.setText(this.durationText, duration);
            this.durationText.setVisibility(durationVisibility);
            TextViewBindingAdapter.setText(this.countryText, country);
            this.countryText.setVisibility(countryVisibility);
            BindingUtils.setImageResourceId(this.logoImage, ratingIconRes);
            TextViewBindingAdapter.setText(this.yearText, year);
            this.yearText.setVisibility(yearVisibility);
            TextViewBindingAdapter.setText(this.sizeText, category);
            TextViewBindingAdapter.setText(this.badgeText, language);
            this.badgeText.setVisibility(languageVisibility);
        }
        // Runs on a watchlist change or a full invalidation.
        if ((dirtyFlags & 0xc00L) != 0L) {
            this.contentItem.getRoot().setVisibility(bottomSheetVisibility);
            this.mboundView1.setVisibility(headerVisibility);
        }
        // These drawables depend on no variable, so they are set only on a full invalidation.
        if ((dirtyFlags & 2048) != 0) {
            BindingUtils.setDrawableStart(this.viewCountText, com.quaretia.app.gapkids.R.drawable.ic_arrow_drop_down_black_24dp);
            BindingUtils.setDrawableStart(this.likeCountText, com.quaretia.app.gapkids.R.drawable.ic_report);
            BindingUtils.setImageResourceId(this.shareButton, com.quaretia.app.gapkids.R.drawable.ic_share_black_24dp);
        }
        // Included bindings run their passes on every call, after this binding's own views have
        // been written.
        ViewDataBinding.executeBindingsOn(this.contentItem);
        ViewDataBinding.executeBindingsOn(this.castList);
        ViewDataBinding.executeBindingsOn(this.progressListBinding);
        ViewDataBinding.executeBindingsOn(this.listProgress);
        ViewDataBinding.executeBindingsOn(this.recyclerProgress);
        ViewDataBinding.executeBindingsOn(this.twoButtonList);
        ViewDataBinding.executeBindingsOn(this.listContainer);
    }

    public final boolean onChangeCollection(ListContainerBinding listContainerBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeComments(RecyclerProgressBinding recyclerProgressBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentItem.hasPendingBindings() || this.castList.hasPendingBindings() || this.progressListBinding.hasPendingBindings() || this.listProgress.hasPendingBindings() || this.recyclerProgress.hasPendingBindings() || this.twoButtonList.hasPendingBindings() || this.listContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public final boolean onChangeEpisodes(TwoButtonListBinding twoButtonListBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2048;
        }
        this.contentItem.invalidateAll();
        this.castList.invalidateAll();
        this.progressListBinding.invalidateAll();
        this.listProgress.invalidateAll();
        this.recyclerProgress.invalidateAll();
        this.twoButtonList.invalidateAll();
        this.listContainer.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeRelated(ProgressListBinding3 progressListBinding3, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeTrailer(ProgressListBinding4 progressListBinding4, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeRelated((ProgressListBinding3) obj, i2);
            case 1:
                return onChangeComments((RecyclerProgressBinding) obj, i2);
            case 2:
                return onChangeCollection((ListContainerBinding) obj, i2);
            case 3:
                return onChangeTrailer((ProgressListBinding4) obj, i2);
            case 4:
                return onChangeRelatedSection((ProgressListBinding3) obj, i2);
            case 5:
                return onChangeBottomSheet((ContentItemBinding3) obj, i2);
            case 6:
                return onChangeCastAndCrew((CastAndCrewContentBinding) obj, i2);
            case 7:
                return onChangeEpisodes((TwoButtonListBinding) obj, i2);
            default:
                return false;
        }
    }

    public final boolean onChangeBottomSheet(ContentItemBinding3 contentItemBinding3, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeRelatedSection(ProgressListBinding3 progressListBinding3, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Stores the flag, marks bit 1024, notifies property 18 and schedules a rebind; only the
     * bottom-sheet and header visibilities depend on it.
     */
    public void setInWatchlist(@Nullable Boolean bool) {
        this.mInWatchlist = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentItem.setLifecycleOwner(lifecycleOwner);
        this.castList.setLifecycleOwner(lifecycleOwner);
        this.progressListBinding.setLifecycleOwner(lifecycleOwner);
        this.listProgress.setLifecycleOwner(lifecycleOwner);
        this.recyclerProgress.setLifecycleOwner(lifecycleOwner);
        this.twoButtonList.setLifecycleOwner(lifecycleOwner);
        this.listContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (4 == i) {
            setContent((Content) obj);
        } else if (10 == i) {
            setSubtitle((String) obj);
        } else if (18 != i) {
            return false;
        } else {
            setInWatchlist((Boolean) obj);
        }
        return true;
    }
}
