/*
 * Rebuilds a PropertiesItem from a Parcel in the order writeToParcel wrote it. The named arguments
 * are evaluated top to bottom, which matches that order.
 */
package org.sollador.android.model.response.content

import android.os.Parcel
import android.os.Parcelable

internal class PropertiesItemCreator : Parcelable.Creator<PropertiesItem> {

    override fun createFromParcel(source: Parcel): PropertiesItem = PropertiesItem(
        value = source.readString(),
        propertyId = if (source.readInt() == 0)
            null
        else
            source.readInt(),
        name = source.readString()
    )

    override fun newArray(size: Int): Array<PropertiesItem?> = arrayOfNulls(size)

}
