/*
 * Carries a type's nullable id and title; var fields with null defaults let the mapper create an
 * empty instance and then fill it in.
 */
package org.sollador.android.model.response.appMessage

import android.annotation.SuppressLint
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
@JsonObject
data class Type(
    @field:JsonField(name = ["Id"]) var id: Int? = null,
    @field:JsonField(name = ["Title"]) var title: String? = null
) : Parcelable
