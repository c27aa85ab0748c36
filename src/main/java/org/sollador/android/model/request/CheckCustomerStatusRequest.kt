/*
 * Carries a username for a customer status check, both as JSON under the key Username and as a
 * Parcelable that holds that single string.
 */
package org.sollador.android.model.request

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class CheckCustomerStatusRequest(
    @field:JsonField(name = ["Username"]) var username: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(username)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckCustomerStatusRequest> {
            override fun createFromParcel(source: Parcel): CheckCustomerStatusRequest {
                return CheckCustomerStatusRequest(
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<CheckCustomerStatusRequest?> {
                return arrayOfNulls(size)
            }

        }
    }
}
