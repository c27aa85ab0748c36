/*
 * Holds bank and identity details under the JSON keys shown and can be written into an Android
 * Parcel. writeToParcel writes the seven strings in a fixed order, and
 * UpdateCustomerIdentifyRequestCreator reads them back in that same order. A Parcel stores no
 * field names, so adding, removing or reordering a property must change both sides together.
 */
package org.sollador.android.model.request

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class UpdateCustomerIdentifyRequest(

    @JsonField(name = ["BankName"])
    var bankName: String? = null,

    @JsonField(name = ["BankAccountNumber"])
    var bankAccountNumber: String? = null,

    @JsonField(name = ["BankIBAN"])
    var bankIban: String? = null,

    @JsonField(name = ["BankCardNumber"])
    var bankCardNumber: String? = null,

    @JsonField(name = ["CustomerFullName"])
    var customerFullName: String? = null,

    @JsonField(name = ["NationalCode"])
    var nationalCode: String? = null,

    @JsonField(name = ["NationalCardUrl"])
    var nationalCardUrl: String? = null
) : Parcelable {

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString records a null itself, so no presence flag is needed for these strings.
        out.writeString(bankName)
        out.writeString(bankAccountNumber)
        out.writeString(bankIban)
        out.writeString(bankCardNumber)
        out.writeString(customerFullName)
        out.writeString(nationalCode)
        out.writeString(nationalCardUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateCustomerIdentifyRequest> = UpdateCustomerIdentifyRequestCreator()
    }
}
