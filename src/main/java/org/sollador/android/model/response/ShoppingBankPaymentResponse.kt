/*
 * Holds the bank payment reply and carries it through an Android Parcel. writeToParcel writes the
 * URL, a flagged payment id and the SKU token in that order. createFromParcel reads them back in
 * the same order as constructor arguments, so the two must change together.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ShoppingBankPaymentResponse(
    @JsonField(name = ["PaymentUrl"])
    var paymentUrl: String? = null,
    @JsonField(name = ["PaymentId"])
    var paymentId: Int? = null,
    @JsonField(name = ["SkuToken"])
    var skuToken: String? = null
) : Parcelable {

    // The nullable payment id is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString handles null itself, so the two strings need no presence flag.
        parcel.writeString(paymentUrl)
        if (paymentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentId!!)
        }
        parcel.writeString(skuToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShoppingBankPaymentResponse> {
        override fun createFromParcel(parcel: Parcel): ShoppingBankPaymentResponse {
            return ShoppingBankPaymentResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShoppingBankPaymentResponse?> {
            return arrayOfNulls(size)
        }
    }

}
