/*
 * Carries the user and gift strings of an install referrer, readable from JSON and passable
 * between Android components as a Parcelable.
 */
package org.sollador.android.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class InstallReferrer(
    @JsonField(name = ["user"]) private var user: String? = null,
    @JsonField(name = ["gift"]) private var gift: String? = null
) : Parcelable {
    fun getGift(): String? {
        return gift
    }

    fun getUser(): String? {
        return user
    }

    fun setGift(gift: String?) {
        this.gift = gift
    }

    fun setUser(user: String?) {
        this.user = user
    }

    override fun describeContents(): Int {
        // Zero, because no special objects such as file descriptors are written.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order, user then gift, must match the reads in createFromParcel, which pass
        // the values positionally as user and gift.
        dest.writeString(user)
        dest.writeString(gift)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InstallReferrer> {
            override fun createFromParcel(parcel: Parcel): InstallReferrer {
                return InstallReferrer(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<InstallReferrer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
