/*
 * Holds one search history entry: a keyword and its creation time in seconds. LoganSquare maps it
 * from JSON through the annotated fields, and Android can pass it in a Parcel.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import app.notification.helper.PersianCalendar
import java.util.concurrent.TimeUnit

@JsonObject
data class SearchHistory(

        @JsonField(name = ["CreateDate"])
        var CreateDate: Long? = null,

        @JsonField(name = ["KeyWord"])
        var KeyWord: String? = null

) : Parcelable {

    // CreateDate holds seconds; formatted as year, month and day joined by the calendar's delimiter
    val formattedCreateDate: String?
        get() {
          // Gives null when CreateDate is null. Otherwise the seconds become milliseconds, so
          // 1_600_000_000 becomes 1_600_000_000_000, and the month has one added before
          // formatting.
          return CreateDate?.let {
            PersianCalendar().run {
              timeInMillis = TimeUnit.SECONDS.toMillis(it)
              "${formatNumber(year)}$delimiter${formatNumber(month + 1)}$delimiter${formatNumber(day)}"
            }
          }
        }

    //******************************** Parcelable ********************************

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 or 1 flag records whether CreateDate is present, since a null Long can't be written
        // as a long. CREATOR reads the flag, then the long, then KeyWord, in this same order.
        if (CreateDate == null) dest.writeInt(0) else dest.run { writeInt(1); writeLong(CreateDate!!) }
        dest.writeString(KeyWord)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchHistory> {
            override fun createFromParcel(source: Parcel): SearchHistory = SearchHistory(
                when (source.readInt()) {
                    0 -> null
                    else -> source.readLong()
                },
                source.readString())
            override fun newArray(size: Int): Array<SearchHistory?> = arrayOfNulls(size)
        }

    }

}
