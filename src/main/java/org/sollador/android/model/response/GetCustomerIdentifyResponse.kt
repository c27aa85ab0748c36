/*
 * Holds a customer's identity and bank details together with an approval state. It is filled from
 * JSON through the @JsonField names and passed between Android components as a Parcel.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order. customerId and
 * IsApprove carry an int null flag in the parcel, while the strings rely on Parcel's own null
 * handling. isEmpty tells whether any of the displayable identity details are present.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * As a data class, equals, hashCode and copy use all eleven constructor properties. Because they
 * are vars, changing one alters the hash of an instance already stored in a hash-based collection.
 */
@JsonObject
data class GetCustomerIdentifyResponse(

    @JsonField(name = ["CustomerId"])
    var customerId: Int? = null,

    @JsonField(name = ["BankName"])
    var bankName: String? = null,

    @JsonField(name = ["BankAccountNumber"])
    var bankAccountNumber: String? = null,

    @JsonField(name = ["BankIBAN"])
    var bankIBAN: String? = null,

    @JsonField(name = ["BankCardNumber"])
    var bankCardNumber: String? = null,

    @JsonField(name = ["CustomerFullName"])
    var customerFullName: String? = null,

    @JsonField(name = ["NationalCode"])
    var nationalCode: String? = null,

    @JsonField(name = ["NationalCardUrl"])
    var nationalCardUrl: String? = null,

    @JsonField(name = ["IsApprove"])
    var IsApprove: Boolean? = null,

    @JsonField(name = ["CheckDateUnix"])
    var checkDateUnix: String? = null,

    @JsonField(name = ["RejectMessage"])
    var rejectMessage: String? = null

) : Parcelable {

    /**
     * Looks only at the seven text details. customerId, IsApprove, checkDateUnix and rejectMessage
     * are not checked, so a response carrying only a reject message still counts as empty.
     */
    fun isEmpty() = bankName == null && bankAccountNumber == null && bankIBAN == null && bankCardNumber == null &&
        customerFullName == null && nationalCode == null && nationalCardUrl == null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetCustomerIdentifyResponse> = object : Parcelable.Creator<GetCustomerIdentifyResponse> {

            override fun createFromParcel(source: Parcel): GetCustomerIdentifyResponse {
                return GetCustomerIdentifyResponse(
                    // customerId
                    if (source.readInt() == 0) null else source.readInt(),

                    // bankName
                    source.readString(),

                    // bankAccountNumber
                    source.readString(),

                    // bankIBAN
                    source.readString(),

                    // bankCardNumber
                    source.readString(),

                    // customerFullName
                    source.readString(),

                    // nationalCode
                    source.readString(),

                    // nationalCardUrl
                    source.readString(),

                    // IsApprove
                    if (source.readInt() == 0) null else source.readInt() != 0,

                    // checkDateUnix
                    source.readString(),

                    // rejectMessage
                    source.readString()

                )
            }

            override fun newArray(size: Int): Array<GetCustomerIdentifyResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the reader's argument order exactly: customerId, seven
        // strings, IsApprove, checkDateUnix, rejectMessage. A mismatch shifts every later read.
        val customerId = this.customerId
        if (customerId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(customerId)
        }
        dest.writeString(bankName)
        dest.writeString(bankAccountNumber)
        dest.writeString(bankIBAN)
        dest.writeString(bankCardNumber)
        dest.writeString(customerFullName)
        dest.writeString(nationalCode)
        dest.writeString(nationalCardUrl)
        val isApprove = this.IsApprove
        if (isApprove == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The boolean is stored as an int because the reader above compares it against 0.
            dest.writeInt(if (isApprove) 1 else 0)
        }
        dest.writeString(checkDateUnix)
        dest.writeString(rejectMessage)
    }
}
