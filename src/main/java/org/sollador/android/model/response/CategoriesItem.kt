/*
 * Category entry that is both a LoganSquare JSON model and an Android Parcelable. writeToParcel
 * and ParcelCreator.createFromParcel must agree on one fixed field order: zoneId, priority, title,
 * id, image, parentID, defaultImage. Each nullable Int is preceded by a 0 or 1 presence flag.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CategoriesItem(
        @JsonField(name = ["ZoneId"])
        var zoneId: Int? = null,

        @JsonField(name = ["Priority"])
        var priority: Int? = null,

        @JsonField(name = ["Title"])
        var title: String? = null,

        @JsonField(name = ["CategoryID"])
        var id: Int? = null,

        @JsonField(name = ["Image"])
        var image: String? = null,

        @JsonField(name = ["ParentID"])
        var parentID: Int? = null,

        @JsonField(name = ["DefaultImage"])
        var defaultImage: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(this) {
        // For zoneId 3 and priority null this writes 1, 3 and then 0. The reader sees flag 1 and
        // reads 3, then sees flag 0 and leaves priority null.
        if (zoneId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(zoneId!!)
        }

        if (priority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priority!!)
        }

        // writeString accepts null, so the strings need no presence flag.
        parcel.writeString(title)

        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }

        parcel.writeString(image)

        if (parentID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentID!!)
        }

        parcel.writeString(defaultImage)
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoriesItem> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<CategoriesItem> {
        /**
         * Named arguments are evaluated in the order written, so the reads happen in the same
         * order as the writes. Reordering these lines would shift every later value.
         */
        override fun createFromParcel(parcel: Parcel) = CategoriesItem(
                zoneId = if (parcel.readInt() == 0) null else parcel.readInt(),
                priority = if (parcel.readInt() == 0) null else parcel.readInt(),
                title = parcel.readString(),
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                image = parcel.readString(),
                parentID = if (parcel.readInt() == 0) null else parcel.readInt(),
                defaultImage = parcel.readString()
        )

        override fun newArray(size: Int): Array<CategoriesItem?> = arrayOfNulls(size)
    }
}
