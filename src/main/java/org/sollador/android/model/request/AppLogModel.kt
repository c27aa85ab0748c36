/*
 * Describes the device and app behind a log request, sent as JSON through the LoganSquare
 * annotations and passed between Android components as a Parcelable. Device name, device model and
 * OS version default to values read from android.os.Build when the object is built, and the
 * version fields have fixed defaults, so a caller usually fills in only phone and email.
 */
package org.sollador.android.model.request

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class AppLogModel(
    @field:JsonField(name = ["PhoneNo"]) var phoneNo: String? = null,
    @field:JsonField(name = ["Email"]) var email: String? = null,
    @field:JsonField(name = ["DeviceName"]) var deviceName: String = android.os.Build.MODEL,
    @field:JsonField(name = ["VersionName"]) var versionName: String = "302.0.3",
    @field:JsonField(name = ["VersionCode"]) var versionCode: Int = 499,
    @field:JsonField(name = ["DeviceModel"]) var deviceModel: String? = android.os.Build.DEVICE,
    @field:JsonField(name = ["OsVersion"]) var osVersion: String = Build.VERSION.RELEASE
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the seven fields in constructor order, and createFromParcel reads them back in that
     * same order, so adding or moving a field means changing both methods together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phoneNo)
        dest.writeString(email)
        dest.writeString(deviceName)
        dest.writeString(versionName)
        dest.writeInt(versionCode)
        dest.writeString(deviceModel)
        dest.writeString(osVersion)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppLogModel> = object : Parcelable.Creator<AppLogModel> {
            // The three !! reads depend on writeToParcel having written non-null values for the
            // non-null properties. A parcel written any other way that holds null in those slots
            // throws here.
            override fun createFromParcel(source: Parcel): AppLogModel {
                return AppLogModel(
                    source.readString(),
                    source.readString(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readString(),
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AppLogModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
