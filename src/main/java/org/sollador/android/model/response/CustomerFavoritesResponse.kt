/*
 * Holds one page of customer favorites and passes it between Android components as a Parcelable.
 * writeToParcel and the private creator share one layout. First comes a presence flag and, when it
 * is set, a count followed by that many Content parcelables. Then come a presence flag and the
 * page total. The reader must take values in exactly this order, so a change on one side needs the
 * same change on the other.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import org.sollador.android.model.response.content.Content

@JsonObject
class CustomerFavoritesResponse(
        @JsonField(name = ["GetCustomerFavorites"])
        var customerFavorites: ArrayList<Content?>? = null,
        @JsonField(name = ["TotalPages"])
        var totalPages: Long? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, i: Int) = onFavoritesWriteToParcel(parcel, i)

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    private fun onFavoritesWriteToParcel(parcel: Parcel, i: Int) = parcel.run {

        if (customerFavorites == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Example: two favorites and 5 pages write 1, 2, item, item, 1, 5L; a null list and
            // null pages write 0, 0.
            writeInt(customerFavorites!!.size)
            for (content: Content? in customerFavorites!!) {
                // A null element is written as a null marker and read back as null, so list
                // positions and the count stay in step.
                writeParcelable(content, i)
            }
        }

        if (totalPages == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(totalPages!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerFavoritesResponse> = FavoritesParcelCreator()
    }

    private class FavoritesParcelCreator : Parcelable.Creator<CustomerFavoritesResponse> {
        override fun createFromParcel(source: Parcel): CustomerFavoritesResponse = onCreateFavoritesParcel(
                source
        )

        override fun newArray(size: Int): Array<CustomerFavoritesResponse?> = arrayOfNulls(size)

        private fun onCreateFavoritesParcel(source: Parcel): CustomerFavoritesResponse = source.run {
            // Constructor arguments are evaluated left to right, so the reads follow the write
            // order: list flag, count and items, then pages flag and value.
            CustomerFavoritesResponse(
                    if (readInt() == 0) { null } else {
                        val count = readInt()
                        ArrayList<Content?>(count).apply {
                            for (index in 0 until count) {
                                // The class loader of this class is used to find Content's creator
                                // for each element.
                                add(
                                        readParcelable<Content>(CustomerFavoritesResponse::class.java.classLoader)
                                )
                            }
                        }
                    },
                    if (readInt() != 0) {
                        readLong()
                    } else {
                        null
                    })
        }
    }
}
