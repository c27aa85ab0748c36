/*
 * Holds one app message as nullable properties that travel two ways: as JSON through LoganSquare's
 * annotations and the JSON mapper, and between Android components as a Parcelable. equals and
 * hashCode cover all twelve properties, so two messages with the same values are interchangeable
 * in sets and maps. writeToParcel and CREATOR.createFromParcel form a pair: the reader must
 * consume exactly the values the writer emits, in the same order. Any change to one has to be
 * mirrored in the other.
 */
package org.sollador.android.model.response.appMessage

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.parcelize.parcelableCreator

@JsonObject
class AppMessage(

        @field:JsonField(name = ["Category"])
        var category: Category? = null,

        @field:JsonField(name = ["AdditionalData"])
        var additionalData: AdditionalData? = null,

        @field:JsonField(name = ["CreateDate"])
        var createDate: Int? = null,

        @field:JsonField(name = ["Id"])
        var id: Int? = null,

        @field:JsonField(name = ["IsRead"])
        var isRead: Boolean? = null,

        @field:JsonField(name = ["IsSeen"])
        var isSeen: Boolean? = null,

        @field:JsonField(name = ["ReadDate"])
        var readDate: Int? = null,

        @field:JsonField(name = ["SeenDate"])
        var seenDate: Int? = null,

        @field:JsonField(name = ["Title"])
        var title: String? = null,

        @field:JsonField(name = ["Type"])
        var type: Type? = null,

        @field:JsonField(name = ["Image1"])
        var image1: String? = null,

        @field:JsonField(name = ["Image2"])
        var image2: String? = null
) : Parcelable {

    /**
     * 0 means the parceled data carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares every property with ==, so nested Category, AdditionalData and Type values are
     * compared through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppMessage) return false

        if (category != other.category) return false
        if (additionalData != other.additionalData) return false
        if (createDate != other.createDate) return false
        if (id != other.id) return false
        if (isRead != other.isRead) return false
        if (isSeen != other.isSeen) return false
        if (readDate != other.readDate) return false
        if (seenDate != other.seenDate) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (image1 != other.image1) return false
        if (image2 != other.image2) return false

        return true
    }

    /**
     * Folds the same twelve properties as equals through the multiply-by-31 chain, with null
     * counting as 0, so equal messages hash equally. For example, a message with only id = 7 set
     * gives 7 * 31^8, wrapped to Int, because id is the fourth term and eight more multiplications
     * follow.
     */
    override fun hashCode(): Int {
        var result = category?.hashCode() ?: 0
        result = 31 * result + (additionalData?.hashCode() ?: 0)
        result = 31 * result + (createDate?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (isRead?.hashCode() ?: 0)
        result = 31 * result + (isSeen?.hashCode() ?: 0)
        result = 31 * result + (readDate?.hashCode() ?: 0)
        result = 31 * result + (seenDate?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (image1?.hashCode() ?: 0)
        result = 31 * result + (image2?.hashCode() ?: 0)
        return result
    }

    /**
     * Labels follow the property names, except that IsRead and IsSeen are printed capitalized.
     */
    override fun toString(): String {
        return "AppMessage(category=$category, additionalData=$additionalData, createDate=$createDate, id=$id, IsRead=$isRead, IsSeen=$isSeen, readDate=$readDate, seenDate=$seenDate, title=$title, type=$type, image1=$image1, image2=$image2)"
    }


    // Nullable non-string values are written with a leading presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, a message with only id = 7 set writes the ints 0, 0, 0, 1, 7, 0, 0, 0, 0.
        // It then writes a null title string, 0 for type, and two null strings for the images.
        if (category == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Category's own writeToParcel appends its fields inline with no class name. The
            // reader therefore has to know the type and uses Category's creator directly.
            category!!.writeToParcel(out, flags)
        }
        if (additionalData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            additionalData!!.writeToParcel(out, flags)
        }
        if (createDate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(createDate!!)
        }
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
        if (isRead == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // After the presence flag, a boolean goes out as an int: 1 for true and 0 for false.
            out.writeInt(if (isRead!!) 1 else 0)
        }
        if (isSeen == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isSeen!!) 1 else 0)
        }
        if (readDate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(readDate!!)
        }
        if (seenDate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(seenDate!!)
        }
        // Strings get no presence flag, because Parcel.writeString records null itself and
        // readString returns it as null.
        out.writeString(title)
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            type!!.writeToParcel(out, flags)
        }
        out.writeString(image1)
        out.writeString(image2)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppMessage> = object : Parcelable.Creator<AppMessage> {
            override fun createFromParcel(parcel: Parcel): AppMessage {
                // Kotlin evaluates these arguments left to right, which keeps the sequential reads
                // in step with the writes. The constructor's parameter order, from category
                // through image2, matches the write order. Reordering either the parameters or the
                // writes shifts and corrupts every later value.
                return AppMessage(
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            // parcelableCreator returns Category's Parcelable.Creator, which reads
                            // back the fields that Category.writeToParcel wrote.
                            parcelableCreator<Category>().createFromParcel(parcel)
                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcelableCreator<AdditionalData>().createFromParcel(parcel)
                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            // Any nonzero int counts as true, matching the 1 or 0 written for
                            // booleans.
                            parcel.readInt() != 0
                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt() != 0
                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        },
                        parcel.readString(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcelableCreator<Type>().createFromParcel(parcel)
                        },
                        parcel.readString(),
                        parcel.readString()
                )
            }

            // Parcel calls this when reading arrays of AppMessage. The slots start as null and are
            // filled afterwards.
            override fun newArray(size: Int): Array<AppMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
