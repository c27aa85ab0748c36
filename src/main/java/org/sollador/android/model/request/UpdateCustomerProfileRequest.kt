/*
 * Holds a customer's profile settings under the JSON keys shown and can be written into an Android
 * Parcel. writeToParcel writes the nine properties in declaration order, and
 * UpdateCustomerProfileRequestCreator reads them back in that same order. A Parcel has no field
 * names, so any change to order, types or the flag scheme must be made on both sides at once.
 */
package org.sollador.android.model.request

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class UpdateCustomerProfileRequest(

    @JsonField(name = ["FirstName"])
    var firstName: String? = null,

    @JsonField(name = ["AgeRangeId"])
    var ageRangeId: Int? = null,

    @JsonField(name = ["KidsSleepTime"])
    var kidsSleepTime: Long? = null,

    @JsonField(name = ["KidsWakeupTime"])
    var kidsWakeupTime: Long? = null,

    @JsonField(name = ["AppUsageLimitationPerDay"])
    var appUsageLimitationPerDay: Int? = null,

    @JsonField(name = ["AppUsageLimitationPerWeek"])
    var appUsageLimitationPerWeek: Int? = null,

    @JsonField(name = ["ContentViewLimitationPerDay"])
    var contentViewLimitationPerDay: Int? = null,

    @JsonField(name = ["ContentViewLimitationPerWeek"])
    var contentViewLimitationPerWeek: Int? = null,

    @JsonField(name = ["AdditionalDataJson"])
    var additionalDataJson: String? = null
) : Parcelable {

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable numbers are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)

        // Example: an ageRangeId of 3 writes the ints 1 and then 3, while null writes only 0. The
        // reader checks the flag before reading a value, so the later fields stay aligned.
        if (ageRangeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ageRangeId!!)
        }

        if (kidsSleepTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The value after the flag is a long, and the reader must use readLong here; reading
            // it as an int would shift every later field.
            out.writeLong(kidsSleepTime!!)

        }

        if (kidsWakeupTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(kidsWakeupTime!!)
        }

        if (appUsageLimitationPerDay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(appUsageLimitationPerDay!!)
        }

        if (appUsageLimitationPerWeek == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(appUsageLimitationPerWeek!!)
        }

        if (contentViewLimitationPerDay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(contentViewLimitationPerDay!!)
        }

        if (contentViewLimitationPerWeek == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(contentViewLimitationPerWeek!!)
        }

        // No flag is needed here because writeString records null itself and readString returns
        // it.
        out.writeString(additionalDataJson)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateCustomerProfileRequest> = UpdateCustomerProfileRequestCreator()
    }
}
