/*
 * Describes one selectable video quality and makes it Parcelable so it can cross Android component
 * boundaries. The parcel carries no field names, so writeToParcel and
 * QualityCreator.createFromParcel must keep the same field order and encoding.
 */
package org.sollador.android.player.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class Quality (

        var width: Int? = null,

        var label: String? = null,

        var bitrate: Int? = null,

        var mimeType: String? = null,

        var url: Uri? = null,

        var selected: Boolean = false,

        var height: Int = 0

) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A nullable Int is written as a presence flag and then the value. Null writes just 0,
        // while a width of 1920 writes 1 and then 1920, and the reader skips the second read when
        // it sees 0.
        when (this.width) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(this.width!!)
            }
        }
        out.writeString(this.label)
        when (this.bitrate) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(this.bitrate!!)
            }
        }
        out.writeString(this.mimeType)
        // The Uri is nested in its own Parcelable form and read back with this class's class
        // loader.
        out.writeParcelable(this.url, flags)
        out.writeInt(if (this.selected) 1 else 0)
        // height is non-null, so it is written without a flag and defaults to 0 when not given.
        out.writeInt(this.height)
    }

    private class QualityCreator : Parcelable.Creator<Quality> {
        override fun createFromParcel(parcel: Parcel): Quality {
            return Quality(
                    width = when (parcel.readInt() == 0) {
                        true -> null
                        else -> parcel.readInt()
                    },
                    label = parcel.readString(),
                    bitrate = when (parcel.readInt() == 0) {
                        true -> null
                        else -> parcel.readInt()
                    },
                    mimeType = parcel.readString(),
                    url = parcel.readParcelable<Uri>(Quality::class.java.classLoader),
                    selected = parcel.readInt() != 0,
                    height = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Quality?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Quality> = QualityCreator()
    }
}
