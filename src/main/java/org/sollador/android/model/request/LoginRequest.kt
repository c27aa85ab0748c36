/*
 * Holds the fields of a login request, read from and written to JSON through its LoganSquare
 * mapper and passed between Android components as a Parcelable. writeToParcel and CREATOR must
 * list the fields in the same order, since a parcel is read back purely by position.
 */
package org.sollador.android.model.request

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class LoginRequest(
        @field: JsonField(name = ["Username"])
        var username: String? = null,
        @field: JsonField(name = ["SourceChannel"])
        var sourceChannel: String? = null,
        @field: JsonField(name = ["FriendInviteCode"])
        var friendInviteCode: String? = null,
        @field: JsonField(name = ["FreePackage"])
        var freePackage: Boolean = false,
        @field: JsonField(name = ["GiftCode"])
        var giftCode: String? = null,
        @field: JsonField(name = ["SourcePlatform"])
        var sourcePlatform: String = "android",
        @field: JsonField(name = ["SourcePlatformVersion"])
        var sourcePlatformVersion: String = "302.0.3",
        @field: JsonField(name = ["Type"])
        var type: Int = 1,
        @field: JsonField(name = ["SourcePlatformAgentType"])
        var sourcePlatformAgentType: String = "android",
        @field: JsonField(name = ["Password"])
        var password: String? = null,
        @field: JsonField(name = ["AppLog"])
        var appLog: AppLogModel? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Order matches the constructor parameters so CREATOR can pass its reads positionally.
     * freePackage is stored as int 1 or 0. appLog is preceded by a 0 or 1 presence flag so the
     * reader knows whether its fields follow.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(username)
        out.writeString(sourceChannel)
        out.writeString(friendInviteCode)
        out.writeInt(if (freePackage) 1 else 0)
        out.writeString(giftCode)
        out.writeString(sourcePlatform)
        out.writeString(sourcePlatformVersion)
        out.writeInt(type)
        out.writeString(sourcePlatformAgentType)
        out.writeString(password)
        // A local copy lets Kotlin smart-cast the var property to non-null.
        val appLog_tmp = this.appLog
        if (appLog_tmp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            appLog_tmp.writeToParcel(out, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LoginRequest> = object : Parcelable.Creator<LoginRequest> {
            override fun createFromParcel(parcel: Parcel): LoginRequest {
                // Arguments are evaluated left to right, so each read lines up with the write at
                // the same position; the !! reads are for the three non-null string properties,
                // which writeToParcel always writes as non-null.
                val request = LoginRequest(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else AppLogModel.CREATOR.createFromParcel(parcel)
                )
                return request
            }

            override fun newArray(size: Int): Array<LoginRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
