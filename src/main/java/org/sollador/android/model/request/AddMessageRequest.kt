/*
 * Holds the name, contact details, title and text of a message, mapped to JSON by LoganSquare and
 * passed between Android components as a Parcelable.
 */
package org.sollador.android.model.request

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class AddMessageRequest(
    @JsonField(name = ["Name"])
    var name: String? = null,
    @JsonField(name = ["Comment"])
    var comment: String? = null,
    @JsonField(name = ["Mobile"])
    var mobile: String? = null,
    @JsonField(name = ["Email"])
    var email: String? = null,
    @JsonField(name = ["Title"])
    var title: String? = null
) : Parcelable {
    /**
     * Nullable strings go straight through writeString, so no presence flags are needed here. The
     * order written is the order createFromParcel must read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(comment)
        parcel.writeString(mobile)
        parcel.writeString(email)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddMessageRequest> = object : Parcelable.Creator<AddMessageRequest> {
            // Named arguments are evaluated in the order written, which matches writeToParcel:
            // name, comment, mobile, email, title.
            override fun createFromParcel(parcel: Parcel): AddMessageRequest {
                return AddMessageRequest(
                    name = parcel.readString(),
                    comment = parcel.readString(),
                    mobile = parcel.readString(),
                    email = parcel.readString(),
                    title = parcel.readString()
                )
            }

            // Parcel uses this to create arrays whose slots start as null.
            override fun newArray(size: Int): Array<AddMessageRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
