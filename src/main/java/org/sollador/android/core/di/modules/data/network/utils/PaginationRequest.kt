package org.sollador.android.core.di.modules.data.network.utils

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Paging fields shared by the list requests that extend it.
 */
@JsonObject
open class PaginationRequest(
    @field:JsonField(name = ["PageSize"])
    var pageSize: Int? = null,

    @field:JsonField(name = ["PageIndex"])
    var pageNumber: Int? = null,

    @field:JsonField(name = ["OrderBy"])
    var orderBy: String? = null,

    @field:JsonField(name = ["Order"])
    var order: String? = null
)
