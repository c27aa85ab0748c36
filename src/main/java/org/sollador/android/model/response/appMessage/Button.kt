/*
 * Holds a message button's id, info and title, read from JSON and passed between Android
 * components as a Parcelable. writeToParcel writes a 1/0 presence flag before id and writes the
 * two strings directly. CREATOR.createFromParcel reads them back in that order, which
 * AppMessageDetail relies on when it nests a Button.
 */
package org.sollador.android.model.response.appMessage

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Button(
    @JsonField(name = ["Id"])
    var id: Int? = null,
    @JsonField(name = ["Info"])
    var info: String? = null,
    @JsonField(name = ["Title"])
    var title: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
        out.writeString(this.info)
        out.writeString(this.title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Button> = object : Parcelable.Creator<Button> {

            override fun createFromParcel(parcel: Parcel) = Button(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Button?>(size)
        }
    }
}
