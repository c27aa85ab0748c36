/*
 * Holds one banner response, a list of BannerV3 items and a page count, both nullable so that
 * absent JSON keys leave them null; Parcelize makes it Parcelable.
 */
package org.sollador.android.model.response.banner

import android.annotation.SuppressLint
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
@JsonObject
data class BannerResponse(
    @field:JsonField(name = ["BannerListV3"]) var BannerListV3: List<BannerV3>? = null,
    @field:JsonField(name = ["TotalPages"]) var TotalPages: Int? = null
) : Parcelable
