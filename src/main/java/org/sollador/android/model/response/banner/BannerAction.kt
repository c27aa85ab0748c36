/*
 * Holds a banner action's nullable Id and Title, filled field by field by its JSON mapper and
 * Parcelable through Parcelize.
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
data class BannerAction(
    @field:JsonField(name = ["Id"]) var Id: Int? = null,
    @field:JsonField(name = ["Title"]) var Title: String? = null
) : Parcelable {
    companion object
}
