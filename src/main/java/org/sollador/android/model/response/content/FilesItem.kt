/*
 * Holds one file entry of a content response. The LoganSquare mapper fills it under the JSON keys
 * named in its annotations, and it is passed between Android components as a Parcelable.
 * writeToParcel flattens the properties into the parcel in a fixed order, and FilesItemCreator
 * reads them back in that same order, so the two must change together.
 */
package org.sollador.android.model.response.content

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every property defaults to null, so the no-argument constructor used by the mapper gives an
 * empty item.
 */
@JsonObject
class FilesItem(

    @JsonField(name = ["Path"])
    var path: String? = null,
    @JsonField(name = ["Description"])
    var description: String? = null,
    @JsonField(name = ["UniqueId"])
    var uniqueId: Int? = null,
    @JsonField(name = ["Type"])
    var type: Int? = null,
    @JsonField(name = ["Quality"])
    var quality: Int? = null,
    @JsonField(name = ["Size"])
    var size: Long? = null,
    @JsonField(name = ["FileExtension"])
    var fileExtension: String? = null,
    @JsonField(name = ["ViewCount"])
    var viewCount: Int? = null,
    @JsonField(name = ["Duration"])
    var duration: Int? = null,
    @JsonField(name = ["Thumbnail"])
    var thumbnail: String? = null,
    @JsonField(name = ["Times"])
    var times: List<TimesItem>? = null,
    @JsonField(name = ["CdnType"])
    var cdnType: Int? = null

) : Parcelable {

    /**
     * No file descriptors are written, so this returns 0.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.path)
        dest.writeString(this.description)
        // Each nullable number is written as a presence flag: 0 for null, or 1 followed by the
        // value. For example, uniqueId 7 writes 1 then 7, and null writes just 0. Strings need no
        // flag because Parcel.writeString accepts null.
        if (this.uniqueId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.uniqueId!!)
        }
        if (this.type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.type!!)
        }
        if (this.quality == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.quality!!)
        }
        // size is a Long, so its value uses writeLong and must be read back with readLong.
        if (this.size == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.size!!)
        }
        dest.writeString(this.fileExtension)
        if (this.viewCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.viewCount!!)
        }
        if (this.duration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.duration!!)
        }
        dest.writeString(this.thumbnail)
        // The list is written as the flag, then its element count, then each TimesItem in turn.
        // The count tells the creator how many elements to read.
        if (this.times == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.times!!.size)
            this.times!!.forEach { it.writeToParcel(dest, flags) }
        }
        if (this.cdnType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.cdnType!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilesItem> = FilesItemCreator()
    }

}
