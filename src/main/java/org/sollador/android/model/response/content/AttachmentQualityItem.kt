/*
 * Holds a quality's title and id, parcelled as the string followed by a presence int and then,
 * only when id is non-null, the id itself.
 */
package org.sollador.android.model.response.content

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class AttachmentQualityItem(@field:JsonField(name = ["Title"]) var title: String? = null, @field:JsonField(name = ["ID"]) var id: Int? = null): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttachmentQualityItem?> = AttachmentQualityItemCreator()
    }

    private class AttachmentQualityItemCreator : Parcelable.Creator<AttachmentQualityItem?> {
        override fun createFromParcel(parcel: Parcel): AttachmentQualityItem {
            // Kotlin evaluates arguments left to right, so the title is read before the presence
            // int, matching the write order; a presence of 0 gives a null id.
            return AttachmentQualityItem(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<AttachmentQualityItem?> {
            return arrayOfNulls(size)
        }
    }
}
