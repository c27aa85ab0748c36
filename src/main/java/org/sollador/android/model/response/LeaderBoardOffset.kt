/*
 * Holds one leaderboard offset entry parsed from JSON by LoganSquare and moves it across a Parcel.
 * writeToParcel and CREATOR.createFromParcel must stay in lockstep: three strings, then each
 * nullable Int as a presence flag followed by its value only when present. A field added, removed
 * or reordered must change both sides the same way.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class LeaderBoardOffset(
        @JsonField
        var description: String? = null,
        @JsonField
        var identity: String? = null,
        @JsonField
        var name: String? = null,
        @JsonField
        var point: Int? = null,
        @JsonField
        var rank: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.description)
        parcel.writeString(this.identity)
        parcel.writeString(this.name)

        // A nullable Int cannot be written directly, so 0 marks null and 1 precedes the value;
        // point = 7 writes 1 then 7, while point = null writes just 0.
        if (this.point == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.point!!)
        }

        if (this.rank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.rank!!)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LeaderBoardOffset> = object : Parcelable.Creator<LeaderBoardOffset> {
            override fun createFromParcel(`in`: Parcel): LeaderBoardOffset {
                val leaderBoardOffset = LeaderBoardOffset()
                leaderBoardOffset.description = `in`.readString()
                leaderBoardOffset.identity = `in`.readString()
                leaderBoardOffset.name = `in`.readString()

                // The flag is read first, and the second readInt runs only when the flag is
                // non-zero, matching the one or two ints writeToParcel wrote.
                leaderBoardOffset.point = if (`in`.readInt() == 0) null else `in`.readInt()
                leaderBoardOffset.rank = if (`in`.readInt() == 0) null else `in`.readInt()

                return leaderBoardOffset
            }

            override fun newArray(size: Int): Array<LeaderBoardOffset?> {
                return arrayOfNulls(size)
            }
        }
    }
}
