/*
 * Holds a list of Content history entries and a total page count. LoganSquare maps them from the
 * "History" and "TotalPage" keys, and the class is a Parcelable for passing between Android
 * components. The parcel layout is a presence flag, then the size and items for the list, followed
 * by a presence flag and a long for the count. createFromParcel must read exactly this layout in
 * the same order.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import org.sollador.android.model.response.content.Content

@JsonObject
class ContentHistoryResponse(
    @JsonField(name = ["History"])
    var history: ArrayList<Content>? = null,

    @JsonField(name = ["TotalPage"])
    var totalPage: Long? = null
) : Parcelable {

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, a null history and totalPage 3 write 0, then 1, then the long 3.
        if (history == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(history!!.size)
            for (item in history!!)
                out.writeParcelable(item, flags)
        }
        if (totalPage == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            // Written as a long, so the reader must use readLong to stay aligned.
            out.writeLong(totalPage!!)
        }
    }

    /**
     * Android looks for this CREATOR companion, and it hands each call to a new private creator.
     */
    companion object CREATOR : Parcelable.Creator<ContentHistoryResponse> {
        private class ContentHistoryParcelCreator : Parcelable.Creator<ContentHistoryResponse> {
            override fun createFromParcel(parcel: Parcel): ContentHistoryResponse {
                // Arguments are evaluated in the order written, which matches writeToParcel:
                // history flag, size, items, then page flag and long.
                return ContentHistoryResponse(
                    history = if (parcel.readInt() == 0)
                        null
                    else
                        ArrayList<Content>().apply {
                            (0 until parcel.readInt()).forEach { _ ->
                                this.add(
                                    parcel.readParcelable<Content>(
                                        ContentHistoryResponse::class.java.classLoader
                                    )!!
                                )

                            }
                        },
                    totalPage = if (parcel.readInt() == 0) null else parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<ContentHistoryResponse?> {
                // Returns empty slots for the caller to fill.
                return arrayOfNulls(size)
            }
        }

        override fun createFromParcel(parcel: Parcel): ContentHistoryResponse {
            return ContentHistoryParcelCreator().createFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<ContentHistoryResponse?> {
            return ContentHistoryParcelCreator().newArray(size)
        }
    }

}
