/*
 * Holds one named property entry from a JSON response, mapped by LoganSquare from the capitalized
 * keys in its annotations, and writes itself to a Parcel for passing between Android components.
 * The Parcel order is value, id, name. CREATOR reads in that same order, so the two sides must
 * change together.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class PropertiesItem(

    @JsonField(name = ["Value"])
    var value: String? = null,

    @JsonField(name = ["Id"])
    var id: Int? = null,

    @JsonField(name = ["Name"])
    var name: String? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
        // Writes a presence flag of 1 before the value, or a single 0 when absent
        out.writeInt(id?.run {
            out.writeInt(1)
            this
        } ?: 0)
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertiesItem> = object : Parcelable.Creator<PropertiesItem> {
            override fun createFromParcel(parcel: Parcel): PropertiesItem {
                return PropertiesItem(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PropertiesItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
