/*
 * Rebuilds a FilesItem from a Parcel by reading values in exactly the order writeToParcel wrote
 * them. Each nullable number is preceded by a flag int, where 0 means null and any other value
 * means the number follows.
 */
package org.sollador.android.model.response.content

import android.os.Parcel
import android.os.Parcelable

internal class FilesItemCreator : Parcelable.Creator<FilesItem> {

    /**
     * Named arguments are evaluated in the order written here, not the constructor's order, and
     * this order is what matches the parcel layout.
     */
    override fun createFromParcel(source: Parcel): FilesItem = FilesItem(
        path = source.readString(),
        description = source.readString(),
        uniqueId = if (source.readInt() == 0)
            null
        else
            source.readInt(),
        type = if (source.readInt() == 0)
            null
        else
            source.readInt(),
        quality = if (source.readInt() == 0)
            null
        else
            source.readInt(),
        size = if (source.readInt() == 0)
            null
        else
            source.readLong(),
        fileExtension = source.readString(),
        viewCount = if (source.readInt() == 0)
            null
        else
            source.readInt(),
        duration = if (source.readInt() == 0)
            null
        else
            source.readInt(),
        thumbnail = source.readString(),
        times = if (source.readInt() == 0)
            null
        else {
            // The element count written before the list sizes the ArrayList, and TimesItem's
            // CREATOR reads the elements one after another.
            val count = source.readInt()
            val tmpTimes = ArrayList<TimesItem>(count)
            for (index in 0 until count) {
                tmpTimes.add(TimesItem.CREATOR.createFromParcel(source))
            }
            tmpTimes
        },
        cdnType = if (source.readInt() == 0)
            null
        else
            source.readInt()
    )

    /**
     * Slots start as null.
     */
    override fun newArray(size: Int): Array<FilesItem?> = arrayOfNulls(size)

}
