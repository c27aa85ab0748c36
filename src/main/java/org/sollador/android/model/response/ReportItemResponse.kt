/*
 * Holds one page of ReportItem entries and a total page count, parsed from JSON by LoganSquare and
 * passed between Android components as a Parcel. writeToParcel and CREATOR must handle fields in
 * the same order: a presence flag, then the list size and items, then a presence flag and the page
 * count.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ReportItemResponse(

        @JsonField(name = ["types"])
        var itemList: ArrayList<ReportItem>? = null,

        @JsonField(name = ["totalPage"])
        var totalPage: Int? = null

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReportItemResponse> {
            override fun createFromParcel(parcel: Parcel): ReportItemResponse = ReportItemResponse(
                    itemList = if (parcel.readInt() == 0) null else ArrayList<ReportItem>().also {
                        // The range end is read once, before the loop, so this int is the item
                        // count written ahead of the items.
                        for (i in 0 until parcel.readInt())
                            it.add(ReportItem.CREATOR.createFromParcel(parcel))
                    },
                    totalPage = if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<ReportItemResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * A list of two items with totalPage 5 is written as 1, 2, item, item, 1, 5.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        itemList.let {
            if (it == null)
                out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(out, flags)
                }
            }
        }

        // A 0 flag alone stands for null, so the reader never tries to read a missing page number.
        totalPage.let {
            if (it == null)
                out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
    }
}
