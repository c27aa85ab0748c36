/*
 * Holds one history entry, filled from JSON by the LoganSquare annotations and passed between
 * Android components as a Parcelable. getStatusMessage and timeAgo turn typeId, title and
 * createDate into display text. equals and hashCode cover the same seven fields. writeToParcel and
 * CREATOR share a fixed field order and null-flag layout because the parcel stores no field names,
 * so changing one without the other misreads every later field.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import java.util.Calendar
import kotlin.math.round

/**
 * Every property is nullable with a null default, so the mapper's no-argument construction works
 * and missing keys stay null.
 */
@JsonObject
class History(
        @JsonField(name = ["ContentId"]) var contentId: Int? = null,
        @JsonField(name = ["ZoneId"]) var zoneId: Int? = null,
        @JsonField(name = ["Title"]) var title: String? = null,
        @JsonField(name = ["CommentId"]) var commentId: Int? = null,
        @JsonField(name = ["CommentBody"]) var commentBody: String? = null,
        @JsonField(name = ["CreateDate"]) var createDate: Int? = null,
        @JsonField(name = ["TypeId"]) var typeId: Byte? = null) : Parcelable {
    /**
     * Chooses a fixed message template by typeId 0 to 3, each embedding the title. A null typeId
     * or any other value returns the title alone, and a null title is rendered as the text null.
     */
    fun getStatusMessage(): String {
        return when (typeId?.toInt()) {
            0 -> "شما فیلم $title " + "را تماشا کردید "
            1 -> "شما فیلم $title " + "را لایک کردید "
            2 -> "شما فیلم $title " + "را دیس لایک کردید "
            3 -> "شما برای فیلم $title " + "کامنت گذاشتید "
            else -> title + ""
        }

    }

    fun timeAgo(): String {
        // createDate is read as Unix seconds, so the clock is cut from milliseconds to seconds
        // before subtracting.
        val currentTime = Calendar.getInstance().timeInMillis / 1000
        // A null createDate counts as 0, so the elapsed time is the whole epoch time and lands in
        // the years branch. A future date gives a negative value that falls into the minutes
        // branch.
        val timeStamp = (currentTime - (createDate ?: 0)).toLong()
        // Picks the first unit whose limit exceeds the elapsed seconds and rounds to a whole unit,
        // with months as 30 days and years as 365. For example, 5000 seconds passes 3600, so 5000
        // / 3600 = 1.39 rounds to 1 hour, and 29 seconds gives 0 minutes.
        return when {
            timeStamp < 3600 -> "${round(timeStamp / 60f).toInt()} دقیقه پیش"
            timeStamp < 86400 -> "${round(timeStamp / 3600f).toInt()} ساعت پیش"
            timeStamp < 30 * 24 * 3600L -> "${round(timeStamp / 86400f).toInt()} روز پیش"
            timeStamp < 365 * 24 * 3600L -> "${round(timeStamp / (30 * 24 * 3600f)).toInt()} ماه پیش"
            else -> {
                "${round(timeStamp / (365 * 24 * 3600f)).toInt()} سال پیش"
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is History) return false
        if (contentId != other.contentId) {
            return false
        }
        if (zoneId != other.zoneId) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (commentId != other.commentId) {
            return false
        }
        if (commentBody != other.commentBody) {
            return false
        }
        if (createDate != other.createDate) {
            return false
        }
        if (typeId != other.typeId) {
            return false
        }

        return true
    }

    /**
     * Mixes the same fields as equals with factor 31 and nulls as 0, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = contentId ?: 0
        result = 31 * result + (zoneId ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (commentId ?: 0)
        result = 31 * result + (commentBody?.hashCode() ?: 0)
        result = 31 * result + (createDate ?: 0)
        result = 31 * result + (typeId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "History(contentId=$contentId, zoneId=$zoneId, title=$title, commentId=$commentId, commentBody=$commentBody, createDate=$createDate, typeId=$typeId)"
    }

    /**
     * Writes each nullable number as an int flag: 0 for null, or 1 followed by the value. Strings
     * go straight to writeString. createFromParcel must read the same order: contentId, zoneId,
     * title, commentId, commentBody, createDate, typeId.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (contentId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(contentId ?: 0)
        }
        if (zoneId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(zoneId ?: 0)
        }
        out.writeString(title)
        if (commentId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(commentId ?: 0)
        }
        out.writeString(commentBody)
        if (createDate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(createDate!!)
        }
        if (typeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeByte(typeId!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<History> = object : Parcelable.Creator<History> {
            // Kotlin evaluates constructor arguments left to right, so these reads consume the
            // parcel in write order. A 0 flag skips the value read because none was written.
            override fun createFromParcel(parc: Parcel): History {
                val history: History
                history = History(
                        if (parc.readInt() == 0) null else parc.readInt(),
                        if (parc.readInt() == 0) null else parc.readInt(),
                        parc.readString(),
                        if (parc.readInt() == 0) null else parc.readInt(),
                        parc.readString(),
                        if (parc.readInt() == 0) null else parc.readInt(),
                        if (parc.readInt() == 0) null else parc.readByte()
                )

                return history
            }

            override fun newArray(size: Int): Array<History?> {
                return arrayOfNulls(size)
            }
        }
    }
}
