/*
 * Holds one selectable language entry and makes it Parcelable so Android can pass it between
 * components. writeToParcel flattens the four properties, and LanguageCreator rebuilds them by
 * reading in the same order.
 */
package org.sollador.android.player.model

import android.os.Parcel
import android.os.Parcelable

class Language (

        var name: String? = null,

        var label: String? = "default",

        var code: String? = "eng",

        var selected: Boolean = false

) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
        out.writeString(this.label)
        out.writeString(this.code)
        // Booleans travel as an int, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        out.writeInt(if (this.selected) 1 else 0)
    }

    private class LanguageCreator : Parcelable.Creator<Language> {
        override fun createFromParcel(parcel: Parcel): Language {
            return Language(
                    name = parcel.readString(),
                    label = parcel.readString(),
                    code = parcel.readString(),
                    selected = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Language?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Language> = LanguageCreator()
    }
}
