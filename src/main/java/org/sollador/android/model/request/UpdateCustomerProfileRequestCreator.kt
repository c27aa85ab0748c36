/*
 * Rebuilds UpdateCustomerProfileRequest from a Parcel in the order writeToParcel used: a string,
 * seven flagged numbers and a final string. Each nullable number reads its flag first. A flag of 0
 * gives null without reading a value, and any other flag reads the Int or Long that follows. Named
 * arguments are evaluated in the order written here, which keeps the reads in sequence.
 */
package org.sollador.android.model.request

import android.os.Parcel
import android.os.Parcelable

class UpdateCustomerProfileRequestCreator : Parcelable.Creator<UpdateCustomerProfileRequest> {
    override fun createFromParcel(parcel: Parcel): UpdateCustomerProfileRequest {
        return UpdateCustomerProfileRequest(
            firstName = parcel.readString(),
            ageRangeId = if (parcel.readInt() == 0) null else parcel.readInt(),
            kidsSleepTime = if (parcel.readInt() == 0) null else parcel.readLong(),
            kidsWakeupTime = if (parcel.readInt() == 0) null else parcel.readLong(),
            appUsageLimitationPerDay = if (parcel.readInt() == 0) null else parcel.readInt(),
            appUsageLimitationPerWeek = if (parcel.readInt() == 0) null else parcel.readInt(),
            contentViewLimitationPerDay = if (parcel.readInt() == 0) null else parcel.readInt(),
            contentViewLimitationPerWeek = if (parcel.readInt() == 0) null else parcel.readInt(),
            additionalDataJson = parcel.readString()
        )
    }

    /**
     * Supplies typed arrays, filled with nulls, when the framework reads arrays of this request.
     */
    override fun newArray(size: Int): Array<UpdateCustomerProfileRequest?> {
        return arrayOfNulls(size)
    }
}
