/*
 * Holds one page of Content items for a category together with the total page count. LoganSquare
 * maps it from JSON, and it can be passed between Android components as a Parcelable.
 * writeToParcel and CREATOR must agree on one layout: for each field a 0/1 presence flag, then for
 * the list its size and each item, then the int page count. Equality and hashing cover both
 * fields.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import org.sollador.android.model.response.content.Content

@JsonObject
class ContentByCategoryResponse(
    @JsonField(name = ["GetContentByCategoryList"])
    var contents: ArrayList<Content>? = null,

    @JsonField(name = ["TotalPages"])
    var totalPages: Int? = null,
) : Parcelable {

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentByCategoryResponse) return false
        // The lists are compared with ArrayList equality, element by element and in order.
        return !(contents != other.contents ||
                totalPages != other.totalPages
                )
    }

    override fun hashCode(): Int {
        var result = contents?.hashCode() ?: 0
        result = 31 * result + (totalPages?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContentByCategoryResponse(" +
                "contents=" +
                "$contents, " +
                "totalPage=" +
                "$totalPages)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Flag 0 means the field is absent, and the reader checks it first. For example, two items
        // and totalPages 5 write 1, 2, item, item, 1, 5.
        if (contents == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(contents!!.size)
            for (item in contents!!)
                // Each item is written together with its class name, which is why the reader needs
                // a class loader.
                out.writeParcelable(item, flags)
        }
        if (totalPages == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(totalPages!!)
        }
    }

    /**
     * The companion is the CREATOR that Android looks for, and it hands each call to a new private
     * creator instance.
     */
    companion object CREATOR : Parcelable.Creator<ContentByCategoryResponse> {
        private class ContentByCategoryParcelCreator :
            Parcelable.Creator<ContentByCategoryResponse> {
            override fun createFromParcel(parcel: Parcel): ContentByCategoryResponse {
                // Named arguments are evaluated in the order written, so the reads follow
                // writeToParcel: list flag, size, items, then page flag and value. Items are
                // resolved with this class's class loader.
                return ContentByCategoryResponse(
                    contents = if (parcel.readInt() == 0)
                        null
                    else
                        ArrayList<Content>().apply {
                            (0 until parcel.readInt()).forEach { _ ->
                                this.add(parcel.readParcelable<Content>(ContentByCategoryResponse::class.java.classLoader)!!)

                            }
                        },
                    totalPages = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ContentByCategoryResponse?> {
                // Returns empty slots for the caller to fill.
                return arrayOfNulls(size)
            }
        }

        override fun createFromParcel(parcel: Parcel): ContentByCategoryResponse {
            return ContentByCategoryParcelCreator().createFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<ContentByCategoryResponse?> {
            return ContentByCategoryParcelCreator().newArray(size)
        }
    }

}
