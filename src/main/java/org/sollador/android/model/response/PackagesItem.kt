/*
 * Holds one package entry from a JSON response and carries it between Android components inside a
 * Parcel. LoganSquare maps each nullable property to the capitalized JSON key named in its
 * annotation. The Parcel layout is hand-written in writeToParcel and read back in CREATOR, so the
 * two must agree field by field and in the same order. Each nullable number or Boolean is stored
 * as a presence int, followed by the value only when it is present.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class PackagesItem(

    @JsonField(name = ["Type"])
    var type: Int? = null,

    @JsonField(name = ["Price"])
    var price: Int? = null,

    @JsonField(name = ["Title"])
    var title: String? = null,

    @JsonField(name = ["PreviuselyPurchased"])
    var previuselyPurchased: Boolean? = null,

    @JsonField(name = ["Id"])
    var id: Int? = null,

    @JsonField(name = ["PreviouslyAddedToOrder"])
    var previouslyAddedToOrder: Boolean? = null,

    @JsonField(name = ["Duration"])
    var duration: Int? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is type, price, title, previuselyPurchased, id, previouslyAddedToOrder.
     * Booleans go in as 1 or 0 after their flag, so false becomes the pair 1, 0. The title relies
     * on writeString's own null marker.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            type?.let { out.writeInt(it) }
        }
        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            price?.let { out.writeInt(it) }
        }
        out.writeString(title)
        if (previuselyPurchased == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            previuselyPurchased?.let { out.writeInt(if (it) 1 else 0) }
        }
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            id?.let { out.writeInt(it) }
        }
        if (previouslyAddedToOrder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            previouslyAddedToOrder?.let { out.writeInt(if (it) 1 else 0) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackagesItem> = object : Parcelable.Creator<PackagesItem> {
            override fun createFromParcel(parcel: Parcel): PackagesItem {
                // Arguments are evaluated left to right, so each flag read decides whether the
                // next int is consumed. A flag of 0 yields null and leaves the following int for
                // the next field.
                return PackagesItem(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PackagesItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
