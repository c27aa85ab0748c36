/*
 * Holds an operator type and a traffic price, read from JSON and passed through Android parcels.
 * Each value is nullable and is parceled as a flag int, followed by the value when present. Two
 * nested enums pair constants with integer codes.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class TrafficInfo(
    @JsonField(name = ["OperatorType"]) var operatorType: Int? = null,
    @JsonField(name = ["TrafficPrice"]) var trafficPrice: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each value: a 0 when missing, else a 1 followed by the value
        val operator = operatorType
        if (operator == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(operator)
        }
        val price = trafficPrice
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(price)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrafficInfo> {
            override fun createFromParcel(parcelIn: Parcel): TrafficInfo =
                TrafficInfo(
                    operatorType = if (parcelIn.readInt() == 0) null else parcelIn.readInt(),
                    trafficPrice = if (parcelIn.readInt() != 0) parcelIn.readInt() else null
                )

            override fun newArray(size: Int): Array<TrafficInfo?> =
                arrayOfNulls(size)
        }
    }

    /**
     * Codes start at 1, so each is one above its constant's ordinal and can't be swapped for it.
     */
    enum class PriceType(val code: Int) {
        FREE(1),
        HALF_PRICE(2),
        FULL_PRICE(3)
    }

    /**
     * Codes run from 0 to 10 in declaration order, so here each code equals its ordinal. Compare
     * against code, since reordering the constants would change only the ordinal.
     */
    enum class Operator(val code: Int) {
        ALL_NA(0),
        MCI(1),
        TCI(2),
        MTN(3),
        TALIYA(4),
        RIGHTEL(5),
        SHATEL(6),
        VODAFONE(7),
        ETISALAT(8),
        ORANGE(9),
        WE(10)
    }
}
