package org.sollador.android.di.data.database.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.parcelize.Parcelize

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
    var status: Int? = null
) : Parcelable {

    /** Set when the content carries property 24 (BaseContentDetailsFragment). */
    @Parcelize
    @JsonObject
    class DownloadExtra(
        @JsonField(name = ["hasProperty24"])
        var hasProperty24: Boolean = false
    ) : Parcelable
}
