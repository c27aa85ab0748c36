/*
 * Wraps one optional BannerV3 so it can pass between components as a Parcel, with writeToParcel
 * and createFromParcel agreeing on a flag-then-banner layout. As a data class it also gets equals,
 * hashCode, toString and copy, all based on its one property.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import org.sollador.android.model.response.banner.BannerV3

@JsonObject
data class SingleBannerResponse(
    @JsonField(name = ["banner"])
    var banner: BannerV3? = null
) : Parcelable {

    // The nullable banner is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val banner = this.banner
        if (banner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The banner writes its own fields, so BannerV3.CREATOR has to read them back in the
            // same order.
            banner.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SingleBannerResponse> {
        override fun createFromParcel(parcel: Parcel): SingleBannerResponse {
            // Reads the flag first; only a non-zero flag lets the banner's creator consume the
            // bytes that follow.
            return SingleBannerResponse(if (parcel.readInt() == 0) null else BannerV3.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SingleBannerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
