package org.sollador.android.di.data.database.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import app.databinding.recycler.ViewTypeProvider
import app.di.client.DownloadManager
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Locale

/**
 * One row of the Room table download: a content file and its two subtitle files, each with the
 * fetch request id, remote URL, local URI and local path. Columns in the order DownloadDaoImpl binds them.
 */
@Parcelize
@Entity(tableName = "download")
class DownloadEntity(
    @PrimaryKey
    var contentDownloadId: Int? = null,
    var subtitleFirstDownloadId: Int? = null,
    var subtitleSecondDownloadId: Int? = null,
    var contentId: Int? = null,
    var seasonNo: Int? = null,
    var episodeNo: Int? = null,
    var title: String? = null,
    var episodeTitle: String? = null,
    var duration: Int? = null,
    var lastVisitEndSecond: Long? = null,
    var contentUrl: String? = null,
    var contentLocalUri: String? = null,
    var contentLocalPath: String? = null,
    var subtitleFirstUrl: String? = null,
    var subtitleFirstLocalUri: String? = null,
    var subtitleFirstLocalPath: String? = null,
    var subtitleSecondUrl: String? = null,
    var subtitleSecondLocalUri: String? = null,
    var subtitleSecondLocalPath: String? = null,
    var subtitleFirstName: String? = null,
    var subtitleSecondName: String? = null,
    // stored as JSON text through database.converter.DownloadExtraConverter
    var extra: DownloadExtra? = null,
    var imageUrl: String? = null,
    var contentType: Int? = null,
    // a fetch2 Status value
    var status: Int? = null,
    // not a column: the downloads list's row layout (0 a file, 1 a series folder, 2 a season header)
    @Ignore var type: Int? = null
) : Parcelable, ViewTypeProvider {

    /** Not a column: the last event of its download, shown by the downloads list. */
    @Ignore @IgnoredOnParcel
    var downloadStatus: DownloadManager.DownloadEvent? = null

    /** Not a column: the row's mark in the downloads list; the lists of one content's files set 0, showing every row as a file. */
    @Ignore @IgnoredOnParcel
    var selectedState: Int? = null

    fun applyEvent(event: DownloadManager.DownloadEvent) {
        downloadStatus = event
    }

    // a series (episodes) in the list of all downloads is a folder row
    override fun getViewType(): Int = type ?: selectedState ?: if (episodeNo != null) 1 else 0

    companion object {
        /** Seconds as "m:ss", or "h:mm:ss" from an hour on. */
        fun formatTime(seconds: Long): String =
            if (seconds >= 3600) String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
            else String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
    }

    /** Set when the content carries property 24 (BaseContentDetailsFragment). */
    @Parcelize
    @JsonObject
    class DownloadExtra(
        @JsonField(name = ["hasProperty24"])
        var hasProperty24: Boolean = false
    ) : Parcelable
}
