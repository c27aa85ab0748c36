/*
 * Holds a list of History entries and a total page count; all properties default to null, which
 * gives the no-argument constructor that the mapper uses.
 */
package org.sollador.android.model.response

import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.android.parcel.Parcelize

@JsonObject
@Parcelize
data class UserActResponse(

        @JsonField(name = ["TotalPage"])
        var totalPage: Int? = null,
        @JsonField(name = ["History"])
        var history: List<History>? = null

) : Parcelable
