/*
 * A paged favourites query with an optional integer type and a search string, inheriting its
 * paging fields from PaginationRequest; both own fields default to null and are omitted until set.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import org.sollador.android.core.di.modules.data.network.utils.PaginationRequest

@JsonObject
class CustomerFavoritesRequest(
    @JsonField(name = arrayOf("RequestType"))
    var requestType : Int? = null,

    @JsonField(name = arrayOf("RequestSearch"))
    var requestSearch : String? = null
) : PaginationRequest() {

}
