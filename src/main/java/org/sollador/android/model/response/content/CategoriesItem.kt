/*
 * Holds one category record that LoganSquare maps from JSON through its @JsonField names and that
 * Android can pass between components as a Parcelable. The parcel format is positional.
 * writeToParcel and CREATOR.createFromParcel must handle the eight properties in exactly the same
 * order. Each nullable number or boolean is sent as a presence flag followed by its value, so a
 * new property has to be added at matching positions in both methods.
 */
package org.sollador.android.model.response.content

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every property is nullable with a null default. This makes the no-argument call used by the
 * mapper and by CREATOR valid, and a key missing from the JSON simply stays null.
 */
@JsonObject
class CategoriesItem(
    @JsonField(name = ["CategoryID"]) var categoryId: Int? = null,
    @JsonField(name = ["ParentID"]) var parentId: Int? = null,
    @JsonField(name = ["ZoneID"]) var zoneId: Int? = null,
    @JsonField(name = ["SectionPriority"]) var sectionPriority: Int? = null,
    @JsonField(name = ["Title"]) var title: String? = null,
    @JsonField(name = ["IsSelected"]) var isSelected: Boolean? = null,
    @JsonField(name = ["Image"]) var image: String? = null,
    @JsonField(name = ["IsFollowed"]) var isFollowed: Boolean? = null
) : Parcelable {

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Flag 0 means null and is written alone. Flag 1 is followed by the value, so categoryId =
        // 5 writes 1 then 5, while null writes just 0.
        if (categoryId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(categoryId!!)
        }
        if (parentId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(parentId!!)
        }
        if (zoneId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(zoneId!!)
        }
        if (sectionPriority == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sectionPriority!!)
        }
        // writeString can carry null itself, so strings need no presence flag.
        out.writeString(title)
        if (isSelected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Booleans travel as ints: true writes 1, 1 and false writes 1, 0.
            out.writeInt(if (isSelected!!) {1} else {0})
        }
        out.writeString(image)
        if (isFollowed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isFollowed!!) {1} else {0})
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoriesItem> = object : Parcelable.Creator<CategoriesItem> {
            override fun createFromParcel(`in`: Parcel): CategoriesItem {
                val categoriesItem = CategoriesItem()

                // Kotlin evaluates the condition first, so the flag is read before the value.
                // Swapping any two of these lines shifts every later read onto the wrong slot.
                categoriesItem.categoryId = if (`in`.readInt() == 0) null else `in`.readInt()
                categoriesItem.parentId = if (`in`.readInt() == 0) null else `in`.readInt()
                categoriesItem.zoneId = if (`in`.readInt() == 0) null else `in`.readInt()
                categoriesItem.sectionPriority = if (`in`.readInt() == 0) null else `in`.readInt()
                categoriesItem.title = `in`.readString()
                // Any nonzero stored int reads back as true.
                categoriesItem.isSelected = if (`in`.readInt() == 0) null else `in`.readInt() != 0
                categoriesItem.image = `in`.readString()
                categoriesItem.isFollowed = if (`in`.readInt() == 0) null else `in`.readInt() != 0

                return categoriesItem
            }

            override fun newArray(size: Int): Array<CategoriesItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
