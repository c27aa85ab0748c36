/*
 * Wraps a status code, a message and a Content result, and parcels them in the order status,
 * message, result, which the creator reads back in the same order.
 */
package org.sollador.android.model.response.content

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class CacheGenericResponse(@field:JsonField(name = ["Status"]) var status: Int? = null,
                           @field:JsonField(name = ["Message"]) var message: String? = null,
                           @field:JsonField(name = ["Result"]) var result: Content? = null): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status!!)
        }
        out.writeString(message)
        // writeParcelable records the result's class along with its data and also records a null
        // result, so readParcelable can restore either case.
        out.writeParcelable(result, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CacheGenericResponse?> = CacheGenericResponseCreator()
    }

    private class CacheGenericResponseCreator : Parcelable.Creator<CacheGenericResponse?> {
        override fun createFromParcel(parcel: Parcel): CacheGenericResponse {
            // Arguments are evaluated left to right, so the presence int and status are read
            // before message and result, mirroring writeToParcel. The class loader lets
            // readParcelable find the result's class.
            return CacheGenericResponse(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readParcelable(CacheGenericResponse::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<CacheGenericResponse?> {
            return arrayOfNulls(size)
        }
    }
}
