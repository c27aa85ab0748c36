/*
 * Request body carrying one device identifier. It is readable by the LoganSquare mapper through
 * the no-argument constructor and can be passed through Android Parcels. writeToParcel and CREATOR
 * handle exactly one string in the same position.
 */
package org.sollador.android.model.request

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class RegisterGCMRequest : Parcelable {
    @JsonField(name = ["DeviceID"])
    var deviceId: String? = null

    constructor() {}
    constructor(pDeviceId: String?) {
        deviceId = pDeviceId
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null, and readString in createFromParcel returns it as null, so an
        // unset deviceId round-trips unchanged.
        out.writeString(deviceId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterGCMRequest> = object : Parcelable.Creator<RegisterGCMRequest> {
            override fun createFromParcel(parcel: Parcel): RegisterGCMRequest {
                return RegisterGCMRequest(parcel.readString())
            }

            override fun newArray(size: Int): Array<RegisterGCMRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
