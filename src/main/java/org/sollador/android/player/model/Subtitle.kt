/*
 * Represents one subtitle track, which points either at a remote Uri or at a local path, and
 * parcels it so it can be handed between Android components. The writer and SubtitleCreator share
 * a fixed field order: name, language, url, selected, isDefault.
 */
package org.sollador.android.player.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class Subtitle (

        var name: String = "",

        var language: String? = null,

        var url: Uri? = null,

        var selected: Boolean = false,

        var isDefault: Boolean = false

) : Parcelable {
    // a local subtitle file, played when no url is set
    var path: String? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
        out.writeString(this.language)
        out.writeParcelable(this.url, flags)
        out.writeInt(if (this.selected) 1 else 0)
        out.writeInt(if (this.isDefault) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Subtitle> = SubtitleCreator()
    }

    private class SubtitleCreator : Parcelable.Creator<Subtitle> {
        /**
         * name is a non-null String, so the writer always stores a string here, and the reader's
         * !! assertion holds for parcels produced by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): Subtitle {
            return Subtitle(
                    name = parcel.readString()!!,
                    language = parcel.readString(),
                    url = parcel.readParcelable<Uri>(Subtitle::class.java.classLoader),
                    selected = parcel.readInt() != 0,
                    isDefault = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Subtitle?> = arrayOfNulls(size)
    }
}
