/*
 * Holds a From/To pair of nullable integers that LotteryCode$$JsonObjectMapper reads from JSON,
 * and can be passed between Android components as a Parcelable. The defaults give the mapper a
 * no-argument constructor. The Parcel constructor reads exactly what writeToParcel writes: a flag,
 * then the value, with From before To.
 */
package org.sollador.android.model.response.lotteryCode

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class LotteryCode(

    @JsonField(name = ["From"])
    var from: Int? = null,

    @JsonField(name = ["To"])
    var to: Int? = null

) : Parcelable {

    // Each value is preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * A null value writes only its 0 flag, so a code with both values null takes two ints in the
     * Parcel and one with both set takes four.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val from = from
        if (from == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(from)
        }
        val to = to
        if (to == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(to)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through this CREATOR companion, which delegates to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<LotteryCode> {
        override fun createFromParcel(parcel: Parcel): LotteryCode {
            return LotteryCode(parcel)
        }

        override fun newArray(size: Int): Array<LotteryCode?> {
            return arrayOfNulls(size)
        }
    }
}
