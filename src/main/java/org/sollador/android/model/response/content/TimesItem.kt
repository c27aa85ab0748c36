/*
 * Models a timed entry with an id, a timestamp, a title and an optional nested type. It can be
 * read from JSON through the generated mapper and passed between Android components as a
 * Parcelable. The nested type is written inside the same parcel.
 */
package org.sollador.android.model.response.content

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class TimesItem(
        @JsonField(name = ["Id"])
        var id: Int? = null,
        @JsonField(name = ["Time"])
        var time: Long? = null,
        @JsonField(name = ["Title"])
        var title: String? = null,
        @JsonField(name = ["Type"])
        var type: TimesItemType? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable field gets a 0 or 1 presence flag. For example, id = 3 with a null time
        // writes 1 and 3, then 0, then the title.
        if (this.id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.id!!)
        }
        if (this.time == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(this.time!!)
        }
        out.writeString(this.title)
        if (this.type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested type writes its own fields right after the 1 flag, and its CREATOR reads
            // them back from that same position.
            this.type!!.writeToParcel(out, flags)
        }
    }

    private class ParcelCreator : Parcelable.Creator<TimesItem> {
        override fun createFromParcel(parcel: Parcel): TimesItem {
            // Named arguments are evaluated from top to bottom, which matches the write order in
            // writeToParcel.
            return TimesItem(
                    id = (if (parcel.readInt() == 0) null else parcel.readInt()),
                    time = (if (parcel.readInt() == 0) null else parcel.readLong()),
                    title = parcel.readString(),
                    type = (if (parcel.readInt() == 0) null else TimesItemType.CREATOR.createFromParcel(
                            parcel)))
        }

        override fun newArray(size: Int): Array<TimesItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<TimesItem> = TimesItem.ParcelCreator()
    }

}
