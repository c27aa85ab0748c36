/*
 * Holds one message and can be passed between components as a Parcelable. Identity rests only on
 * messageId, and kind is returned as the view type for ViewTypeProvider. getFormattedDate turns
 * the seconds timestamp into a year/month/day hour:minute string. Writing to and reading from a
 * Parcel must keep one fixed field order.
 */
package org.sollador.android.model

import android.os.Parcel
import android.os.Parcelable
import app.databinding.recycler.ViewTypeProvider
import app.notification.helper.PersianCalendar
import java.util.Calendar

class ItemMessage(
    private var messageId: Int? = null,
    private var senderName: String? = null,
    private var subject: String? = null,
    private var body: String? = null,
    private var link: String? = null,
    private var read: Boolean = false,
    private var count: Int = 0,
    private var timestamp: Long = System.currentTimeMillis() / 1000,
    private val kind: Int = 0,
    private var statusCode: Int? = 1
) : Parcelable, ViewTypeProvider {
    override fun equals(other: Any?): Boolean {
        if (other !is ItemMessage) {
            return false
        }

        // Only messageId is compared, so two messages with different text but the same id are
        // equal, and two with null ids are equal as well.
        return other.messageId == messageId
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, which keeps hashCode consistent with equals.
        return messageId?.hashCode() ?: 0
    }

    fun getBody(): String? {
        return body
    }

    // Timestamp is in seconds; formatted as year/month/day hour:minute
    fun getFormattedDate(): String {
        val myCal = PersianCalendar()
        // Hour and minute are not zero-padded, so 09:05 prints as 9:5, and one is added to the
        // month, so a month value of 0 prints as 1.
        myCal.timeInMillis = 1000L * getTimestamp()
        return myCal.year.toString() + "/" +
            (myCal.month + 1) + "/" +
            myCal.day + " " +
            myCal.get(Calendar.HOUR_OF_DAY) + ":" +
            myCal.get(Calendar.MINUTE)
    }

    fun getLink(): String? {
        return link
    }

    fun getStatusCode(): Int? {
        return statusCode
    }

    fun getSubject(): String? {
        return subject
    }

    fun getTimestamp(): Long {
        return timestamp
    }

    override fun getViewType(): Int {
        return kind
    }

    fun setStatusCode(i: Int?) {
        statusCode = i
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable Int is written as a 0/1 presence flag, followed by the value only when
        // present, so a null costs one Int.
        if (messageId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(messageId!!)
        }
        dest.writeString(senderName)
        dest.writeString(subject)
        dest.writeString(body)
        dest.writeString(link)
        dest.writeInt(if (read) 1 else 0)
        dest.writeInt(count)
        dest.writeLong(timestamp)
        dest.writeInt(kind)
        if (statusCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(statusCode!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemMessage> {
            override fun createFromParcel(parcel: Parcel): ItemMessage {
                // Kotlin evaluates these arguments left to right, so the reads follow the write
                // order exactly; each nullable Int reads its flag before deciding whether to read
                // the value.
                return ItemMessage(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ItemMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
