/*
 * Holds a page of related Content items and a page count. It uses the same 0/1 presence-flag
 * scheme that GetRelatedContentsResponseCreator reads back in the same order.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import java.util.ArrayList

import org.sollador.android.model.response.content.Content

@JsonObject
class GetRelatedContentsResponse(
  @JsonField(name = ["RelatedContents"])
  var relatedContents: ArrayList<Content?>? = null,
  @JsonField(name = ["TotalPages"])
  var totalPages: Long? = null
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    if (relatedContents == null)
      out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeInt(relatedContents!!.size)
      for (v in relatedContents!!) {
        out.writeParcelable(v, flags)
      }
    }
    if (totalPages == null)
      out.writeInt(0)
    else {
      out.writeInt(1)
      // totalPages is a Long in this class, so it is written with writeLong and the creator must
      // read it with readLong.
      out.writeLong(totalPages!!)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GetRelatedContentsResponse> = GetRelatedContentsResponseCreator()
  }
}
