/*
 * Holds one platform entry from a JSON response, mapped by LoganSquare from the keys in its
 * annotations, and passes it between Android components as a Parcel. writeToParcel and CREATOR
 * share the order platformId, name, imageUrl. The id uses a presence flag, while the strings rely
 * on writeString's own null handling.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class PlatformListItem(

    @JsonField(name = ["PlatformId"])
    var platformId: Int? = null,

    @JsonField(name = ["Name"])
    var name: String? = null,

    @JsonField(name = ["ImageUrl"])
    var imageUrl: String? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes a presence flag of 1 before the value, or a single 0 when absent
        out.writeInt(platformId?.run {
            out.writeInt(1)
            this
        } ?: 0)
        out.writeString(name)
        out.writeString(imageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlatformListItem> = object : Parcelable.Creator<PlatformListItem> {
            override fun createFromParcel(parcel: Parcel): PlatformListItem {
                // The first readInt is the presence flag, and the id itself is read only when that
                // flag is non-zero. For example, the ints 1, 7 give platformId 7, while a lone 0
                // gives null.
                return PlatformListItem(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PlatformListItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
