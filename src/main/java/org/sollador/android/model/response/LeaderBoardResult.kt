/*
 * Carries a leaderboard response, made of a list of items and a list of offsets, from JSON into
 * the app and across a Parcel. Each list is written as a presence flag, then its size, then its
 * elements. Offsets also get a flag per element because its entries may be null, whereas data
 * elements are written without one. createFromParcel reads the fields back in the same order and
 * hands each element to its type's own creator, so the two methods must change together.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.parcelize.parcelableCreator

@JsonObject
data class LeaderBoardResult(
        @JsonField(name = ["data"])
        var data: List<LeaderBoardItem>? = null,
        @JsonField(name = ["offsets"])
        var offsets: List<LeaderBoardOffset?>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.data!!.size)
            for (item in this.data!!) {
                item.writeToParcel(parcel, flags)
            }
        }

        if (this.offsets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.offsets!!.size)
            for (item in this.offsets!!) {
                // Example: offsets = [a, null] writes 1, 2, 1, a's fields, 0.
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LeaderBoardResult> = object : Parcelable.Creator<LeaderBoardResult> {
            override fun createFromParcel(`in`: Parcel): LeaderBoardResult {
                val leaderBoardResult = LeaderBoardResult()
                if (`in`.readInt() == 0) {
                    leaderBoardResult.data = null
                } else {
                    val dataSize = `in`.readInt()
                    val data = ArrayList<LeaderBoardItem>(dataSize)
                    for (i in 0 until dataSize) {
                        // parcelableCreator looks up LeaderBoardItem's CREATOR, which must consume
                        // exactly what item.writeToParcel produced, or every later read from this
                        // parcel shifts.
                        data.add(parcelableCreator<LeaderBoardItem>().createFromParcel(`in`))
                    }
                    leaderBoardResult.data = data
                }

                if (`in`.readInt() == 0) {
                    leaderBoardResult.offsets = null
                } else {
                    val offsetsSize = `in`.readInt()
                    val offsets = ArrayList<LeaderBoardOffset?>(offsetsSize)
                    for (i in 0 until offsetsSize) {
                        // Each element's flag is read before deciding whether to call
                        // LeaderBoardOffset.CREATOR, mirroring the per-element flag written above.
                        offsets.add(if (`in`.readInt() == 0) null else LeaderBoardOffset.CREATOR.createFromParcel(`in`))
                    }
                    leaderBoardResult.offsets = offsets
                }
                return leaderBoardResult
            }

            override fun newArray(size: Int): Array<LeaderBoardResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
