/*
 * Rebuilds UpdateCustomerIdentifyRequest from a Parcel by reading seven strings in the exact order
 * writeToParcel wrote them. Named arguments run in the order written here, and readString returns
 * null wherever a null was written.
 */
package org.sollador.android.model.request

import android.os.Parcel
import android.os.Parcelable

class UpdateCustomerIdentifyRequestCreator : Parcelable.Creator<UpdateCustomerIdentifyRequest> {
    override fun createFromParcel(parcel: Parcel): UpdateCustomerIdentifyRequest {
        return UpdateCustomerIdentifyRequest(
            bankName = parcel.readString(),
            bankAccountNumber = parcel.readString(),
            bankIban = parcel.readString(),
            bankCardNumber = parcel.readString(),
            customerFullName = parcel.readString(),
            nationalCode = parcel.readString(),
            nationalCardUrl = parcel.readString()
        )
    }

    /**
     * Supplies typed arrays, filled with nulls, when the framework reads arrays of this request.
     */
    override fun newArray(size: Int): Array<UpdateCustomerIdentifyRequest?> {
        return arrayOfNulls(size)
    }
}
