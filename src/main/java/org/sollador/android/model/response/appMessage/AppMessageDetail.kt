/*
 * Holds one app message as read from JSON and lets it pass between Android components as a
 * Parcelable. AppMessageDetail$$JsonObjectMapper fills and reads the properties by JSON key.
 * writeToParcel and CREATOR.createFromParcel form a matched pair that must visit the fields in the
 * same order. Nullable numbers, booleans and nested objects carry a presence flag in the parcel,
 * while strings go through writeString/readString as they are.
 */
package org.sollador.android.model.response.appMessage

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.parcelize.parcelableCreator

/**
 * Every property is nullable with a null default, so the no-argument constructor gives the JSON
 * mapper an empty message and any key missing from the response stays null. Equality and hashCode
 * cover all fifteen constructor properties.
 */
@Suppress("unused")
@JsonObject
data class AppMessageDetail(
    @JsonField(name = ["Id"])
    var id: Int? = null,
    @JsonField(name = ["Body"])
    var body: String? = null,
    @JsonField(name = ["Button"])
    var button: Button? = null,
    @JsonField(name = ["Category"])
    var category: Category? = null,
    @JsonField(name = ["AdditionalData"])
    var additionalData: AdditionalData? = null,
    @JsonField(name = ["CreateDate"])
    var createDate: Long? = null,
    @JsonField(name = ["ExpireAfterSeen"])
    var expireAfterSeen: Long? = null,
    @JsonField(name = ["Image1"])
    var image1: String? = null,
    @JsonField(name = ["Image2"])
    var image2: String? = null,
    @JsonField(name = ["IsRead"])
    var IsRead: Boolean? = null,
    @JsonField(name = ["IsSeen"])
    var IsSeen: Boolean? = null,
    @JsonField(name = ["ReadDate"])
    var readDate: Long? = null,
    @JsonField(name = ["SeenDate"])
    var seenDate: Long? = null,
    @JsonField(name = ["Title"])
    var title: String? = null,
    @JsonField(name = ["Type"])
    var type: Type? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * For each nullable number, boolean or nested object, writes 1 or 0 as a presence flag and
     * then the value only when present, so id = 7 becomes 1, 7 and a null id becomes just 0.
     * Adding a field or changing the order here without mirroring it in createFromParcel shifts
     * every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
        out.writeString(this.body)
        if (button == null) out.writeInt(0) else {
            out.writeInt(1)
            button!!.writeToParcel(out, flags)
        }
        if (category == null) out.writeInt(0) else {
            out.writeInt(1)
            category!!.writeToParcel(out, flags)
        }
        if (additionalData == null) out.writeInt(0) else {
            out.writeInt(1)
            additionalData!!.writeToParcel(out, flags)
        }
        if (createDate == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(createDate!!)
        }
        if (expireAfterSeen == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(expireAfterSeen!!)
        }
        out.writeString(this.image1)
        out.writeString(this.image2)
        // A present boolean takes two ints: IsRead = false writes 1 then 0, which the reader turns
        // back into false through readInt() != 0.
        if (IsRead == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (IsRead == true) 1 else 0)
        }
        if (IsSeen == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (IsSeen == true) 1 else 0)
        }
        if (readDate == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(readDate!!)
        }
        if (seenDate == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(seenDate!!)
        }
        out.writeString(this.title)
        if (type == null) out.writeInt(0) else {
            out.writeInt(1)
            type!!.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppMessageDetail> = object : Parcelable.Creator<AppMessageDetail> {
            // Constructor arguments are read positionally in exactly the order writeToParcel wrote
            // them, and a flag of 0 yields null without reading a value. Category, AdditionalData
            // and Type are rebuilt through the CREATOR that parcelableCreator finds for them, and
            // Button through its own CREATOR.
            override fun createFromParcel(parcel: Parcel) = AppMessageDetail(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Button.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Category>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<AdditionalData>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<Type>().createFromParcel(
                    parcel
                )
            )

            override fun newArray(size: Int) = arrayOfNulls<AppMessageDetail?>(size)
        }
    }
}
