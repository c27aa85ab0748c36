/*
 * Describes a notification that is filled from JSON by its mapper and handed between Android
 * components as a Parcelable. writeToParcel and createFromParcel must use the same field order,
 * because a Parcel is read back by position. createBundle builds a Bundle with a single "action"
 * entry.
 */
package org.sollador.android.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Data model for parse notification.
 * @see Notification$$JsonObjectMapper for json parser.
 */
@JsonObject
open class Notification(
        @field:JsonField(name = ["type"])
        var type: String? = null,

        @field:JsonField(name = ["title"])
        var title: String? = null,

        @field:JsonField(name = ["message"])
        var message: String? = null,

        @field:JsonField(name = ["subText"])
        var subText: String? = "",

        @field:JsonField(name = ["image", "mainImage"])
        var image: String? = null,

        @field:JsonField(name = ["actionUrl"])
        var actionUrl: String? = null,

        @field:JsonField(name = ["extra"])
        var extra: String? = null,

        @field:JsonField(name = ["action"])
        var action: String = "open",

        @field:JsonField(name = ["link"])
        var link: String = "https://www.media.example") : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the nine strings in constructor order. Adding, removing or reordering a field here
     * must be matched in createFromParcel, or every later field is read into the wrong slot.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(title)
        out.writeString(message)
        out.writeString(subText)
        out.writeString(image)

        out.writeString(actionUrl)

        out.writeString(extra)
        out.writeString(action)
        out.writeString(link)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notification> = NotificationCreator

        /**
         * Holds only the action string, so createBundle("open") gives a Bundle whose "action" key
         * maps to "open".
         */
        fun createBundle(action: String): Bundle {
            val bundle = Bundle()
            bundle.putString("action", action)
            return bundle
        }

        private object NotificationCreator : Parcelable.Creator<Notification> {

            /**
             * Reads the strings back in the order writeToParcel wrote them and passes them by
             * position to the constructor. The last two use !! because action and link are
             * declared non-null.
             */
            override fun createFromParcel(parcel: Parcel): Notification {
                return Notification(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Notification?> {
                return arrayOfNulls(size)
            }
        }
    }
}
