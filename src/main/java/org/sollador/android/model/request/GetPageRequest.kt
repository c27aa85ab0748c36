/*
 * Paged request that adds an optional RequestSearch string to PaginationRequest.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import org.sollador.android.core.di.modules.data.network.utils.PaginationRequest

@JsonObject
class GetPageRequest(
        @field:JsonField(name = ["RequestSearch"]) var requestSearch: String? = null
) : PaginationRequest() {

    companion object {
        // Process-wide flag shared by all page requests.
        var enabled: Boolean = false
    }
}
