/*
 * Rebuilds a GetPersonResponse from a Parcel by reading back the values that
 * GetPersonResponse.writeToParcel wrote, in the same order.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import org.sollador.android.model.response.content.Content

internal class GetPersonResponseCreator : Parcelable.Creator<GetPersonResponse> {
  override fun createFromParcel(parcel: Parcel): GetPersonResponse {
    val persianName = parcel.readString()
    val avatarUrl = parcel.readString()
    // The presence flag is read first. A 0 means the value was null and nothing more was written
    // for it; any other value means the payload follows.
    val contents = when (parcel.readInt()) {
      0 -> null
      else -> {
        val sizeContents = parcel.readInt()
        // Example: a flag of 1 followed by a size of 3 leads to three readParcelable calls, each
        // resolved with this class's class loader.
        val tempContents = ArrayList<Content?>(sizeContents)
        for (i in 0 until sizeContents) {
          tempContents.add(
            parcel.readParcelable(
              GetPersonResponse::class.java.classLoader
            )
          )
        }
        tempContents
      }
    }
    val totalPages = when (parcel.readInt()) {
      0 -> null
      else -> parcel.readInt()
    }
    val id = when (parcel.readInt()) {
      0 -> null
      else -> parcel.readInt()
    }
    val nickName = parcel.readString()
    val likeCount = when (parcel.readInt()) {
      0 -> null
      else -> parcel.readInt()
    }
    val nationality = parcel.readString()
    val deathDate = when (parcel.readInt()) {
      0 -> null
      else -> parcel.readLong()
    }
    val englishName = parcel.readString()
    val birthDate = when (parcel.readInt()) {
      0 -> null
      else -> parcel.readLong()
    }
    val otherInfo = parcel.readString()

    return GetPersonResponse(
      persianName, avatarUrl, contents, totalPages, id, nickName, likeCount, nationality, deathDate,
      englishName, birthDate, otherInfo
    )
  }

  /**
   * Returns an array of the requested size with every slot null.
   */
  override fun newArray(size: Int): Array<GetPersonResponse?> {
    return arrayOfNulls(size)
  }
}
