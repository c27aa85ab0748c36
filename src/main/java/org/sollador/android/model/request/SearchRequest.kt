/*
 * Search criteria with nullable ids, a title and an age-range id. The class extends
 * PaginationRequest, so its JSON form also carries the inherited pagination fields at the same
 * level.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import org.sollador.android.core.di.modules.data.network.utils.PaginationRequest

@JsonObject
class SearchRequest(
    @JsonField(name = ["RequestID"])
    var requestId: Int? = null,
    @JsonField(name = ["RequestType"])
    var requestType: Int? = null,
    @JsonField(name = ["Title"])
    var title: String? = null,
    @JsonField(name = ["AgeRangeId"])
    var ageRangeId : Int? = null
) : PaginationRequest()
