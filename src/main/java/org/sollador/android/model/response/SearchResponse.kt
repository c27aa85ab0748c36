/*
 * Holds one page of search results: the matching contents, similar contents and the total page
 * count. LoganSquare fills it from JSON through the annotated fields. The Parcelable code writes
 * and reads the three properties in a fixed order so the object can cross Android component
 * boundaries.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import org.sollador.android.model.response.content.Content

@JsonObject
class SearchResponse(

        @JsonField(name = ["Contents"])
        var contents: ArrayList<Content>? = null,

        @JsonField(name = ["SimilarContents"])
        var similarContents: ArrayList<Content>? = null,

        @JsonField(name = ["TotalPages"])
        var totalPages: Long? = null

) : Parcelable {

    //******************************** Parcelable ********************************

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list is written as a 0/1 presence flag, then its size, then each Content through
        // writeParcelable, which also stores the item's class. Contents go first, similarContents
        // second and totalPages last, and CREATOR must read them in that order.
        if (contents == null) dest.writeInt(0) else dest.run {
            writeInt(1)
            writeInt(contents!!.size)
            contents!!.forEach { content -> writeParcelable(content, flags) }
        }
        if (similarContents == null) dest.writeInt(0) else dest.run {
            writeInt(1)
            writeInt(similarContents!!.size)
            similarContents!!.forEach { content -> writeParcelable(content, flags) }
        }
        if (totalPages == null) dest.writeInt(0) else dest.run {
            writeInt(1)
            writeLong(totalPages!!)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchResponse> {
            override fun createFromParcel(source: Parcel): SearchResponse = SearchResponse(
                    when (source.readInt()) {
                        0 -> null
                        else -> {
                            val size = source.readInt()
                            val contentList = ArrayList<Content>(size)
                            // readParcelable rebuilds each item with the class loader of
                            // SearchResponse, and the !! throws if a null entry comes back. A size
                            // of 0 gives an empty list, whereas a 0 flag gives null.
                            repeat(size) { contentList.add(source.readParcelable<Content>(SearchResponse::class.java.classLoader)!!) }
                            contentList
                        }
                    },
                    when (source.readInt()) {
                        0 -> null
                        else -> {
                            val size = source.readInt()
                            val similarContentList = ArrayList<Content>(size)
                            repeat(size) { similarContentList.add(source.readParcelable<Content>(SearchResponse::class.java.classLoader)!!) }
                            similarContentList
                        }
                    },
                    when (source.readInt()) {
                        // Any nonzero flag means a long follows.
                        0 -> null
                        else -> source.readLong()
                    })

            override fun newArray(size: Int): Array<SearchResponse?> = arrayOfNulls(size)
        }

    }

}
