/*
 * Holds the add-to-order response and flattens it into an Android Parcel so it can pass between
 * components. writeToParcel writes the constructor properties in one fixed sequence.
 * CREATOR.createFromParcel reads them back in exactly that sequence as constructor arguments, so
 * the two methods must change together. Nested packages, item references and status are written
 * through their own writeToParcel and read back through their creators. The JSON annotations on
 * the same properties drive the separate LoganSquare mapper.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.parcelize.parcelableCreator

@JsonObject
class ShoppingAddToOrderResponse(
    @JsonField(name = ["Contents"])
    var contents: List<String?>? = null,
    @JsonField(name = ["Packages"])
    var packages: List<PackagesItem?>? = null,
    @JsonField(name = ["TotalPrice"])
    var totalPrice: Int? = null,
    @JsonField(name = ["OrderId"])
    var orderId: Int? = null,
    @JsonField(name = ["StatusCode"])
    var statusCode: Int? = null,
    @JsonField(name = ["CreateDate"])
    var createDate: Long? = null,
    @JsonField(name = ["ItemRefrence"])
    var itemRefrence: List<ItemRefrenceItem?>? = null,
    @JsonField(name = ["StatusMessage"])
    var statusMessage: String? = null,
    @JsonField(name = ["Status"])
    var status: Status? = null
) : Parcelable {

    @JsonField(name = ["DiscountCodeId"])
    var discountCodeId: Int? = null

    // Every nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList records its own length or a null marker, so contents gets no separate
        // presence flag; createStringArrayList reads it back.
        parcel.writeStringList(contents)
        val packages = this.packages
        if (packages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Layout example: a list [p, null] is written as 1, 2, 1, then p's fields, then 0.
            parcel.writeInt(packages.size)
            for (item in packages) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The element writes itself directly, so PackagesItem.CREATOR must read
                    // exactly what this writes.
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        if (totalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The property is mutable, so Kotlin cannot smart-cast it and needs the !!; the null
            // check just above guards it.
            parcel.writeInt(totalPrice!!)
        }
        if (orderId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderId!!)
        }
        if (statusCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusCode!!)
        }
        if (createDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // createDate is the only long and is read back with readLong; reading it with the
            // wrong width would shift every later value.
            parcel.writeLong(createDate!!)
        }
        val itemRefrence = this.itemRefrence
        if (itemRefrence == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itemRefrence.size)
            for (item in itemRefrence) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        // writeString encodes null itself, so statusMessage, like contents, carries no extra flag.
        parcel.writeString(statusMessage)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            status!!.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares that the contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShoppingAddToOrderResponse> {
        override fun createFromParcel(parcel: Parcel): ShoppingAddToOrderResponse {
            // Kotlin evaluates these arguments left to right, which is why each read consumes the
            // matching written value in order.
            return ShoppingAddToOrderResponse(
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else {
                    // This size comes from the write side; if writer and reader disagree here,
                    // every later field is misread.
                    val size = parcel.readInt()
                    val list = ArrayList<PackagesItem?>(size)
                    repeat(size) {
                        list.add(if (parcel.readInt() == 0) null else PackagesItem.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<ItemRefrenceItem?>(size)
                    repeat(size) {
                        // parcelableCreator finds the CREATOR of ItemRefrenceItem at run time,
                        // whereas Packages and Status name their creators directly.
                        list.add(if (parcel.readInt() == 0) null else parcelableCreator<ItemRefrenceItem>().createFromParcel(parcel))
                    }
                    list
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else Status.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Parcelable.Creator requires this; it returns an array of the given size with every slot
         * null.
         */
        override fun newArray(size: Int): Array<ShoppingAddToOrderResponse?> {
            return arrayOfNulls(size)
        }
    }

}
