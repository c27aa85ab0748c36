/*
 * Holds the ID, type and age range of a favorites request as nullable integers. As a data class,
 * its equality compares all three.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class AddToFavoritesRequest(
    @JsonField(name = ["RequestID"])
    var requestId: Int? = null,
    @JsonField(name = ["RequestType"])
    var requestType: Int? = null,
    @JsonField(name = ["AgeRangeId"])
    var ageRangeId: Int? = null
)
