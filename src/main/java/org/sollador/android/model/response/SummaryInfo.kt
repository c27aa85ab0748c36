/*
 * Holds six nullable integer counters, read from JSON by the mapper above and passed through
 * Android parcels. As a data class it also gets equals, hashCode, copy and toString over all six
 * properties. writeToParcel and CREATOR rely on one fixed order of the six values, which differs
 * from the JSON key order, so adding or moving a property means changing both together.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class SummaryInfo(
    @JsonField(name = ["TotalInvited"])
    var totalInvited: Int? = null,
    @JsonField(name = ["TotalPages"])
    var totalPages: Int? = null,
    @JsonField(name = ["AllPeopleByePackage"])
    var allPeopleByePackage: Int? = null,
    @JsonField(name = ["TotalPointsSpendForReward"])
    var totalPointsSpendForReward: Int? = null,
    @JsonField(name = ["TotalPoints"])
    var totalPoints: Int? = null,
    @JsonField(name = ["RemainingPoint"])
    var remainingPoint: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, totalInvited 3 with every other value null writes 1,3,0,0,0,0,0, which is seven
     * ints. When all six values are set, twelve ints are written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each value: a 0 when missing, else a 1 followed by the value
        val invited = totalInvited
        if (invited == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(invited)
        }
        val pages = totalPages
        if (pages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pages)
        }
        val allPeople = allPeopleByePackage
        if (allPeople == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(allPeople)
        }
        val pointsSpent = totalPointsSpendForReward
        if (pointsSpent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pointsSpent)
        }
        val points = totalPoints
        if (points == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(points)
        }
        val remaining = remainingPoint
        if (remaining == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(remaining)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SummaryInfo> {
            override fun createFromParcel(parcelIn: Parcel): SummaryInfo =
                SummaryInfo(
                    totalInvited = if (parcelIn.readInt() == 0) null else parcelIn.readInt(),
                    totalPages = if (parcelIn.readInt() == 0) null else parcelIn.readInt(),
                    allPeopleByePackage = if (parcelIn.readInt() == 0) null else parcelIn.readInt(),
                    totalPointsSpendForReward = if (parcelIn.readInt() == 0) null else parcelIn.readInt(),
                    totalPoints = if (parcelIn.readInt() == 0) null else parcelIn.readInt(),
                    remainingPoint = if (parcelIn.readInt() == 0) null else parcelIn.readInt()
                )

            // Returns an array of nulls for the platform to fill.
            override fun newArray(size: Int): Array<SummaryInfo?> =
                arrayOfNulls(size)
        }
    }
}
