/*
 * Holds one page of collection results: a list of ContentCollection entries, one MainContent item
 * and a page count. It is mapped by LoganSquare and can be put in a Parcel. writeToParcel and
 * CREATOR must agree exactly on order: collection, then mainContent, then totalPages. Each
 * property is preceded by an int flag, 0 for null and 1 for present.
 */
package org.sollador.android.model.response.collectionResponse

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import java.util.ArrayList

@JsonObject
class CollectionMainContent(
    @JsonField(name = ["Collection"]
    )
    var collection: List<ContentCollection?>? = null,

    @JsonField(name = ["MainContent"]
    )
    var mainContent: MainContent? = null,

    @JsonField(name = ["TotalPages"]
    )
    var totalPages: Long? = null
) : Parcelable {

    /**
     * Returns 0 because no special objects such as file descriptors are written to the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * A present collection writes the count of its non-null elements, then each element's fields
     * inline with no per-element flag. For example [a, null, b] writes 1, 2, a, b, so the restored
     * list has two items.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (collection == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val children = collection!!.filterNotNull()
            out.writeInt(children.size)
            for (child: ContentCollection in children) {
                child.writeToParcel(out, flags)
            }
        }
        if (mainContent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            mainContent!!.writeToParcel(out, flags)
        }
        if (totalPages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(totalPages!!)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CollectionMainContent?> =
            object : Parcelable.Creator<CollectionMainContent?> {
                override fun createFromParcel(parcel: Parcel): CollectionMainContent {
                    return CollectionMainContent().apply {
                        // The first readInt is the presence flag. The second is the element count,
                        // used as both the initial capacity and the loop bound. Each element is
                        // read inline by ContentCollection.CREATOR, matching the
                        // child.writeToParcel calls in the writer.
                        collection = if (parcel.readInt() == 0) null else parcel.readInt().let { limit: Int ->
                            ArrayList<ContentCollection?>(limit).apply {
                                for (ii: Int in 0 until limit) {
                                    add(ContentCollection.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                        // mainContent is read only after the whole collection because it was
                        // written second. Changing the order on either side shifts every later
                        // read.
                        mainContent = if (parcel.readInt() == 0) null else MainContent.CREATOR.createFromParcel(parcel)
                        totalPages = if (parcel.readInt() == 0) null else parcel.readLong()
                    }
                }

                override fun newArray(size: Int): Array<CollectionMainContent?> = arrayOfNulls(size)
            }
    }
}
