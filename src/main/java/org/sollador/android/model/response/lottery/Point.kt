/*
 * Holds one point entry that LoganSquare fills from JSON through Point$$JsonObjectMapper, formats
 * its counts and creation time as display strings, and can be passed between Android components as
 * a Parcelable. The six JSON-backed properties are nullable, and every formatter treats null as 0.
 * The three @JsonIgnore strings are never touched by the mapper, so they stay empty unless other
 * code sets them. writeToParcel and the Parcel constructor must keep the same field order.
 */
package org.sollador.android.model.response.lottery

import android.os.Parcel
import android.os.Parcelable
import app.notification.helper.PersianCalendar
import java.util.Calendar
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonIgnore
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every property has a default, so a no-argument Point() exists; the mapper creates instances with
 * it and then assigns fields one at a time, which is why they are var.
 */
@JsonObject
data class Point(

    @JsonField(name = ["BuyPackage"])
    var buyPackage: Int? = null,

    @JsonField(name = ["CreatedAtUnixTimeStamp"])
    var createdAtUnixTimeStamp: Long? = null,

    @JsonField(name = ["PackageName"])
    var packageName: String? = null,

    @JsonField(name = ["StaySubscriber"])
    var staySubscriber: Int? = null,

    @JsonField(name = ["ValidFromUnixTimeStamp"])
    var validFromUnixTimeStamp: Long? = null,

    @JsonField(name = ["ValidToUnixTimeStamp"])
    var validToUnixTimeStamp: Long? = null,

    @JsonIgnore
    var staySubscriberText: String = "",

    @JsonIgnore
    var totalBuyPackageTitle: String = "",

    @JsonIgnore
    var totalTitle: String = ""

) : Parcelable {


    /**
     * Joins the two values with one space, so the result begins with a space while
     * totalBuyPackageTitle is still its default empty string.
     */
    fun packageTitle(): String {
        return "$totalBuyPackageTitle $packageName"
    }

    /**
     * Only positive values get an explicit plus; negatives keep their own minus. For example, 5
     * gives "+5", -3 gives "-3", and 0 or null gives "0".
     */
    fun buyPackageText(): String {
        val value = buyPackage ?: 0
        val sign = if (value > 0) "+" else ""
        return "$sign$value"
    }

    /**
     * createdAtUnixTimeStamp is in seconds, so it is scaled by 1000 to the milliseconds that
     * timeInMillis takes, and null falls back to 0. Parts are joined without zero padding, so five
     * past nine prints as "9:5".
     */
    fun createdAtText(): String {
        val cl = PersianCalendar()
        cl.timeInMillis = (createdAtUnixTimeStamp ?: 0L) * 1000L
        return cl.year.toString() + "/" +
                (cl.month + 1) + "/" +
                cl.day + " " +
                cl.get(Calendar.HOUR_OF_DAY) + ":" +
                cl.get(Calendar.MINUTE)
    }

    /**
     * Uses the same sign rule as buyPackageText, applied to staySubscriber.
     */
    fun staySubscriberFormatted(): String {
        val value = staySubscriber ?: 0
        val sign = if (value > 0) "+" else ""
        return "$sign$value"
    }

    /**
     * Adds the two counts before applying the sign. For example, buyPackage 5 and staySubscriber
     * -8 give -3, printed as "-3", and both null give "0".
     */
    fun totalText(): String {
        val value = (buyPackage ?: 0) + (staySubscriber ?: 0)
        val sign = if (value > 0) "+" else ""
        return "$sign$value"
    }

    // Nullable numbers are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Each nullable number is written as a flag (0 absent, 1 present) followed by its value when
     * present. The order here is the read order of the Parcel constructor, so a new field must go
     * at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val buyPackage = buyPackage
        if (buyPackage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buyPackage)
        }
        val createdAtUnixTimeStamp = createdAtUnixTimeStamp
        if (createdAtUnixTimeStamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createdAtUnixTimeStamp)
        }
        // packageName may be null and is written without a flag, because Parcel.writeString
        // accepts null.
        parcel.writeString(packageName)
        val staySubscriber = staySubscriber
        if (staySubscriber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(staySubscriber)
        }
        val validFromUnixTimeStamp = validFromUnixTimeStamp
        if (validFromUnixTimeStamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(validFromUnixTimeStamp)
        }
        val validToUnixTimeStamp = validToUnixTimeStamp
        if (validToUnixTimeStamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(validToUnixTimeStamp)
        }
        // These three are non-null properties, which is what lets the constructor read them back
        // with !!.
        parcel.writeString(staySubscriberText)
        parcel.writeString(totalBuyPackageTitle)
        parcel.writeString(totalTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds a Point from a Parcel through the static CREATOR, and this named companion
     * object provides it.
     */
    companion object CREATOR : Parcelable.Creator<Point> {
        override fun createFromParcel(parcel: Parcel): Point {
            return Point(parcel)
        }

        override fun newArray(size: Int): Array<Point?> {
            return arrayOfNulls(size)
        }
    }
}
