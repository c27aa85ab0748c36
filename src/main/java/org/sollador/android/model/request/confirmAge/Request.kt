/*
 * Holds the optional integer code, sent under the JSON key "Code".
 */
package org.sollador.android.model.request.confirmAge

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Request(

        @JsonField(name = ["Code"])
        var code:Int? = null

)
