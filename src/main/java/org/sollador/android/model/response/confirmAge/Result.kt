/*
 * Holds two nullable values read from the JSON keys AgeRangeIdChanged and
 * ExpireChangeAgeRangeCodeDate; absent keys leave them null.
 */
package org.sollador.android.model.response.confirmAge

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Result(
    @field:[JsonField(name = ["AgeRangeIdChanged"])]
    var ageRangeIdChanged: Boolean? = null,
    @field:[JsonField(name = ["ExpireChangeAgeRangeCodeDate"])]
    var expireChangeAgeRangeCodeDate: Int? = null
)
