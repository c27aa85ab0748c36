/*
 * Models the type attached to a TimesItem, an id and a title. It can be parceled on its own or
 * nested inside a TimesItem's parcel.
 */
package org.sollador.android.model.response.content

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class TimesItemType(
        @JsonField(name = ["Id"])
        var id: Int? = null,
        @JsonField(name = ["Title"])
        var title: String? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A missing id is written as a single 0 marker; a present one as 1 followed by the value.
        if (this.id != null) {
            out.writeInt(1)
        }
        // For id = 5 this writes 1 then 5. When id is null, the elvis operator gives 0, which is
        // the whole marker, and createFromParcel then reads no id value.
        out.writeInt(this.id ?: 0)
        out.writeString(this.title)
    }

    private class ParcelCreator : Parcelable.Creator<TimesItemType> {
        override fun createFromParcel(parcel: Parcel): TimesItemType {
            // Reads the marker first, then the id only if the marker is not zero, then the title,
            // in the same order as writeToParcel.
            return TimesItemType(
                    id = (if (parcel.readInt() == 0) null else parcel.readInt()),
                    title = parcel.readString())
        }

        override fun newArray(size: Int): Array<TimesItemType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<TimesItemType> = TimesItemType.ParcelCreator()
    }

}
