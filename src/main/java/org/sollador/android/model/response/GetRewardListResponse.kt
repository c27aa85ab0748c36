/*
 * Holds a reward list response: status, message, point totals and reward items. Its JSON form
 * comes from the field annotations. Its Parcel form is written by hand, and each nullable Int
 * takes a flag int (0 for null, 1 for present), followed by the value only when the flag is 1.
 * writeToParcel and createFromParcel must handle the fields in the same order: status, rewardList,
 * remainingPoints, totalPoints, statusMessage.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * The constructor parameter order is the order in which createFromParcel passes the values it
 * reads back.
 */
@JsonObject
class GetRewardListResponse(
    @field:JsonField(name = ["Status"])
    var status: Int? = null,

    @field:JsonField(name = ["RewardList"])
    var rewardList: List<RewardListItem>? = null,

    @field:JsonField(name = ["RemainingPoints"])
    var remainingPoints: Int? = null,

    @field:JsonField(name = ["TotalPoints"])
    var totalPoints: Int? = null,

    @field:JsonField(name = ["StatusMessage"])
    var statusMessage: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: status 5, an empty list, null points and the message "x" write the ints 1, 5, 1, 0,
     * 0, 0, followed by the string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status!!)
        }
        if (rewardList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size is written before the items so the reader knows how many to read; an empty
            // list writes 0 and reads back as an empty list, not null.
            out.writeInt(rewardList!!.size)
            for (it in rewardList!!) {
                it.writeToParcel(out, flags)
            }
        }
        if (remainingPoints == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(remainingPoints!!)
        }
        if (totalPoints == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalPoints!!)
        }
        // No flag here, because Parcel's writeString and readString carry null themselves.
        out.writeString(statusMessage)
    }

    private class RewardListCreator : Parcelable.Creator<GetRewardListResponse> {
        /**
         * Kotlin evaluates the arguments left to right, which matches the write order; each branch
         * reads its flag and reads a value only when the flag is not 0.
         */
        override fun createFromParcel(parcel: Parcel): GetRewardListResponse {
            return GetRewardListResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map {
                    RewardListItem.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GetRewardListResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetRewardListResponse> = RewardListCreator()
    }
}
