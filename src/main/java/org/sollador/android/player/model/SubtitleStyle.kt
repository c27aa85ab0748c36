/*
 * Carries the subtitle text color, background color and font size as plain ints. It parcels them
 * in that order so a style chosen in one Android component can be rebuilt in another.
 */
package org.sollador.android.player.model

import android.os.Parcel
import android.os.Parcelable

class SubtitleStyle (
        var textColor: Int,
        var backgroundColor: Int,
        var fontSize: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * All three values are mandatory ints, so no null flags are needed, and the reader takes them
     * back in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.textColor)
        out.writeInt(this.backgroundColor)
        out.writeInt(this.fontSize)
    }

    private class SubtitleStyleCreator : Parcelable.Creator<SubtitleStyle> {
        override fun createFromParcel(parcel: Parcel): SubtitleStyle {
            return SubtitleStyle(
                    textColor = parcel.readInt(),
                    backgroundColor = parcel.readInt(),
                    fontSize = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SubtitleStyle?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubtitleStyle> = SubtitleStyleCreator()
    }
}
