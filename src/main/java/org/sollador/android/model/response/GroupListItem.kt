/*
 * Holds one group's id, type and title, mapped to JSON by annotations and to a Parcel by hand. The
 * Int fields each take a flag int (0 for null, 1 for present) followed by the value. The title is
 * written last, as a string that can be null. createFromParcel reads in the same order as
 * writeToParcel: groupId, groupType, groupTitle.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class GroupListItem(
    @field:JsonField(name = ["GroupId"])
    var groupId: Int? = null,

    @field:JsonField(name = ["GroupType"])
    var groupType: Int? = null,

    @field:JsonField(name = ["GroupTitle"])
    var groupTitle: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: id 7, a null type and the title "A" write the ints 1, 7, 0, followed by the string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (groupId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(groupId!!)
        }
        if (groupType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(groupType!!)
        }
        out.writeString(groupTitle)
    }

    private class GroupListItemCreator : Parcelable.Creator<GroupListItem> {
        override fun createFromParcel(parcel: Parcel): GroupListItem {
            // The arguments are read left to right, in the order writeToParcel writes them, and a
            // value is read only after a non-zero flag.
            return GroupListItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GroupListItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupListItem> = GroupListItemCreator()
    }
}
