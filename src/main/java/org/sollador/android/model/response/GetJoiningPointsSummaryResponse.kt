/*
 * Holds a points summary that LoganSquare fills from JSON and that can cross process or component
 * boundaries as a Parcelable. writeToParcel and CREATOR must keep the same field order, total,
 * spent and then the invite flag, each preceded by an int presence marker. If the order changes on
 * one side only, later fields are read from the wrong slots.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class GetJoiningPointsSummaryResponse(
    @field:JsonField(name = ["TotalPoint"]) var totalPoint: Int? = null,
    @field:JsonField(name = ["SpentPoint"]) var spentPoint: Int? = null,
    @field:JsonField(name = ["CanUseInviteCode"]) var canUseInviteCode: Boolean? = null
) : Parcelable {

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The marker keeps null apart from a real 0: null writes only 0, while 50 writes 1 and
        // then 50.
        if (totalPoint == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalPoint!!)
        }
        if (spentPoint == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(spentPoint!!)
        }
        if (canUseInviteCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean is stored as the int 1 or 0 after its presence marker.
            out.writeInt(if (canUseInviteCode!!) 1 else 0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GetJoiningPointsSummaryResponse> =
            object : Parcelable.Creator<GetJoiningPointsSummaryResponse> {
                override fun createFromParcel(parcel: Parcel): GetJoiningPointsSummaryResponse {
                    // Kotlin evaluates arguments left to right, so the reads follow the write
                    // order; the parcel 1, 50, 0, 1, 1 yields totalPoint 50, spentPoint null and
                    // canUseInviteCode true.
                    return GetJoiningPointsSummaryResponse(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                    )
                }

                override fun newArray(size: Int): Array<GetJoiningPointsSummaryResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
