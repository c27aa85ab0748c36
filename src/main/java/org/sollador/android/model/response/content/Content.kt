/*
 * Holds one content item as parsed from server JSON and carries it between Android components as a
 * Parcelable. The fields are filled by annotation-driven JSON parsing. They are also rebuilt from
 * a Parcel by the secondary constructor, which reads them back in the exact order writeToParcel
 * wrote them. The calculated methods derive display text, image URLs, flags and counts from those
 * fields at call time and cache nothing. Several of them build on each other: getSeasonLabel and
 * getDisplayTitle depend on hasGroup, getSeasonLabel also uses getFilteredCategories, and
 * hasFilteredTrailers depends on getFilteredTrailers.
 */
package org.sollador.android.model.response.content

import android.os.Parcel
import android.os.Parcelable
import app.notification.helper.PersianCalendar
import app.databinding.recycler.ViewTypeProvider
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonIgnore
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.quaretia.app.gapkids.R
import org.sollador.android.model.response.CategoryListItem
import org.sollador.android.model.response.TrafficInfo
import java.util.concurrent.TimeUnit

/**
 * Every field is a nullable var with a default, so JSON parsing can create an instance and fill
 * only the keys present. Where a field lists several names, any of those JSON keys fills it.
 * Fields marked JsonIgnore (hidden, rank) are never read from JSON, but writeToParcel and the
 * Parcel constructor still carry them. The order of the primary constructor parameters matters,
 * because the Parcel constructor passes its values by position.
 */
