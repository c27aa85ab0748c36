/*
 * Carries one in-app purchase record that a LoganSquare mapper fills from JSON and that passes
 * between Android components as a Parcelable. writeToParcel and CREATOR must agree on the field
 * order: five strings, then, for each nullable number, an int presence flag followed by the value
 * only when it is present.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class MarketIntentResponse(

  @JsonField(name = arrayOf("orderId"))
  var orderId: String? = null,

  @JsonField(name = arrayOf("purchaseToken"))
  var purchaseToken: String? = null,

  @JsonField(name = arrayOf("developerPayload"))
  var developerPayload: String? = null,

  @JsonField(name = arrayOf("packageName"))
  var packageName: String? = null,

  @JsonField(name = arrayOf("productId"))
  var productId: String? = null,

  @JsonField(name = arrayOf("purchaseState"))
  var purchaseState: Int? = null,

  @JsonField(name = arrayOf("purchaseTime"))
  var purchaseTime: Long? = null

) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(orderId)
    out.writeString(purchaseToken)
    out.writeString(developerPayload)
    out.writeString(packageName)
    out.writeString(productId)
    // writeInt cannot take a null Int, so a 0 flag marks absence; for example, purchaseState 2 is
    // written as ints 1, 2, while null is written as just 0.
    if (purchaseState == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(purchaseState!!)
    }

    if (purchaseTime == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(purchaseTime!!)
    }

  }

  companion object {

    @JvmField val CREATOR: Parcelable.Creator<MarketIntentResponse> = ParcelCreator()

    private class ParcelCreator : Parcelable.Creator<MarketIntentResponse> {

      override fun createFromParcel(parcel: Parcel): MarketIntentResponse {
        // Kotlin evaluates the arguments left to right, so each flag is read just before its
        // value, in the same order writeToParcel wrote them.
        return MarketIntentResponse(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readLong()
        )
      }

      override fun newArray(size: Int): Array<MarketIntentResponse?> {
        return arrayOfNulls(size)
      }
    }
  }


}
