/*
 * Holds one page of unfinished video contents plus the total page count, both left null whenever
 * the matching JSON key is absent.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import org.sollador.android.model.response.content.Content

@JsonObject
data class GetCustomerUnfinishedVideoResponse(
    @field:JsonField(name = ["Contents"])
    var contents: ArrayList<Content>? = null,

    @field:JsonField(name = ["TotalPage"])
    var totalPage: Int? = null
)
