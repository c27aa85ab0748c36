/*
 * Holds a user's profile, tokens and packages in one mutable model that serves three formats. Room
 * stores it in the users table, except for the fields marked @Ignore. LoganSquare maps it to and
 * from JSON through the paired mapper. Parcelable writes it to a Parcel. Every field is nullable
 * and defaults to null, so an empty User() is valid, and createFromParcel builds one before
 * filling each property. The Parcel layout is positional: writeToParcel and createFromParcel must
 * keep the same field order and flag scheme, or every later value is read shifted.
 */
package org.sollador.android.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import org.sollador.android.model.response.PackagesItem

/**
 * Constructor parameters only seed the mutable properties below, so any field can be reassigned
 * later, as createFromParcel and the JSON mapper both do.
 */
@JsonObject
@Entity(tableName = "users")
class User(
    id: Int? = null,
    firstName: String? = null,
    lastName: String? = null,
    email: String? = null,
    userName: String? = null,
    phoneNo: String? = null,
    avatarUrl: String? = null,
    token: String? = null,
    refreshToken: String? = null,
    inviteCode: String? = null,
    packages: List<PackagesItem?>? = null,
    clientId: Int? = null,
    expireToken: Int? = null,
    hasGiftCode: Boolean? = null,
    verifiedDate: Int? = null,
    sourceChannel: String? = null
) : Parcelable {
    /**
     * Primary key of the users table and the "Id" field in JSON.
     */
    @PrimaryKey
    @JsonField(name = ["Id"])
    var id: Int? = id
    @ColumnInfo
    @JsonField(name = ["FirstName"])
    var firstName: String? = firstName
    @ColumnInfo
    @JsonField(name = ["LastName"])
    var lastName: String? = lastName
    @ColumnInfo
    @JsonField(name = ["Email"])
    var email: String? = email
    @ColumnInfo
    @JsonField(name = ["UserName"])
    var userName: String? = userName
    @ColumnInfo
    @JsonField(name = ["PhoneNo"])
    var phoneNo: String? = phoneNo
    @ColumnInfo
    @JsonField(name = ["AvatarUrl"])
    var avatarUrl: String? = avatarUrl
    /**
     * Ignored by Room, so token, refresh token, invite code and packages travel only through JSON
     * and Parcel and are not restored when a User is read back from the table.
     */
    @Ignore
    @JsonField(name = ["Token"])
    var token: String? = token
    @Ignore
    @JsonField(name = ["RefreshToken"])
    var refreshToken: String? = refreshToken
    @Ignore
    @JsonField(name = ["InviteCode"])
    var inviteCode: String? = inviteCode
    @Ignore
    @JsonField(name = ["Packages"])
    var packages: List<PackagesItem?>? = packages
    /**
     * These last five fields have no Room annotation, so Room still treats them as columns; only
     * their JSON names are set here.
     */
    @JsonField(name = ["ClientId"])
    var clientId: Int? = clientId
    @JsonField(name = ["ExpireToken"])
    var expireToken: Int? = expireToken
    @JsonField(name = ["HasGiftCode"])
    var hasGiftCode: Boolean? = hasGiftCode
    @JsonField(name = ["VerifiedDate"])
    var verifiedDate: Int? = verifiedDate
    @JsonField(name = ["SourceChannel"])
    var sourceChannel: String? = sourceChannel

    /**
     * Writes fields in a fixed order that createFromParcel reads back; for id = 42 the stream
     * starts 1, 42, while a null id writes just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Nullable values are preceded by a presence flag (1 = present, 0 = null)
            if (id!=null) {
                writeInt(1)
                writeInt(id!!);
            } else {
                writeInt(0);
            }
            // writeString accepts null itself, so string fields need no presence flag.
            writeString(firstName)
            writeString(lastName)
            writeString(email)
            writeString(userName)
            writeString(phoneNo)
            writeString(avatarUrl)
            writeString(token)
            writeString(refreshToken)
            writeString(inviteCode)
            // Copied to a local so the null check still holds for the mutable property while
            // iterating.
            val packageList = packages
            // Layout is flag, count, then for each item a flag and, if present, the item's own
            // fields; [a, null] writes 1, 2, 1, then a's fields, then 0.
            if (packageList != null) {
                writeInt(1)
                writeInt(packageList.size)
                for (item in packageList) {
                    if (item == null) {
                        writeInt(0)
                        continue
                    }
                    writeInt(1)
                    item.writeToParcel(this, flags)
                }
            } else {
                writeInt(0);
            }
            if (clientId!=null) {
                writeInt(1)
                writeInt(clientId!!);
            } else {
                writeInt(0);
            }
            if (expireToken!=null) {
                writeInt(1)
                writeInt(expireToken!!);
            } else {
                writeInt(0);
            }
            // The Boolean becomes two ints: null writes 0, false writes 1, 0 and true writes 1, 1.
            if (hasGiftCode!=null) {
                writeInt(1)
                writeInt(if (hasGiftCode!!) 1 else 0)
            } else {
                writeInt(0);
            }
            if (verifiedDate!=null) {
                writeInt(1)
                writeInt(verifiedDate!!);
            } else {
                writeInt(0);
            }
            writeString(sourceChannel)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each presence flag is consumed before its value, so reordering a read here or a write in
     * writeToParcel misreads every field after it.
     */
    private class UserCreator : Parcelable.Creator<User> {
        override fun createFromParcel(`in`: Parcel): User {
            val id = if (`in`.readInt() == 0) null else `in`.readInt();
            val firstName = `in`.readString()
            val lastName = `in`.readString()
            val email = `in`.readString()
            val userName = `in`.readString()
            val phoneNo = `in`.readString()
            val avatarUrl = `in`.readString()
            val token = `in`.readString()
            val refreshToken = `in`.readString()
            val inviteCode = `in`.readString()
            val packages = if (`in`.readInt() == 0) null else {
                val count : Int = `in`.readInt();
                // Capacity is sized from the written count; each slot reads its own flag, so null
                // items come back as null in their original positions.
                ArrayList<PackagesItem?>(count).apply {
                for (i in 0 until count) {
                    add(if (`in`.readInt() == 0) null else PackagesItem.CREATOR.createFromParcel(`in`));
                }
            }};
            val clientId = if (`in`.readInt() == 0) null else `in`.readInt();
            val expireToken = if (`in`.readInt() == 0) null else `in`.readInt();
            val hasGiftCode = if (`in`.readInt() == 0) null else `in`.readInt() != 0;
            val verifiedDate = if (`in`.readInt() == 0) null else `in`.readInt();
            val sourceChannel = `in`.readString()
            // Built empty and then filled, which works because every constructor parameter
            // defaults to null.
            val result = User()
            result.id = id
            result.firstName = firstName
            result.lastName = lastName
            result.email = email
            result.userName = userName
            result.phoneNo = phoneNo
            result.avatarUrl = avatarUrl
            result.token = token
            result.refreshToken = refreshToken
            result.inviteCode = inviteCode
            result.packages = packages
            result.clientId = clientId
            result.expireToken = expireToken
            result.hasGiftCode = hasGiftCode
            result.verifiedDate = verifiedDate
            result.sourceChannel = sourceChannel
            return result
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = UserCreator()
    }
}
