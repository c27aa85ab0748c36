/*
 * Response model holding a list of Point entries and three counts with their titles, read from
 * JSON through the field annotations and passed between Android components as a Parcelable.
 * writeToParcel and LotteryResponseCreator must keep exactly the same field order and encodings,
 * since the parcel carries no field names. The parcel order matches the constructor's parameter
 * order, with totalTitle third.
 */
package org.sollador.android.model.response.lottery

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class LotteryResponse(
    @field:JsonField(name = ["PointList"]) var pointList: List<Point>? = null,
    @field:JsonField(name = ["Total"]) var total: Int? = null,
    @field:JsonField(name = ["TotalTitle"]) var totalTitle: String? = null,
    @field:JsonField(name = ["TotalBuyPackage"]) var totalBuyPackage: Int? = null,
    @field:JsonField(name = ["TotalBuyPackageTitle"]) var totalBuyPackageTitle: String? = null,
    @field:JsonField(name = ["TotalStaySubscriber"]) var totalStaySubscriber: Int? = null,
    @field:JsonField(name = ["TotalStaySubscriberTitle"]) var totalStaySubscriberTitle: String? = null,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are prefixed with a flag int: 0 for null, or 1 followed by the data; a
        // list of two points writes 1, 2, then each point, and total = 5 writes 1, 5.
        if (pointList == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(pointList?.size!!)
            pointList?.forEach { item ->
                item.writeToParcel(dest, flags)
            }
        }
        if (total == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(total!!)
        }
        // Parcel.writeString accepts null itself, so the string fields need no presence flag.
        dest.writeString(totalTitle)
        if (totalBuyPackage == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(totalBuyPackage!!)
        }
        dest.writeString(totalBuyPackageTitle)
        if (totalStaySubscriber == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(totalStaySubscriber!!)
        }
        dest.writeString(totalStaySubscriberTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LotteryResponse> = LotteryResponseCreator()
    }

    /**
     * Reads the values in the constructor's argument order and relies on Kotlin evaluating
     * arguments left to right to match the order writeToParcel used.
     */
    private class LotteryResponseCreator : Parcelable.Creator<LotteryResponse> {
        override fun createFromParcel(parcel: Parcel): LotteryResponse {
            return LotteryResponse(
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // Each Point is rebuilt from the parcel position where its own writeToParcel
                    // wrote it.
                    ArrayList<Point>(size).apply {
                        for (i in 0 until size) {
                            add(Point.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else null,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Lets the platform allocate typed arrays for parcelled LotteryResponse values; every slot
         * starts as null.
         */
        override fun newArray(size: Int): Array<LotteryResponse?> {
            return arrayOfNulls(size)
        }

    }
}
