/*
 * Holds one page of comments together with the total page count. It is read from JSON and passed
 * through a Parcel. The Parcel layout is a flag and totalPage, then a flag, the list size and each
 * comment in turn. Each comment is written by Comments.writeToParcel and read back by
 * Comments.CREATOR.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class UserActCommentsResponse(

    @JsonField(name = ["TotalPage"])
    var totalPage: Int? = null,

    @JsonField(name = ["Comments"])
    var comments: MutableList<Comments>? = null

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<UserActCommentsResponse> {
        /**
         * Reads the totalPage flag and value first, then the comments flag, mirroring
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): UserActCommentsResponse {
            return UserActCommentsResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    // The size prefix tells how many Comments records follow. For example, three
                    // comments were written as 1, 3 and then three records, so exactly three are
                    // read back.
                    val size = parcel.readInt()
                    ArrayList<Comments>(size).apply {
                        var i = 0
                        while (i < size) {
                            this.add(Comments.CREATOR.createFromParcel(parcel))
                            i++
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<UserActCommentsResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (totalPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalPage!!)
        }

        if (comments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(comments!!.size)
            // Each comment writes itself in place, so its layout must match what Comments.CREATOR
            // reads. Otherwise every later record is misread.
            for (entry in comments!!) {
                entry.writeToParcel(out, flags)
            }
        }
    }

    override fun toString(): String {
        return "UserActCommentsResponse(totalPage=$totalPage, comments=$comments)"
    }
}
