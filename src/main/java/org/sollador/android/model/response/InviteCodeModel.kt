/*
 * Holds one invite code record that LoganSquare fills from JSON through the annotated keys, and
 * that can be passed between Android components as a Parcelable. writeToParcel writes the eleven
 * fields in constructor order, and CREATOR.createFromParcel reads them back in that same order,
 * passing them to the constructor by position. Nothing in the parcel marks which field a value
 * belongs to. Reordering, adding or retyping a field in one method but not the other shifts every
 * later value into the wrong property.
 */
package org.sollador.android.model.response

@com.bluelinelabs.logansquare.annotation.JsonObject
data class InviteCodeModel (
        @com.bluelinelabs.logansquare.annotation.JsonField(name = arrayOf("Status")) var status:kotlin.Int? = null,
        @com.bluelinelabs.logansquare.annotation.JsonField(name = arrayOf("UpdateDate")) var updateDate:kotlin.String? = null,
        @com.bluelinelabs.logansquare.annotation.JsonField(name = arrayOf("Type")) var type:kotlin.Int? = null,
        @com.bluelinelabs.logansquare.annotation.JsonField(name = arrayOf("InviteCode")) var inviteCode:kotlin.String? = null,
        @com.bluelinelabs.logansquare.annotation.JsonField(name = arrayOf("TypeMessage")) var typeMessage:kotlin.String? = null,
        @com.bluelinelabs.logansquare.annotation.JsonField(name = arrayOf("Id")) var id:kotlin.Int? = null,
        @com.bluelinelabs.logansquare.annotation.JsonField(name = arrayOf("CustomerId")) var customerId:kotlin.Int? = null,
        @com.bluelinelabs.logansquare.annotation.JsonField(name = arrayOf("CreateDate")) var createDate:kotlin.String? = null,
        @com.bluelinelabs.logansquare.annotation.JsonField(name = arrayOf("StatusMessage")) var statusMessage:kotlin.String? = null,
        @com.bluelinelabs.logansquare.annotation.JsonField(name = arrayOf("CreateDateUnix")) var createDateUnix:kotlin.Long? = null,
        @com.bluelinelabs.logansquare.annotation.JsonField(name = arrayOf("UpdateDateUnix")) var updateDateUnix:kotlin.Long? = null): android.os.Parcelable {

    /**
     * Returns 0 because the parcel holds only numbers and strings, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        // each nullable number is preceded by 1 when present and 0 when null
        if(status == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeInt(status!!)
        }
        // Strings need no presence flag because Parcel.writeString accepts null and readString
        // returns null for it.
        out.writeString(updateDate)
        if(type == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeInt(type!!)
        }
        out.writeString(inviteCode)
        out.writeString(typeMessage)
        if(id == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
        if(customerId == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeInt(customerId!!)
        }
        out.writeString(createDate)
        out.writeString(statusMessage)
        // The Long fields use the same 1/0 flag as the Int fields, but their payload goes through
        // writeLong, so the reader must use readLong there.
        if(createDateUnix == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeLong(createDateUnix!!)
        }
        if(updateDateUnix == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeLong(updateDateUnix!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<InviteCodeModel> = object: android.os.Parcelable.Creator<InviteCodeModel> {
            override fun createFromParcel( parcel: android.os.Parcel): InviteCodeModel {
                // Each argument consumes exactly what writeToParcel produced, from top to bottom.
                // For example, with status null and updateDate "x", the parcel begins 0, "x". The
                // first readInt sees 0 and yields null without reading a value, so the following
                // readString gets "x".
                return InviteCodeModel(
                        if(parcel.readInt() == 0) { null }
                        else {
                            // The flag was 1, so the next int is the status value itself.
                            parcel.readInt()
                        },
                        parcel.readString(),
                        if(parcel.readInt() == 0) { null }
                        else {
                            parcel.readInt()
                        },
                        parcel.readString(),
                        parcel.readString(),
                        if(parcel.readInt() == 0) { null }
                        else {
                            parcel.readInt()
                        },
                        if(parcel.readInt() == 0) { null }
                        else {
                            parcel.readInt()
                        },
                        parcel.readString(),
                        parcel.readString(),
                        if(parcel.readInt() == 0) { null }
                        else {
                            // createDateUnix was written with writeLong, so it is read back with
                            // readLong to keep the parcel position aligned.
                            parcel.readLong()
                        },
                        if(parcel.readInt() == 0) { null }
                        else {
                            parcel.readLong()
                        }
                )
            }

            // Creates an empty array of the requested size for the Parcelable framework to fill.
            override fun newArray(size: Int): Array<InviteCodeModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
