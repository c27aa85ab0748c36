/*
 * Holds one transaction as the server sends it. The same value is filled from JSON by field name,
 * passed between Android components through a Parcel, and turned into display text. writeToParcel
 * and CREATOR must agree on field order and on the 0/1 presence flags, otherwise every later field
 * is read from the wrong bytes.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable
import app.notification.helper.PersianCalendar
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import java.util.Calendar

@JsonObject
data class TransactionItem(

    @JsonField(name = ["Id"])
    var id: Int? = null,

    @JsonField(name = ["Amount"])
    var amount: Double? = null,

    @JsonField(name = ["Type"])
    var type: Int? = null,

    @JsonField(name = ["TypeTitle"])
    var typeTitle: String? = null,

    @JsonField(name = ["Description"])
    var description: String? = null,

    @JsonField(name = ["CreateDateUnix"])
    var createDateUnix: Long? = null,

    ) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes: id, amount, type, typeTitle, description,
     * createDateUnix. For each nullable number, a leading 0 means null and 1 means the value
     * follows.
     */
    companion object CREATOR : Parcelable.Creator<TransactionItem> {
        override fun createFromParcel(parcel: Parcel): TransactionItem {
            return TransactionItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<TransactionItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable number is written as a flag int and then the value only when the flag is 1.
     * For example, a null id writes just 0, and id 7 writes 1 then 7.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id!!)
        }

        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(amount!!)
        }

        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type!!)
        }

        // Strings need no flag, because Parcel.writeString records null itself and readString
        // gives it back.
        out.writeString(typeTitle)
        out.writeString(description)

        if (createDateUnix == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(createDateUnix!!)
        }
    }

    /**
     * Gives "+" only when type is exactly 1; any other type, or null, gives "-". A null amount
     * prints as 0. For example, type 1 with amount 2500.0 gives "+2500.0", and type 2 with no
     * amount gives "-0".
     */
    fun formatSignedAmount(): String {
        return (if (type == null || type != 1) {
            "-"
        } else {
            "+"
        }) + (amount ?: 0)
    }

    /**
     * Builds "year/month/day hour:minute" from PersianCalendar. One is added to month, which
     * treats it as zero-based. Numbers are joined as plain ints with no padding, so 9:05 comes out
     * as "9:5".
     */
    fun formatCreateDate(): String {
        val calendar = PersianCalendar()
        // createDateUnix is in seconds; a missing value counts as 0
        calendar.setTimeInMillis((createDateUnix ?: 0L) * 1000)
        return "" + calendar.year + "/" + (calendar.month + 1) + "/" + calendar.day + " " + calendar.get(
            Calendar.HOUR_OF_DAY
        ) + ":" + calendar.get(Calendar.MINUTE)
    }

    override fun toString(): String {
        return "TransactionItem(id=$id, amount=$amount, type=$type, typeTitle=$typeTitle, description=$description, createDateUnix=$createDateUnix)"
    }
}
