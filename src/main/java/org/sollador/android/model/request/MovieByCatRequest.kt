/*
 * Holds paging, ordering and search parameters for a request by category, with every field
 * nullable, and implements Parcelable by hand. Each Int? is written as a presence flag followed by
 * its value only when it is set. CREATOR reads the flags and values back in exactly the written
 * order.
 */
package org.sollador.android.model.request

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class MovieByCatRequest(
        @field: JsonField(name = ["Order"])
        var order: String? = null,
        @field: JsonField(name = ["OrderBy"])
        var orderBy: String? = null,
        @field: JsonField(name = ["PageIndex"])
        var pageIndex: Int? = null,
        @field: JsonField(name = ["PageSize"])
        var pageSize: Int? = null,
        @field: JsonField(name = ["RequestID"])
        var requestId: Int? = null,
        @field: JsonField(name = ["RequestSearch"])
        var requestSearch: String? = null,
        @field: JsonField(name = ["RequestType"])
        var requestType: Int? = null
) : Parcelable {

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Strings go in directly because Parcel.writeString accepts null, while the Int? fields need
     * flags. For example, pageIndex null and pageSize 20 write the int 0, then the ints 1 and 20.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(order)
        out.writeString(orderBy)
        val pageIndex_tmp = this.pageIndex
        if (pageIndex_tmp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pageIndex_tmp)
        }
        val pageSize_tmp = this.pageSize
        if (pageSize_tmp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pageSize_tmp)
        }
        val requestId_tmp = this.requestId
        if (requestId_tmp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(requestId_tmp)
        }
        out.writeString(requestSearch)
        val requestType_tmp = this.requestType
        if (requestType_tmp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(requestType_tmp)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MovieByCatRequest> = object : Parcelable.Creator<MovieByCatRequest> {
            override fun createFromParcel(parcel: Parcel): MovieByCatRequest {
                // Each if reads a flag and reads the value only when the flag is non-zero, which
                // keeps the parcel position aligned with what writeToParcel wrote. Arguments are
                // evaluated left to right in constructor order, which is the write order.
                val request_tmp =
                        MovieByCatRequest(
                                parcel.readString(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readInt()
                        )
                return request_tmp
            }

            // Used by Parcel to build typed arrays; entries start as null.
            override fun newArray(size: Int): Array<MovieByCatRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
