/*
 * Parcelable list item carrying an ad title and the view type it reports through ViewTypeProvider;
 * itemViewType is -1 when not given. Because itemViewType is a constructor property of a data
 * class, it takes part in equals and hashCode.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable

import app.databinding.recycler.ViewTypeProvider

data class AdCollection(
  val adTitle: String? = null,
  private var itemViewType: Int = -1
) : Parcelable, ViewTypeProvider {
  override fun describeContents(): Int {
    return 0
  }
  
  /**
   * Values must be written in the same order createFromParcel reads them: the title first, then
   * the view type.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(adTitle)
    dest.writeInt(itemViewType)
  }
  
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<AdCollection> =
      object : Parcelable.Creator<AdCollection> {
        override fun createFromParcel(parcel: Parcel): AdCollection {
          return AdCollection(parcel.readString(), parcel.readInt())
        }
        
        override fun newArray(size: Int): Array<AdCollection?> {
          return arrayOfNulls(size)
        }
      }
  }
  
  override fun getViewType(): Int {
    return itemViewType
  }
}
