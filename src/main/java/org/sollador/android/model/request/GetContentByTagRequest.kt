/*
 * Holds the paging and search values of a content-by-tag request, annotated for the JSON mapper
 * and made Parcelable. Every constructor argument has a default, and the mapper relies on this to
 * create an empty instance before filling it.
 */
package org.sollador.android.model.request

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class GetContentByTagRequest(@field:JsonField(name = ["PageIndex"])
                             var pageIndex: Int? = null,
                             @field:JsonField(name = ["PageSize"])
                             var pageSize: Int? = null,
                             @field:JsonField(name = ["RequestSearch"])
                             var requestSearch: String? = null) : Parcelable {

    override fun describeContents() = 0

    // Each nullable Int is preceded by 0 (absent) or 1 (value follows).
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (pageIndex == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(pageIndex!!)
        }
        if (pageSize == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(pageSize!!)
        }
        // A null string is written as such and read back as null by readString.
        out.writeString(requestSearch)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetContentByTagRequest> = object : Parcelable.Creator<GetContentByTagRequest> {
            // Reads in the order written. For example, pageIndex=3, pageSize=null,
            // requestSearch="x" is stored as 1, 3, 0, "x", and the arguments are evaluated left to
            // right, so they consume the same sequence.
            override fun createFromParcel(parcel: Parcel) =
                    GetContentByTagRequest(
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<GetContentByTagRequest>(size)
        }
    }
}
