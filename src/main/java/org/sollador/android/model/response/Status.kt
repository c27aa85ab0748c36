/*
 * Holds a status id and title, filled from JSON by the mapper above and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR must write and read the same values in the
 * same order.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Status(
    @JsonField(name = ["Id"])
    var statusId: Int? = null,
    @JsonField(name = ["Title"])
    var title: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 marks a missing id; a present one is written after a 1
        val id = statusId
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Status> {
            override fun createFromParcel(parcelIn: Parcel): Status =
                Status(
                    statusId = if (parcelIn.readInt() == 0) null
                    else parcelIn.readInt(),
                    title = parcelIn.readString()
                )

            override fun newArray(size: Int): Array<Status?> =
                arrayOfNulls(size)
        }
    }
}
