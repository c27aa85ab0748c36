/*
 * Holds one page of search history entries together with the total page count. LoganSquare maps it
 * from JSON, and it passes between Android components as a Parcelable.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class SearchHistoryListResponse(

        @JsonField(name = ["SerachHistoryList"])
        var searchHistoryList: ArrayList<SearchHistory>? = null,

        @JsonField(name = ["TotalPage"])
        var totalPages: Long? = null

) : Parcelable {

    //******************************** Parcelable ********************************

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The layout is a 0/1 presence flag, then the list's size and each entry written by
        // SearchHistory itself with no class name, then a flag and a long for totalPages. A list
        // of two entries writes 1, then 2, then the two entries, then the totalPages part.
        if (searchHistoryList == null) dest.writeInt(0) else dest.run {
            writeInt(1)
            writeInt(searchHistoryList!!.size)
            searchHistoryList!!.forEach { history -> history.writeToParcel(dest, flags) }
        }
        if (totalPages == null) dest.writeInt(0) else dest.run {
            writeInt(1)
            writeLong(totalPages!!)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchHistoryListResponse> {
            override fun createFromParcel(source: Parcel): SearchHistoryListResponse = SearchHistoryListResponse(
                    when (source.readInt()) {
                        0 -> null
                        else -> {
                            val size = source.readInt()
                            val historyList = ArrayList<SearchHistory>(size)
                            // Entries are read with SearchHistory.CREATOR directly because
                            // writeToParcel stored them without a class name. These reads must
                            // follow the write order exactly.
                            repeat(size) { historyList.add(SearchHistory.CREATOR.createFromParcel(source)) }
                            historyList
                        }
                    },
                    when (source.readInt()) {
                        0 -> null
                        else -> source.readLong()
                    })

            override fun newArray(size: Int): Array<SearchHistoryListResponse?> = arrayOfNulls(size)
        }

    }

}
