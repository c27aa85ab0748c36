/*
 * Holds one page of joining-point models with the total page count. It can be read from JSON and
 * passed as a Parcelable.
 */
package org.sollador.android.model.response

import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonObject
data class GetJoiningPointsResponse(
    @field:JsonField(name = ["TotalPages"])
    var totalPages: Int? = null,

    @field:JsonField(name = ["JoiningPointModels"])
    var joiningPointModels: List<JoiningPointsModelListItem>? = null
) : Parcelable
