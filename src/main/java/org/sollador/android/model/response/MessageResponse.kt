/*
 * Holds one page of messages and the total page count, parsed from JSON and passed as a
 * Parcelable. The list is parcelled as a presence flag, its size, then each MessageResponseItem in
 * order, and createFromParcel reads back that same sequence, so both sides must change together.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class MessageResponse(

  @JsonField(name = arrayOf("messages"))
  var messages: ArrayList<MessageResponseItem>? = null,

  @JsonField(name = arrayOf("totalPage"))
  var totalPage: Long? = null

) : Parcelable {


  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    if (messages == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(messages!!.size)
      for (item in messages!!) {
        // Items are written inline, so MessageResponseItem.CREATOR must read exactly what
        // writeToParcel writes, or every later read shifts.
        item.writeToParcel(out, flags)
      }

    }

    if (totalPage == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(totalPage!!)
    }
  }

  companion object {

    @JvmField val CREATOR: Parcelable.Creator<MessageResponse> = ParcelCreator()

    private class ParcelCreator : Parcelable.Creator<MessageResponse> {

      override fun createFromParcel(
        parcel: Parcel
      ): MessageResponse {

        var messages: ArrayList<MessageResponseItem>? = null
        var readInt = parcel.readInt()
        if (readInt != 0) {
          val size = parcel.readInt()
          // An empty list is written as flag 1 and size 0, and it comes back as an empty list, not
          // null.
          messages = ArrayList<MessageResponseItem>(size)
          for (i in 0 until size) {
            messages.add(MessageResponseItem.CREATOR.createFromParcel(parcel))
          }
        }

        readInt = parcel.readInt()
        return MessageResponse(
            messages, if (readInt == 0) null else parcel.readLong()
        )
      }

      override fun newArray(size: Int): Array<MessageResponse?> {
        return arrayOfNulls(size)
      }

    }

  }

}
