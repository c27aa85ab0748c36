/*
 * Models one entry of a start list, which may hold nested child entries of the same type. The
 * LoganSquare mapper fills it from JSON, and it travels between Android components as a
 * Parcelable. The helper methods look only at the first child. The Parcel constructor and
 * writeToParcel must handle the properties in the same order and recurse through children.
 */
package org.sollador.android.model.response.content

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class StartListItem(
    @JsonField(name = ["ID"]) var id: Int?=null,
    @JsonField(name = ["ContentID"]) var contentId: Int?=null,
    @JsonField(name = ["AvatarUrl"]) var avatarUrl: String?=null,
    @JsonField(name = ["NickName"]) var nickName: String?=null,
    @JsonField(name = ["EnglishName"]) var englishName: String?=null,
    @JsonField(name = ["PersianName"]) var persianName: String?=null,
    @JsonField(name = ["Nationality"]) var nationality: String?=null,
    @JsonField(name = ["OtherInfo"]) var otherInfo: String?=null,
    @JsonField(name = ["LikeStatus"]) var likeStatus: Boolean?=null,
    @JsonField(name = ["BirthDate"]) var birthDate: Long?=null,
    @JsonField(name = ["DeathDate"]) var deathDate: Long?=null,
    @JsonField(name = ["Children"]) var children: List<StartListItem>? = null
) : Parcelable {

    /**
     * True only when children is non-null and has at least one element.
     */
    fun hasChildren(): Boolean {
        return !children.isNullOrEmpty()
    }

    /**
     * Only the first child is consulted. A null or empty children list, or a first child with no
     * avatarUrl, gives an empty string.
     */
    fun getChildAvatarUrl(): String {
        val collection = children
        return if (!collection.isNullOrEmpty()) {
            collection.firstOrNull()?.avatarUrl.orEmpty()
        } else {
            ""
        }
    }

    /**
     * Follows the same rule as getChildAvatarUrl, but returns the first child's persianName.
     */
    fun getChildPersianName(): String {
        val collection = children
        return if (!collection.isNullOrEmpty()) {
            collection.firstOrNull()?.persianName.orEmpty()
        } else {
            ""
        }
    }

    /**
     * Each read mirrors writeToParcel. likeStatus comes back from two ints: flag 1 then 0 gives
     * false, and flag 0 alone gives null. Children are rebuilt recursively through CREATOR, with
     * the count read once before the loop.
     */
    constructor(parcel: Parcel) : this(
        id = if (parcel.readInt() == 0) null else parcel.readInt(),
        contentId = if (parcel.readInt() == 0) null else parcel.readInt(),
        avatarUrl = parcel.readString(),
        nickName = parcel.readString(),
        englishName = parcel.readString(),
        persianName = parcel.readString(),
        nationality = parcel.readString(),
        otherInfo = parcel.readString(),
        likeStatus = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        birthDate = if (parcel.readInt() == 0) null else parcel.readLong(),
        deathDate = if (parcel.readInt() == 0) null else parcel.readLong(),
        children = if (parcel.readInt() == 0) null else arrayListOf<StartListItem>().apply { for (i in 0 until parcel.readInt()) add(StartListItem.CREATOR.createFromParcel(parcel)) }
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable number or boolean is preceded by a 0/1 presence flag. For children, the flag,
     * the size and then each child's fields are written inline through its own writeToParcel,
     * depth first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(id!!) }
        if (contentId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(contentId!!) }
        parcel.writeString(avatarUrl)
        parcel.writeString(nickName)
        parcel.writeString(englishName)
        parcel.writeString(persianName)
        parcel.writeString(nationality)
        parcel.writeString(otherInfo)
        if (likeStatus == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (likeStatus!!)1 else 0) }
        if (birthDate == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(birthDate!!) }
        if (deathDate == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(deathDate!!) }
        if (children == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(children!!.size); for (i in 0 until children!!.size) children!![i].writeToParcel(parcel, flags) }
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on the class, which
     * Android requires to rebuild parcelled instances.
     */
    companion object CREATOR : Parcelable.Creator<StartListItem> {

        override fun createFromParcel(parcel: Parcel): StartListItem {
            return StartListItem(parcel)
        }

        override fun newArray(size: Int): Array<StartListItem?> {
            return arrayOfNulls(size)
        }
    }
}
