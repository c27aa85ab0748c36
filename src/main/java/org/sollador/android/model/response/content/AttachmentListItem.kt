/*
 * Holds one list item that is both a LoganSquare JSON model and an Android Parcelable. JSON fills
 * the annotated constructor properties and id. The fields expanded, progressInfo and position are
 * excluded from JSON and only carry client-side state. writeToParcel and CREATOR.createFromParcel
 * are a pair that must write and read the same values in the same order, with nested FileExtension
 * and FilesItem values parcelled by their own writeToParcel and CREATOR. getDurationText turns the
 * duration in seconds into a short hours-and-minutes label.
 */
package org.sollador.android.model.response.content

import android.os.Parcel
import android.os.Parcelable
import app.di.client.DownloadManager
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonIgnore
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlin.math.floor

@JsonObject
class AttachmentListItem(
    @field:[JsonField(name = ["GroupTitle"])]
    var groupTitle: String? = null,
    @field:[JsonField(name = ["IsFree"])]
    var isFree: Boolean? = null,
    @field:[JsonField(name = ["IsDubbed"])]
    var isDubbed: Boolean? = null,
    @field:[JsonField(name = ["Type"])]
    var type: Int? = null,
    @field:[JsonField(name = ["GroupId"])]
    var groupId: Int? = null,
    @field:[JsonField(name = ["Description"])]
    var description: String? = null,
    @field:[JsonField(name = ["PartNo"])]
    var partNo: Int? = null,
    @field:[JsonField(name = ["FileExtension"])]
    var fileExtension: FileExtension? = null,
    @field:[JsonField(name = ["Title"])]
    var title: String? = null,
    @field:[JsonField(name = ["ViewCount"])]
    var viewCount: Int? = null,
    @field:[JsonField(name = ["Available"])]
    var available: Boolean? = null,
    @field:[JsonField(name = ["LastVisitEndSecond"])]
    var lastVisitEndSecond: Long? = null,
    @field:[JsonField(name = ["IsDemo"])]
    var isDemo: Boolean? = null,
    @field:[JsonField(name = ["Duration"])]
    var duration: Int? = null,
    @field:[JsonField(name = ["Files"])]
    var files: List<FilesItem>? = null,
    @field:[JsonIgnore]
    var expanded: Boolean = false
) : Parcelable {
    /**
     * Neither progressInfo nor position is written to the parcel, so both are null again on an
     * item rebuilt from a parcel.
     */
    @field:[JsonIgnore]
    var progressInfo: DownloadManager.DownloadEvent? = null
    @field:[JsonIgnore]
    var position: Int? = null
    /**
     * Declared outside the constructor, so createFromParcel sets it after construction and
     * writeToParcel writes it last.
     */
    @field:[JsonField(name = ["Id"])]
    var id: Int? = null

    /**
     * Returns an empty string for null or zero. Otherwise 3725 seconds gives minutes 62 and hours
     * 1, producing "1h  2m ", and 600 seconds gives "10m ". Any value under 60 gives "0m ".
     */
    fun getDurationText(): String {
        return if (duration == null || duration?.toInt() == 0) {
            ""
        } else {
            // duration is in seconds
            val minutes = duration!! / 60
            // For non-negative durations this floor equals minutes / 60 in integer division.
            val hours = floor(minutes.toDouble() / 60).toInt()
            if (hours != 0) "${hours}h  ${minutes % 60}m " else "${minutes % 60}m "
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable value is written as a presence int, 1 or 0, followed by the value only when
     * present, and booleans are stored as 1 or 0. The sequence must match createFromParcel
     * exactly, or every later read is shifted.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(groupTitle)
        if (isFree == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isFree!!) 1 else 0)
        }

        if (isDubbed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isDubbed!!) 1 else 0)
        }

        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type!!)
        }

        if (groupId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(groupId!!)
        }

        dest.writeString(description)

        if (partNo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(partNo!!)
        }

        if (fileExtension == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // FileExtension writes its own fields inline, and FileExtension.CREATOR reads them
            // back.
            fileExtension!!.writeToParcel(dest, flags)
        }

        dest.writeString(title)

        if (viewCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(viewCount!!)
        }

        if (available == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (available!!) 1 else 0)
        }

        if (lastVisitEndSecond == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(lastVisitEndSecond!!)
        }

        if (isDemo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isDemo!!) 1 else 0)
        }

        if (duration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(duration!!)
        }

        if (files == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The element count comes before the elements, so the reader knows how many FilesItem
            // records to rebuild.
            dest.writeInt(files!!.size)
            for (s in files!!)
                s.writeToParcel(dest, flags)
        }

        // expanded is not nullable, so it is written without a presence flag.
        dest.writeInt(if (expanded) 1 else 0)

        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<AttachmentListItem> {
        // Each nullable value is preceded by a presence flag (0 = null)
        override fun createFromParcel(source: Parcel): AttachmentListItem {
            // Kotlin evaluates named arguments in the order written at the call site, so listing
            // them in write order keeps each read aligned with writeToParcel.
            return AttachmentListItem(
                groupTitle = source.readString(),
                isFree = if (source.readInt() == 0) null else source.readInt() != 0,
                isDubbed = if (source.readInt() == 0) null else source.readInt() != 0,
                type = if (source.readInt() == 0) null else source.readInt(),
                groupId = if (source.readInt() == 0) null else source.readInt(),
                description = source.readString(),
                partNo = if (source.readInt() == 0) null else source.readInt(),
                fileExtension = if (source.readInt() == 0) null else FileExtension.CREATOR.createFromParcel(source),
                title = source.readString(),
                viewCount = if (source.readInt() == 0) null else source.readInt(),
                available = if (source.readInt() == 0) null else source.readInt() != 0,
                lastVisitEndSecond = if (source.readInt() == 0) null else source.readLong(),
                isDemo = if (source.readInt() == 0) null else source.readInt() != 0,
                duration = if (source.readInt() == 0) null else source.readInt(),
                files = if (source.readInt() == 0) null else {
                    // The size is read first, then that many FilesItem records; an empty list
                    // comes back as an empty ArrayList, not null.
                    val size = source.readInt()
                    ArrayList<FilesItem>(size).apply {
                        repeat(size) {
                            add(FilesItem.CREATOR.createFromParcel(source))
                        }
                    }
                },
                expanded = source.readInt() != 0
            ).apply {
                // Read last because writeToParcel writes id after expanded.
                id = if (source.readInt() == 0) null else source.readInt()
            }
        }

        /**
         * Used by the platform to build typed arrays when unparcelling arrays of this item.
         */
        override fun newArray(size: Int): Array<AttachmentListItem?> {
            return arrayOfNulls(size)
        }
    }
}
