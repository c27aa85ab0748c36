/*
 * Wraps one contentByCategory Request under the JSON key "request"; it stays null until it is set.
 */
package org.sollador.android.model.request.contentByCategory

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class RequestContentByCategory(

        @JsonField(name = ["request"])
        var request:Request? = null

)
