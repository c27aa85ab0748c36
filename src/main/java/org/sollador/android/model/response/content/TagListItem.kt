/*
 * Holds one tag entry from a content response, with every property nullable. It can be read from
 * and written to JSON through the generated mapper, and passed between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and the private creator rebuilds
 * an item by reading them back in the same order, so the two must always change together.
 */
package org.sollador.android.model.response.content

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class TagListItem(
        @JsonField(name = ["BackgroundImage"])
        var backgroundImage: String? = null,
        @JsonField(name = ["Description"])
        var description: String? = null,
        @JsonField(name = ["SectionPriority"])
        var sectionPriority: Int? = null,
        @JsonField(name = ["TagId"])
        var tagId: Int? = null,
        @JsonField(name = ["IsSelected"])
        var isSelected: Boolean? = null,
        @JsonField(name = ["Image"])
        var image: String? = null,
        @JsonField(name = ["IsFollowed"])
        var isFollowed: Boolean? = null,
        @JsonField(name = ["Name"])
        var name: String? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.backgroundImage)
        out.writeString(this.description)
        // Each nullable number or boolean starts with a presence flag. A 0 on its own means null,
        // and a 1 is followed by the value. For example, tagId = 42 writes 1 then 42, while a null
        // tagId writes only 0.
        if (this.sectionPriority == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.sectionPriority!!)
        }
        if (this.tagId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.tagId!!)
        }
        if (this.isSelected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The boolean is stored as an int, with true as 1 and false as 0. The creator reads
            // any non-zero value as true.
            out.writeInt(if (this.isSelected!!) 1 else 0)
        }
        out.writeString(this.image)
        if (this.isFollowed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.isFollowed!!) 1 else 0)
        }
        out.writeString(this.name)
    }

    private class ParcelCreator : Parcelable.Creator<TagListItem> {
        override fun createFromParcel(parcel: Parcel): TagListItem {
            // Kotlin evaluates named arguments in the order they are written here, which keeps
            // each read lined up with writeToParcel. Moving one of these lines would shift every
            // field after it.
            return TagListItem(
                    backgroundImage = parcel.readString(),
                    description = parcel.readString(),
                    sectionPriority = (if (parcel.readInt() == 0) null else parcel.readInt()),
                    tagId = (if (parcel.readInt() == 0) null else parcel.readInt()),
                    isSelected = (if (parcel.readInt() == 0) null else parcel.readInt() != 0),
                    image = parcel.readString(),
                    isFollowed = (if (parcel.readInt() == 0) null else parcel.readInt() != 0),
                    name = parcel.readString())
        }

        override fun newArray(size: Int): Array<TagListItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<TagListItem> = TagListItem.ParcelCreator()
    }

}