@JsonObject
class Content(
    @JsonField(name = ["ContentID", "ContentId", "Id"])
    var contentId: Int? = null,

    @JsonField(name = ["ZoneID", "ZoneId"])
    var zoneId: Int? = null,

    @JsonField(name = ["DirectorList"])
    var directorList: ArrayList<StartListItem>? = null,

    @JsonField(name = ["StarsList"])
    var starsList: ArrayList<StartListItem>? = null,

    @JsonField(name = ["GroupList"])
    var groupList: ArrayList<CategoryListItem>? = null,

    @JsonField(name = ["CommentPermission"])
    var commentPermission: Int? = null,

    @JsonField(name = ["ShortURL"])
    var shortUrl: String? = null,

    @JsonField(name = ["ThumbImage"])
    var thumbImage: String? = null,

    @JsonField(name = ["LikeStatus"])
    var likeStatus: Boolean? = null,

    @JsonField(name = ["LikeCount"])
    var likeCount: Int? = null,

    @JsonField(name = ["DisLikeStatus"])
    var disLikeStatus: Boolean? = null,

    @JsonField(name = ["DisLikeCount"])
    var disLikeCount: Int? = null,

    @JsonField(name = ["TagList", "Tags"])
    var tagList: ArrayList<TagListItem?>? = null,

    @JsonField(name = ["Available"])
    var available: Boolean? = null,

    @JsonField(name = ["LandscapeImage9X4"])
    var landscapeImage9X4: String? = null,

    @JsonField(name = ["NumberOfSeason"])
    var numberOfSeason: Int? = null,

    @JsonField(name = ["FollowStatus"])
    var followStatus: Boolean? = null,

    @JsonField(name = ["Body"])
    var body: String? = null,

    @JsonField(name = ["FavoriteStatus"])
    var favoriteStatus: Boolean? = null,

    @JsonField(name = ["SourceSiteLogoUrl"])
    var sourceSiteLogoUrl: String? = null,

    @JsonField(name = ["Categories"])
    var categories: ArrayList<CategoryListItem?>? = null,

    @JsonField(name = ["AttachmentQuality"])
    var attachmentQualities: ArrayList<AttachmentQualityItem?>? = null,

    @JsonField(name = ["ViewCount"])
    var viewCount: Int? = null,

    @JsonField(name = ["Title","ContentTitle"])
    var title: String? = null,

    @JsonField(name = ["ViewDate"])
    var viewDate: Long? = null,

    @JsonField(name = ["SourceSiteTitle"])
    var sourceSiteTitle: String? = null,

    @JsonField(name = ["EnglishBody"])
    var englishBody: String? = null,

    @JsonField(name = ["AccessLevelTypeID"])
    var accessLevelTypeId: Int? = null,

    @JsonField(name = ["Type"])
    var type: Int? = null,

    @JsonField(name = ["Price"])
    var price: Int? = null,

    @JsonField(name = ["Summary"])
    var summary: String? = null,

    @JsonField(name = ["CommentCount"])
    var commentCount: Int? = null,

    @JsonField(name = ["NumberOfSeason"])
    var seasonCount: Int? = null,

    @JsonField(name = ["TotalChapters"])
    var totalChapters: Int? = null,

    @JsonField(name = ["AttachmentList"])
    var attachmentList: ArrayList<AttachmentListItem>? = null,

    @JsonField(name = ["WatchVideoHistoryAttachmentList"])
    var watchVideoHistory: ArrayList<AttachmentListItem>? = null,

    @JsonField(name = ["TrailerList"])
    var trailerList: ArrayList<AttachmentListItem>? = null,

    @JsonField(name = ["AssetDomain"])
    var assetDomain: String? = null,

    @JsonField(name = ["SMSOperationCode"])
    var smsOperationCode: String? = null,

    @JsonField(name = ["SourceSiteWebUrl"])
    var sourceSiteWebUrl: String? = null,

    @JsonField(name = ["Authors"])
    var authors: String? = null,

    @JsonField(name = ["SupplierID"])
    var supplierId: Int? = null,

    @JsonField(name = ["PurchasedPrice"])
    var purchasedPrice: Int? = null,

    @JsonField(name = ["Duration"])
    var duration: Int? = null,

    @JsonField(name = ["Properties"])
    var properties: ArrayList<PropertiesItem?>? = null,

    @JsonField(name = ["AccessLevelTypeID"])
    var accessLevel: Int? = null,

    @JsonField(name = ["CreateDate"])
    var createDate: Long? = null,

    @JsonField(name = ["UpdateDate"])
    var updateDate: Long? = null,

    @JsonField(name = ["NewEpisodes"])
    var newEpisodes: Int? = null,

    @JsonField(name = ["AttachmentId"])
    var attachmentId: Int? = null,

    @JsonField(name = ["ContentTitle"])
    var contentTitle: String? = null,

    @JsonField(name = ["AttachmentTitle"])
    var attachmentTitle: String? = null,

    @JsonField(name = ["Thumbnail"])
    var thumbnail: String? = null,

    @JsonField(name = ["InstagramImage9X11"])
    var instagramImage9X11: String? = null,

    @JsonField(name = ["GroupTitle"])
    var groupTitle: String? = null,

    @JsonField(name = ["GroupNumber"])
    var groupNumber: String? = null,

    @JsonField(name = ["PartNo"])
    var partNo: Int? = null,

    @JsonField(name = ["LastVisit"])
    var lastVisit: Long? = null,

    @JsonField(name = ["EndSeconds"])
    var endSeconds: Int? = null,

    @JsonField(name = ["CommentTemplateList"])
    var commentTemplates: ArrayList<CommentTemplate>? = null,

    @JsonField(name = ["TrafficInfo"])
    var trafficInfo: TrafficInfo? = null,

    @JsonField(name = ["AvatarUrl"])
    var avatarUrl: String? = null,

    @JsonIgnore
    var hidden: Boolean? = false,

    @JsonField(name = ["EnglishName"])
    var englishName: String? = null,

    @JsonField(name = ["BirthDate"])
    var birthDate: Long? = null,

    @JsonField(name = ["PersianName"])
    var persianName: String? = null,

    @JsonField(name = ["Age"])
    var age: Int? = null,

    @JsonField(name = ["IsBirthDate"])
    var isBirthDate: Boolean? = null,

    @JsonField(name = ["LifePeriod"])
    var lifePeriod: String? = null,

    @JsonIgnore
    var rank: Int = 0
) : Parcelable, ViewTypeProvider {

    // The recycler uses the non-serialized rank as this item's view type, so every item has view
    // type 0 until a caller sets rank.
    override fun getViewType(): Int = rank
    /*-----------------------Calculated----------------------*/

    fun getPanelPortraitUrl(): String {
        // The returned text is the same as getPortraitUrl's. Both embed contentId and updateDate
        // through string templates, so a null field appears as the text null in the URL.
        return "https://_image_cdn_url/image/_width/panel/$contentId/portrait.jpg?updateTime=$updateDate"
    }

    // Looks up the property whose propertyId is 12 and puts a fixed label before its value. When
    // properties is null or has no such entry, the result is an empty string and never null,
    // despite the nullable return type.
    fun getProducer(): String? {
        return properties?.find { it?.propertyId == 12 }?.value?.let { "\u06a9\u0634\u0648\u0631 \u0633\u0627\u0632\u0646\u062f\u0647: $it" } ?: ""
    }

    // Follows the same pattern as getProducer, but for propertyId 8 with its own fixed label. A
    // missing property also yields an empty string here.
    fun getPropertyText8(): String? {
        return properties?.find { it?.propertyId == 8 }?.value?.let { "\u06a9\u0627\u0631\u06af\u0631\u062f\u0627\u0646: $it" } ?: ""
    }

    // Uses the fixed width segment 210 and the collection image name instead of the width
    // placeholder the other panel URLs carry. Changing updateDate changes the query string, which
    // gives a new URL for the same contentId.
    fun getCollectionImageUrl(): String {
        return "https://_image_cdn_url/image/210/panel/$contentId/collection.jpg?updateTime=$updateDate"
    }

    // Differs from getPortraitUrl only in the image file name, portrait9x11.jpg.
    fun getPortrait9x11Url(): String {
        return "https://_image_cdn_url/image/_width/panel/$contentId/portrait9x11.jpg?updateTime=$updateDate"
    }

    fun getPortraitUrl(): String {
        return "https://_image_cdn_url/image/_width/panel/$contentId/portrait.jpg?updateTime=$updateDate"
    }

    // Builds the same path as getPortraitUrl, but with the fixed width 210 in place of the width
    // placeholder.
    fun getSmallPortraitUrl(): String {
        return "https://_image_cdn_url/image/210/panel/$contentId/portrait.jpg?updateTime=$updateDate"
    }

    // Builds the landscape image URL from contentId and updateDate in the same way as the portrait
    // URLs.
    fun getLandscapeUrl(): String {
        return "https://_image_cdn_url/image/_width/panel/$contentId/landscape.jpg?updateTime=$updateDate"
    }

    // groups of type 8 are left out
    fun getFilteredCategories(): List<CategoryListItem>? {
        // Returns null when groupList is null, and an empty list when every group has type 8.
        // getSeasonLabel counts this result, and hasNextItem repeats the same filter inline, so
        // the two stay consistent only while both filters agree.
        return groupList?.filter { return@filter it.groupType != 8 }
    }

    // Returns the raw value of property 7 with no label. The result is an empty string when the
    // property is absent.
    fun getPropertyText7(): String {
        return properties?.find { it?.propertyId == 7 }?.value ?: ""
    }

    // Unlike the other raw property getters, this one falls back to the text -.- instead of an
    // empty string when property 16 is missing.
    fun getPropertyText16(): String {
        return properties?.find { it?.propertyId == 16 }?.value ?: "-.-"
    }

    // Puts a fixed label before the value of property 10. The result is an empty string when the
    // property is absent.
    fun getPropertyText10(): String? {
        return properties?.find { it?.propertyId == 10 }?.value?.let { "\u0633\u062a\u0627\u0631\u06af\u0627\u0646: $it" } ?: ""
    }

    // Returns the raw value of property 5, or an empty string when it is absent.
    fun getPropertyText5(): String {
        return properties?.find { it?.propertyId == 5 }?.value ?: ""
    }

    // Returns the raw value of property 4, or an empty string when it is absent.
    fun getPropertyText4(): String {
        return properties?.find { it?.propertyId == 4 }?.value ?: ""
    }

    // under is a group index among the non-type-8 groups, and position is an attachment index
    // within the current group. The method returns false only when both are true: either the group
    // index or the next attachment index is out of range, and there is no following group.
    fun hasNextItem(under: Int, position: Int): Boolean {
        // Counts the groups with the same type-8 exclusion as getFilteredCategories. A null list
        // counts as 0.
        val curGroupCount = groupList?.filter { it.groupType != 8 }?.size ?: 0
        val curAttachmentCount = attachmentList?.size ?: 0
        // Worked example with 2 counted groups and 5 attachments. For under=1, position=4: 4+1>=5
        // is true and 1+1>=2 is true, so the result is false. For under=0, position=4: the first
        // part is true, but 0+1>=2 is false, so the result is true because a next group exists.
        return !(
                (under >= curGroupCount || position + 1 >= curAttachmentCount)
                        && (under + 1) >= curGroupCount
                )
    }

    // Computes the share of likes among likes plus dislikes as a whole percentage, truncated
    // toward zero. For example, 3 likes and 1 dislike give 75%.
    fun getLikePercent(): String {
        var likePercent: Int? = null
        likeCount?.let {
            // A null disLikeCount counts as 0 dislikes. A null likeCount skips the calculation
            // entirely and the result is -.
            val sum = it + (disLikeCount ?: 0)
            // Because the division uses Double, 0 likes and 0 dislikes produce NaN instead of an
            // exception. NaN converts to 0, so the text is 0%.
            likePercent = ((it.toDouble() / sum) * 100).toInt()
        }
        // The percent sign is added only when a percentage was computed. Otherwise the placeholder
        // - is returned.
        return likePercent?.let { "$it%" } ?: "-"
    }

    // Formats createDate as year, month and day through the Persian calendar helper. It returns
    // null when createDate is null.
    fun getCreateDateText(): String? {
        createDate?.let {
            val pd = PersianCalendar()
            // createDate is taken as seconds since the epoch, so it is multiplied by 1000 before
            // being passed to the calendar as milliseconds.
            pd.setTimeInMillis(TimeUnit.SECONDS.toMillis(it))
            // The month printed is the calendar's month field plus one. Each part goes through the
            // helper's number formatting, and the helper's own delimiter joins them.
            return "${pd.formatNumber(pd.year)}${pd.delimiter}" +
                    "${pd.formatNumber(pd.month + 1)}${pd.delimiter}${pd.formatNumber(pd.day)}"
        }
        return null
    }

    // When hasGroup is true, the result is the title, a dash, and the group title. Missing parts
    // become empty text, so zone 3 with no group title gives a title followed by a trailing dash.
    fun getDisplayTitle(): String {
        return if (hasGroup())
            "${title ?: ""} - ${groupTitle ?: ""}"
        else
            "${title ?: ""}"
    }

    // Shows the total number of votes, likes plus dislikes, not the number of likes. For example,
    // 3 and 1 give 4. When likeCount is null, the result is - even if dislikes exist.
    fun getLikeCountText(): String {
        return likeCount?.let { "${it + (disLikeCount ?: 0)}" } ?: "-"
    }

    // The checks run in order, so when both likeStatus and disLikeStatus are true the filled like
    // icon wins. Null statuses fall through to the outline like icon.
    fun getLikeIconRes(): Int {
        return when {
            likeStatus == true -> R.drawable.ic_like_fill
            disLikeStatus == true -> R.drawable.ic_dislike_fill
            else -> R.drawable.ic_like
        }
    }

    // trailers that have at least one file of type 11
    fun getFilteredTrailers(): List<AttachmentListItem> {
        // A trailer whose files list is null is dropped, because the filter result is then null
        // and counts as empty. A null trailerList yields an empty list rather than null.
        return trailerList?.filter { item ->
            item.files?.filter { it.type == 11 }.isNullOrEmpty().not()
        } ?: listOf()
    }

    // Grouped items show the number of seasons, and ungrouped items show the duration text of
    // their first attachment.
    fun getSeasonLabel(): String {
        if (hasGroup()) {
            // A null groupList makes getFilteredCategories return null, so the label is empty
            // text. An empty list gives 0 and so the text 0 Season.
            val s = getFilteredCategories()?.size
                    ?: return ""
            // The English plural is added only above one. For example, 1 gives 1 Season and 3
            // gives 3 Seasons.
            return "$s Season" + if (s > 1) "s" else ""
        } else {
            // When there is no attachment list or it is empty, firstOrNull yields null and the
            // label is empty text.
            val duration = attachmentList?.firstOrNull()
                    ?: return ""
            return duration.getDurationText() ?: ""
        }
    }

    // Uses a string template, so a null attachmentTitle comes back as the text null rather than an
    // empty string.
    fun getAttachmentTitleText(): String {
        return "$attachmentTitle"
    }

    // duration is in seconds. Leftover seconds are dropped and only whole minutes and hours are
    // shown. Zero returns empty text, but a negative value is still formatted.
    fun formatDuration(duration: Int): String {
        if (duration == 0) return ""
        // Integer division truncates the seconds. For example, 3725 seconds gives 62 minutes.
        val mins = duration / 60
        // 62 minutes gives 1 hour. For non-negative input, floor of the Double quotient equals
        // integer division.
        val hours = Math.floor(mins.toDouble() / 60).toInt()
        val minutes = mins % 60
        // Continuing the example, 3725 seconds prints as 1h, two spaces, 2m and a trailing space.
        // Anything under an hour, such as 59 seconds, prints only minutes, here 0m.
        return if (hours != 0) "${hours}h  ${minutes}m " else "${minutes}m "
    }

    // Does the same arithmetic as formatDuration, but joins the hours and minutes with fixed
    // non-English words. The output also has a trailing space.
    fun formatDurationFa(duration: Int): String {
        if (duration == 0) return ""
        val mins = duration / 60
        val hours = Math.floor(mins.toDouble() / 60).toInt()
        val minutes = mins % 60
        return if (hours != 0) "$hours \u0633\u0627\u0639\u062a \u0648 $minutes \u062f\u0642\u06cc\u0642\u0647 " else "$minutes \u062f\u0642\u06cc\u0642\u0647 "
    }

    // Only the numeric type 6 counts. A null type gives false.
    fun isSeriesType(): Boolean {
        return type == 6
    }

    // Checks whether any entry has propertyId 24. A null properties list gives false.
    fun hasProperty24(): Boolean {
        return properties?.any { it?.propertyId == 24 } ?: false
    }

    // zone 3 always counts as grouped, otherwise a group title is needed
    fun hasGroup(): Boolean {
        // The result is true when zoneId is 3 or groupTitle has text. A null zoneId counts as not
        // 3.
        return !(zoneId != 3 &&
                groupTitle.isNullOrEmpty())
    }

    // Checks whether any tag has tagId 37. Null entries in tagList are skipped by the safe call,
    // and a null list gives false.
    fun hasTag37(): Boolean {
        return tagList?.any { it?.tagId == 37 } ?: false
    }

    // Only an explicit price of 0 counts as free.
    fun isFree(): Boolean {
        return price == 0
    }

    // This is not the exact negation of isFree for every value: a null price makes both isFree and
    // isPaid report as not free, with isPaid true.
    fun isPaid(): Boolean {
        return price != 0
    }

    // Calls getFilteredTrailers, which never returns null, so the result depends only on whether
    // any trailer has a file of type 11.
    fun hasFilteredTrailers(): Boolean {
        return !getFilteredTrailers().isNullOrEmpty()
    }

    // Reads values in exactly the order writeToParcel writes them, and passes them by position to
    // the primary constructor. Each nullable number, boolean or object is preceded by a presence
    // int, where 0 means null. Strings use readString directly. Adding, removing or reordering a
    // field must be mirrored in both places, otherwise every later value is misread.
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { input -> if (input == 0) null else parcel.readInt() },
            parcel.readInt().let { input -> if (input == 0) null else parcel.readInt() },
            parcel.readInt().let { input -> if (input == 0) null else
                ArrayList<StartListItem>().also {
                    // The range bound reads the element count once. Each element then reads its
                    // own fields from the shared Parcel, so the element classes' formats decide
                    // where the next field starts.
                    for (i in 0 until parcel.readInt()) {
                        it.add(StartListItem.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().let { input -> if (input == 0) null else
                ArrayList<StartListItem>().also {
                    for (i in 0 until parcel.readInt()) {
                        it.add(StartListItem.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().let { input -> if (input == 0) null else
                ArrayList<CategoryListItem>().also {
                    for (i in 0 until parcel.readInt()) {
                        it.add(CategoryListItem.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().let { input -> if (input == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { input -> if (input == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let { input -> if (input == 0) null else parcel.readInt() },
            parcel.readInt().let { input -> if (input == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let { input -> if (input == 0) null else parcel.readInt() },
            parcel.readInt().let { input -> if (input == 0) null else
                ArrayList<TagListItem?>().also {
                    for (i in 0 until parcel.readInt()) {
                        // For lists whose elements may be null, each element carries its own
                        // presence int before its data, unlike the non-null element lists above.
                        it.add(parcel.readInt().let { input -> if (input == 0) null else TagListItem.CREATOR.createFromParcel(parcel) })
                    }
                }
            },
            parcel.readInt().let { input -> if (input == 0) null else parcel.readInt() != 0 },
            parcel.readString(),
            parcel.readInt().let { input -> if (input == 0) null else parcel.readInt() },
            parcel.readInt().let { input -> if (input == 0) null else parcel.readInt() != 0 },
            parcel.readString(),
            parcel.readInt().let { input -> if (input == 0) null else parcel.readInt() != 0 },
            parcel.readString(),
            parcel.readInt().let { input -> if (input == 0) null else
                ArrayList<CategoryListItem?>().also {
                    for (i in 0 until parcel.readInt()) {
                        it.add(parcel.readInt().let { input -> if (input == 0) null else CategoryListItem.CREATOR.createFromParcel(parcel) })
                    }
                }
            },
            parcel.readInt().let { input -> if (input == 0) null else
                ArrayList<AttachmentQualityItem?>().also {
                    for (i in 0 until parcel.readInt()) {
                        it.add(parcel.readInt().let { input -> if (input == 0) null else AttachmentQualityItem.CREATOR.createFromParcel(parcel) })
                    }
                }
            },
            parcel.readInt().let { input -> if (input == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readInt().let { input -> if (input == 0) null else parcel.readLong() },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { input -> if (input == 0) null else parcel.readInt() },
            parcel.readInt().let { input -> if (input == 0) null else parcel.readInt() },
            parcel.readInt().let { input -> if (input == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readInt().let { input -> if (input == 0) null else parcel.readInt() },
            parcel.readInt().let { input -> if (input == 0) null else parcel.readInt() },
            parcel.readInt().let { input -> if (input == 0) null else parcel.readInt() },
            parcel.readInt().let { input -> if (input == 0) null else
                ArrayList<AttachmentListItem>().also {
                    for (i in 0 until parcel.readInt()) {
                        it.add(AttachmentListItem.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().let { input -> if (input == 0) null else
                ArrayList<AttachmentListItem>().also {
                    for (i in 0 until parcel.readInt()) {
                        it.add(AttachmentListItem.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().let { input -> if (input == 0) null else
                ArrayList<AttachmentListItem>().also {
                    for (i in 0 until parcel.readInt()) {
                        it.add(AttachmentListItem.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { input -> if (input == 0) null else parcel.readInt() },
            parcel.readInt().let { input -> if (input == 0) null else parcel.readInt() },
            parcel.readInt().let { input -> if (input == 0) null else parcel.readInt() },
            parcel.readInt().let { input -> if (input == 0) null else
                ArrayList<PropertiesItem?>().also {
                    for (i in 0 until parcel.readInt()) {
                        it.add(parcel.readInt().let { input -> if (input == 0) null else PropertiesItem.CREATOR.createFromParcel(parcel) })
                    }
                }
            },
            parcel.readInt().let { input -> if (input == 0) null else parcel.readInt() },
            parcel.readInt().let { input -> if (input == 0) null else parcel.readLong() },
            parcel.readInt().let { input -> if (input == 0) null else parcel.readLong() },
            parcel.readInt().let { input -> if (input == 0) null else parcel.readInt() },
            parcel.readInt().let { input -> if (input == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { input -> if (input == 0) null else parcel.readInt() },
            parcel.readInt().let { input -> if (input == 0) null else parcel.readLong() },
            parcel.readInt().let { input -> if (input == 0) null else parcel.readInt() },
            parcel.readInt().let { input -> if (input == 0) null else
                ArrayList<CommentTemplate>().also {
                    for (i in 0 until parcel.readInt()) {
                        it.add(CommentTemplate.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().let { input -> if (input == 0) null else TrafficInfo.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readInt().let { input -> if (input == 0) null else parcel.readInt() != 0 },
            parcel.readString(),
            parcel.readInt().let { input -> if (input == 0) null else parcel.readLong() },
            parcel.readString(),
            parcel.readInt().let { input -> if (input == 0) null else parcel.readInt() },
            parcel.readInt().let { input -> if (input == 0) null else parcel.readInt() != 0 },
            parcel.readString(),
            parcel.readInt()
    )

    // Writes one entry per constructor field, in constructor order. The format is a 1 or 0
    // presence flag before each nullable non-string value, and a flag, a size and then the
    // elements for lists. Booleans are stored as the ints 1 and 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The elvis branch runs only when contentId is null. The let block returns Unit, never
        // null, so the flag 0 is not written after a real value.
        contentId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        zoneId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // Elements of this list are non-null, so they are written back to back with no per-element
        // flag. The constructor reads them the same way.
        directorList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        starsList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        groupList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        commentPermission?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // writeString records null on its own, which is why string fields have no presence flag.
        parcel.writeString(shortUrl)
        parcel.writeString(thumbImage)
        likeStatus?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        likeCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        disLikeStatus?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        disLikeCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // This list allows null entries, so each element gets its own 1 or 0 flag. This matches
        // the per-element check in the constructor.
        tagList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // The inner it shadows the outer list, so a null element writes only the flag 0, and a
            // present element writes 1 and then its own data.
            it.forEach { it?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0) }
        } ?: parcel.writeInt(0)
        available?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(landscapeImage9X4)
        numberOfSeason?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        followStatus?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(body)
        favoriteStatus?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(sourceSiteLogoUrl)
        categories?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { it?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0) }
        } ?: parcel.writeInt(0)
        attachmentQualities?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { it?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0) }
        } ?: parcel.writeInt(0)
        viewCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(title)
        // viewDate is a Long, so it is written with writeLong and read back with readLong. Mixing
        // int and long here would shift every later value.
        viewDate?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(sourceSiteTitle)
        parcel.writeString(englishBody)
        accessLevelTypeId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        type?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        price?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(summary)
        commentCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        seasonCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        totalChapters?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        attachmentList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        watchVideoHistory?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        trailerList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(assetDomain)
        parcel.writeString(smsOperationCode)
        parcel.writeString(sourceSiteWebUrl)
        parcel.writeString(authors)
        supplierId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        purchasedPrice?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        duration?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        properties?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { it?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0) }
        } ?: parcel.writeInt(0)
        accessLevel?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        createDate?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        updateDate?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        newEpisodes?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        attachmentId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(contentTitle)
        parcel.writeString(attachmentTitle)
        parcel.writeString(thumbnail)
        parcel.writeString(instagramImage9X11)
        parcel.writeString(groupTitle)
        parcel.writeString(groupNumber)
        partNo?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        lastVisit?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        endSeconds?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        commentTemplates?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        // A single nested object uses the same flag-then-data format as the list elements. Its own
        // writeToParcel decides how many values follow.
        trafficInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(avatarUrl)
        // hidden is excluded from JSON but still travels through the Parcel, so a value set
        // locally survives passing the item between components.
        hidden?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(englishName)
        birthDate?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(persianName)
        age?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        isBirthDate?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(lifePeriod)
        // rank is not nullable, so it is written last without a presence flag. The constructor's
        // final plain readInt depends on this.
        parcel.writeInt(rank)
    }

    // Returns 0 because this type writes no file descriptors into the Parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The companion object is named CREATOR, which is the name Android looks for when it rebuilds
    // a Parcelable from a Parcel. Each call delegates to the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            return Content(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null. The framework fills the
         * slots afterwards.
         */
        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }
}
