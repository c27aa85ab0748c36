/*
 * Carries one page of listed content and the total page count, and supports Android Parcel
 * transfer. writeToParcel and CREATOR.createFromParcel must stay in step, field by field and in
 * the same order. Each nullable field is written as an int flag, 0 for null and 1 for present,
 * followed by its value only when present.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import org.sollador.android.model.response.content.Content

@JsonObject
class GetContentListResponse(
    @JsonField(name = ["GetContentList"])
    var contentList: ArrayList<Content>? = null,

    @JsonField(name = ["TotalPages"])
    var totalPages: Long? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetContentListResponse> = object : Parcelable.Creator<GetContentListResponse> {

            override fun createFromParcel(source: Parcel): GetContentListResponse {
                return GetContentListResponse(
                    // contentList
                    if (source.readInt() == 0) null else {
                        // Present only when the flag was 1. This is the element count that
                        // writeToParcel wrote.
                        val size = source.readInt()
                        val list = ArrayList<Content?>(size)
                        repeat(size) {
                            // Each element is restored with this class's loader, in write order.
                            list.add(source.readParcelable(GetContentListResponse::class.java.classLoader))
                        }
                        // The cast checks no elements, so a null written for an element returns as
                        // null in the list.
                        @Suppress("UNCHECKED_CAST")
                        list as ArrayList<Content>
                    },

                    // totalPages
                    if (source.readInt() == 0) null else source.readLong()
                )
            }

            override fun newArray(size: Int): Array<GetContentListResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val contentList = this.contentList
        if (contentList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count precedes the elements. For example, a list of three writes 1, 3, then the
            // three elements.
            dest.writeInt(contentList.size)
            for (content in contentList) {
                dest.writeParcelable(content, flags)
            }
        }
        val totalPages = this.totalPages
        if (totalPages == null) {
            dest.writeInt(0)
        } else {
            // A null count writes only 0. A count of 12 writes 1 and then 12 as a long.
            dest.writeInt(1)
            dest.writeLong(totalPages)
        }
    }
}
