/*
 * Carries one discounted package offer, filled from JSON by its LoganSquare mapper and passed
 * between Android components as a Parcelable. writeToParcel writes nine fields as a flat sequence
 * of ints and one string, and CREATOR reads them back in exactly that order. Any field that is
 * added, removed or reordered must therefore change both sides together.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class GetDiscountResponse(
    @JsonField(name = ["Id"])
    var id: Int? = null,

    @JsonField(name = ["PackageTypeId"])
    var packageTypeId: Int? = null,

    @JsonField(name = ["PackageName"])
    var packageName: String? = null,

    @JsonField(name = ["Duration"])
    var duration: Int? = null,

    @JsonField(name = ["Price"])
    var price: Int? = null,

    @JsonField(name = ["TaxPercent"])
    var taxPercent: Int? = null,

    @JsonField(name = ["DiscountAmount"])
    var discountAmount: Int? = null,

    @JsonField(name = ["DiscountPercent"])
    var discountPercent: Int? = null,

    @JsonField(name = ["NewPrice"])
    var newPrice: Int? = null

) : Parcelable {

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints use a presence flag: id = 5 writes 1 then 5, while a null id writes only
        // 0, so the reader knows whether a second int follows.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }

        if (packageTypeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(packageTypeId!!)
        }

        // Parcel.writeString stores null itself, so the name needs no flag and readString returns
        // it as null.
        parcel.writeString(packageName)

        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration!!)
        }

        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price!!)
        }

        if (taxPercent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(taxPercent!!)
        }

        if (discountAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discountAmount!!)
        }

        if (discountPercent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discountPercent!!)
        }

        // newPrice is the last value written and must stay the last argument read in
        // createFromParcel.
        if (newPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(newPrice!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<GetDiscountResponse> {
        /**
         * Arguments are evaluated left to right, which keeps each flag read just before its value
         * and matches the constructor's parameter order to the write order.
         */
        override fun createFromParcel(parcel: Parcel): GetDiscountResponse {
            // Each nullable Int is preceded by a presence flag (0 = null).
            return GetDiscountResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GetDiscountResponse?> {
            return arrayOfNulls(size)
        }
    }
}
