/*
 * Reads a GetRelatedContentsResponse back from a Parcel, matching its writeToParcel field by
 * field.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import org.sollador.android.model.response.content.Content

class GetRelatedContentsResponseCreator : Parcelable.Creator<GetRelatedContentsResponse> {
  override fun createFromParcel(parcel: Parcel): GetRelatedContentsResponse {
    // A flag of 0 means the list was null. Otherwise a size follows, and that many Content items
    // are read with this class's class loader, so an empty list comes back empty rather than null.
    val relatedContents = when (parcel.readInt()) {
      0 -> null
      else -> {
        val sizeRelatedContents = parcel.readInt()
        val tempRelatedContents = ArrayList<Content?>(sizeRelatedContents)
        for (i in 0 until sizeRelatedContents) {
          tempRelatedContents.add(parcel.readParcelable(GetRelatedContentsResponse::class.java.classLoader))
        }
        tempRelatedContents
      }
    }
    val totalPages = when (parcel.readInt()) {
      0 -> null
      else -> parcel.readLong()
    }

    return GetRelatedContentsResponse(relatedContents, totalPages)
  }

  override fun newArray(size: Int): Array<GetRelatedContentsResponse?> {
    return arrayOfNulls(size)
  }
}
