/*
 * Holds one page of content found by tag together with the total page count, and can be passed
 * between Android components as a Parcel. writeToParcel and CREATOR.createFromParcel must handle
 * the same fields in the same order. Each nullable field is preceded by an int flag, 0 for null
 * and 1 for present. The JSON names come from the @JsonField annotations.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import org.sollador.android.model.response.content.Content

@JsonObject
class GetContentByTagResponse(
    @JsonField(name = ["GetContentByTag"])
    var contentByTag: ArrayList<Content>? = null,

    @JsonField(name = ["TotalPages"])
    var totalPages: Long? = null

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetContentByTagResponse> = object : Parcelable.Creator<GetContentByTagResponse> {

            override fun createFromParcel(source: Parcel): GetContentByTagResponse {
                return GetContentByTagResponse(
                    // contentByTag
                    if (source.readInt() == 0) null else {
                        // Read only when the flag was 1. This is the element count that
                        // writeToParcel puts right after the flag.
                        val size = source.readInt()
                        val list = ArrayList<Content?>(size)
                        repeat(size) {
                            // Uses this class's loader to resolve the Content class, and restores
                            // elements in the order they were written.
                            list.add(source.readParcelable(GetContentByTagResponse::class.java.classLoader))
                        }
                        // The cast does not check the elements, so a null element written to the
                        // parcel comes back as a null inside the list.
                        @Suppress("UNCHECKED_CAST")
                        list as ArrayList<Content>
                    },

                    // totalPages
                    if (source.readInt() == 0) null else source.readLong()
                )
            }

            override fun newArray(size: Int): Array<GetContentByTagResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val contentByTag = this.contentByTag
        if (contentByTag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes before the elements so the reader knows how many to read. For example,
            // [a, b] writes 1, 2, a, b.
            dest.writeInt(contentByTag.size)
            for (content in contentByTag) {
                dest.writeParcelable(content, flags)
            }
        }
        val totalPages = this.totalPages
        if (totalPages == null) {
            dest.writeInt(0)
        } else {
            // A null count writes only 0. A count of 5 writes 1, then 5 as a long.
            dest.writeInt(1)
            dest.writeLong(totalPages)
        }
    }
}
