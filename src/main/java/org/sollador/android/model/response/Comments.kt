/*
 * A comment record that travels as JSON and, between Android components, as a Parcel. The
 * parceling is written by hand. writeToParcel and CREATOR must handle the seven properties in the
 * same order, which is also the constructor's order, or values land in the wrong fields.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonIgnore
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * A comment of the user's activity list (UserActCommentsResponse.comments). [reply] holds the
 * answer the app fetched for it and is not part of the server's JSON.
 */
@JsonObject
data class Comments(
    @JsonField(name = ["Id"])
    var id: Int? = null,

    @JsonField(name = ["Name"])
    var name: String? = null,

    @JsonField(name = ["Body"])
    var body: String? = null,

    @JsonField(name = ["Text"])
    var text: String? = null,

    @JsonField(name = ["Counter"])
    var counter: Int? = null,

    @JsonIgnore
    var reply: String? = null,

    @JsonField(name = ["Answer"])
    var answer: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeValue, unlike writeInt, can carry a null Int, and readValue gives it back as null.
        out.writeValue(id)
        out.writeString(name)
        out.writeString(body)
        out.writeString(text)
        out.writeValue(counter)
        // reply is parcelled even though JSON skips it, so a fetched answer survives being passed
        // between screens.
        out.writeString(reply)
        out.writeString(answer)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Comments> = object : Parcelable.Creator<Comments> {
            // The arguments are positional: id, name, body, text, counter, reply, answer, matching
            // the write order.
            override fun createFromParcel(parcel: Parcel): Comments = Comments(
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString()
            )

            // Returns empty slots of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<Comments?> = arrayOfNulls(size)
        }
    }
}
