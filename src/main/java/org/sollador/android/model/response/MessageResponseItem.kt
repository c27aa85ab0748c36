/*
 * Holds one message as read from JSON, with its sender details, read state and a nested list of
 * reply items of the same type. The same object can be written into an Android Parcel and rebuilt
 * by CREATOR, and it reports a view type for recycler lists. writeToParcel and createFromParcel
 * must handle the fields in exactly the same order and form, since the parcel carries no field
 * names.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable
import app.databinding.recycler.ViewTypeProvider
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonIgnore
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * itemViewType is excluded from JSON, so an item built by the JSON mapper keeps the default 0; as
 * a constructor property it still takes part in equals, copy and the parcel.
 */
@JsonObject
data class MessageResponseItem(
    @JsonField(name = ["Id"]) var id: Int? = null,
    @JsonField(name = ["Name"]) var name: String? = null,
    @JsonField(name = ["Title"]) var title: String? = null,
    @JsonField(name = ["Email"]) var email: String? = null,
    @JsonField(name = ["Mobile"]) var mobile: String? = null,
    @JsonField(name = ["Body"]) var body: String? = null,
    @JsonField(name = ["ParentId"]) var parentID: Int? = null,
    @JsonField(name = ["UserID"]) var userID: Int? = null,
    @JsonField(name = ["Replier"]) var replier: String? = null,
    @JsonField(name = ["AvatarUrl"]) var avatarUrl: String? = null,
    @JsonField(name = ["IsRead"]) var IsRead: Boolean? = null,
    @JsonField(name = ["LastSeenDate"]) var lastSeenDate: String? = null,
    @JsonField(name = ["CreateDate"]) var createDate: Long? = null,
    @JsonField(name = ["Messages"]) var messages: ArrayList<MessageResponseItem>? = null,
    @JsonIgnore val itemViewType: Int = 0
) : Parcelable, ViewTypeProvider {

    /**
     * Returns itemViewType as the view type that ViewTypeProvider asks for.
     */
    override fun getViewType(): Int = itemViewType

    // Nullable values are written with a leading presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var into a local lets Kotlin smart-cast it to non-null, and the value
        // written is the same one that was checked.
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // writeString accepts null itself, so strings need no presence flag.
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(email)
        parcel.writeString(mobile)
        parcel.writeString(body)
        val parentID = parentID
        if (parentID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentID)
        }
        val userID = userID
        if (userID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userID)
        }
        parcel.writeString(replier)
        parcel.writeString(avatarUrl)
        val isRead = IsRead
        if (isRead == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The boolean is stored as an int after its flag, so a present false becomes 1, 0 and
            // true becomes 1, 1.
            parcel.writeInt(if (isRead) 1 else 0)
        }
        parcel.writeString(lastSeenDate)
        val createDate = createDate
        if (createDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createDate)
        }
        val messages = messages
        if (messages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Children are written inline, each through this same method, after the count; for two
            // replies the parcel holds 1, 2, then the first child's fields in full, then the
            // second's.
            parcel.writeInt(messages.size)
            for (message in messages) {
                message.writeToParcel(parcel, flags)
            }
        }
        // Written last, so createFromParcel must read it only after the whole messages tree.
        parcel.writeInt(itemViewType)
    }

    /**
     * Zero, as no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageResponseItem> {
        override fun createFromParcel(parcel: Parcel): MessageResponseItem {
            // Each flag is read first and the value only when the flag is non-zero; reading out of
            // step with writeToParcel would shift every later field.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val name = parcel.readString()
            val title = parcel.readString()
            val email = parcel.readString()
            val mobile = parcel.readString()
            val body = parcel.readString()
            val parentID = if (parcel.readInt() == 0) null else parcel.readInt()
            val userID = if (parcel.readInt() == 0) null else parcel.readInt()
            val replier = parcel.readString()
            val avatarUrl = parcel.readString()
            // A flag of 0 gives null; otherwise the stored int becomes true when non-zero.
            val isRead = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val lastSeenDate = parcel.readString()
            val createDate = if (parcel.readInt() == 0) null else parcel.readLong()
            var messages: ArrayList<MessageResponseItem>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The list is sized from the stored count, and each child is rebuilt by a
                // recursive call that consumes exactly what its own writeToParcel wrote.
                messages = ArrayList(size)
                for (index in 0 until size) {
                    messages.add(CREATOR.createFromParcel(parcel))
                }
            }
            val itemViewType = parcel.readInt()
            return MessageResponseItem(
                id,
                name,
                title,
                email,
                mobile,
                body,
                parentID,
                userID,
                replier,
                avatarUrl,
                isRead,
                lastSeenDate,
                createDate,
                messages,
                itemViewType
            )
        }

        /**
         * Returns an array of the requested length filled with nulls.
         */
        override fun newArray(size: Int): Array<MessageResponseItem?> {
            return arrayOfNulls(size)
        }
    }
}
