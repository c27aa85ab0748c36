/*
 * Holds a report's id and title from a JSON response, mapped by LoganSquare, and writes itself to
 * a Parcel for transfer between Android components. Unlike the other response items here, it is a
 * plain class, so it has no generated equals, hashCode or copy.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ReportItem(

    @JsonField(name = ["Id"])
    var id: Int? = null,

    @JsonField(name = ["Title"])
    var title: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes a presence flag of 1 before the value, or a single 0 when absent
        out.writeInt(id?.run {
            out.writeInt(1)
            this
        } ?: 0)
        out.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportItem> = object : Parcelable.Creator<ReportItem> {
            override fun createFromParcel(parcel: Parcel): ReportItem {
                return ReportItem(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ReportItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
