/*
 * A paged content-list query: three optional integer filters on top of the paging fields inherited
 * from PaginationRequest, which the paired mapper merges into one JSON object.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import org.sollador.android.core.di.modules.data.network.utils.PaginationRequest

@JsonObject
class ContentListRequest(
    @JsonField(name = arrayOf("requestId"))
    var requestId : Int? = null,

    @JsonField(name = arrayOf("RequestType"))
    var requestType : Int? = null,

    @JsonField(name = arrayOf("AgeRangeId"))
    var ageRangeId : Int? = null

): PaginationRequest() {
}
