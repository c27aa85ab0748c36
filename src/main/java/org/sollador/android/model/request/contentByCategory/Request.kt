/*
 * Holds seven optional fields sent together as one JSON object, each named by its @JsonField key.
 * All of them start null, so a fresh Request() serializes to {}.
 */
package org.sollador.android.model.request.contentByCategory

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Four fields are integers and three are strings, and the mapper treats the two kinds differently.
 */
@JsonObject
data class Request(

        @JsonField(name = ["Order"])
        var order:String? = null,
        @JsonField(name = ["OrderBy"])
        var orderBy:String? = null,
        @JsonField(name = ["PageIndex"])
        var pageIndex:Int? = null,
        @JsonField(name = ["PageSize"])
        var pageSize:Int? = null,
        @JsonField(name = ["RequestID"])
        var requestID:Int? = null,
        @JsonField(name = ["RequestSearch"])
        var requestSearch:String? = null,
        @JsonField(name = ["RequestType"])
        var requestType:Int? = null

)
