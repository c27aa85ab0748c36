/*
 * Holds one nullable URL string that is mapped from the JSON key NatioalCardUrl. It is passed
 * through a Parcel as a single string.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class UpdateNationalCardResponse(

    @JsonField(name = ["NatioalCardUrl"])
    var nationalCardUrl: String? = null

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UpdateNationalCardResponse> {
        /**
         * Reads back the single writeString from writeToParcel; null survives the round trip.
         */
        override fun createFromParcel(parcel: Parcel): UpdateNationalCardResponse {
            return UpdateNationalCardResponse(parcel.readString())
        }

        override fun newArray(size: Int): Array<UpdateNationalCardResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nationalCardUrl)
    }

    override fun toString(): String {
        return "UpdateNationalCardResponse(nationalCardUrl=$nationalCardUrl)"
    }
}
