/*
 * Holds one quality entry of a content response. The generated LoganSquare mapper fills and reads
 * its mutable properties, and Android parcels carry it between components. writeToParcel and the
 * Parcel constructor are a pair that must handle the properties in the same order, with a presence
 * flag before each nullable number and before the Times list.
 */
package org.sollador.android.model.response.content

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class QualitiesItem(
    @JsonField(name = ["Id"]) var id: Int? = null,
    @JsonField(name = ["Path"]) var path: String? = null,
    @JsonField(name = ["Description"]) var description: String? = null,
    @JsonField(name = ["Size"]) var size: Long? = null,
    @JsonField(name = ["Duration"]) var duration: Int? = null,
    @JsonField(name = ["FileExtension"]) var fileExtension: String? = null,
    @JsonField(name = ["Quality"]) var quality: Int? = null,
    @JsonField(name = ["Times"]) var times: List<TimesItem>? = null,
    @JsonField(name = ["Type"]) var type: Int? = null,
    @JsonField(name = ["CdnType"]) var cdnType: Int? = null
) : Parcelable {
    /**
     * Reads follow exactly the order writeToParcel writes. Changing the order on one side only
     * shifts every later read. For times, the count is read once, when the range is built, and
     * that many items are then created through TimesItem.CREATOR.
     */
    constructor(parcel: Parcel): this(
        id = if (parcel.readInt() == 0) null else parcel.readInt(),
        path = parcel.readString(),
        description = parcel.readString(),
        size = if (parcel.readInt() == 0) null else parcel.readLong(),
        duration = if (parcel.readInt() == 0) null else parcel.readInt(),
        fileExtension = parcel.readString(),
        quality = if (parcel.readInt() == 0) null else parcel.readInt(),
        times = if (parcel.readInt() == 0) null else arrayListOf<TimesItem>().apply { for (i in 0 until parcel.readInt()) add(TimesItem.CREATOR.createFromParcel(parcel)) },
        type = if (parcel.readInt() == 0) null else parcel.readInt(),
        cdnType = if (parcel.readInt() == 0) null else parcel.readInt()
    )
    override fun describeContents(): Int {return 0}
    /**
     * Each nullable number gets an int flag first: 0 for null, or 1 followed by the value. So id =
     * 7 writes 1, 7, and a null id writes only 0. Strings go through writeString, which records
     * null itself. Each TimesItem writes its own fields inline, without a class name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(id!!) }
        parcel.writeString(path)
        parcel.writeString(description)
        if (size == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(size!!) }
        if (duration == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(duration!!) }
        parcel.writeString(fileExtension)
        if (quality == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(quality!!) }
        if (times == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(times!!.size); for (i in 0 until times!!.size) times!![i].writeToParcel(parcel, flags) }
        if (type == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(type!!) }
        if (cdnType == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(cdnType!!) }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<QualitiesItem> = object : Parcelable.Creator<QualitiesItem> {
            override fun createFromParcel(parcel: Parcel): QualitiesItem {return QualitiesItem(parcel)}
            override fun newArray(size: Int): Array<QualitiesItem?> {return arrayOfNulls(size)}
        }
    }
}
