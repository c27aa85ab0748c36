/*
 * Wraps a single confirmAge Request under the JSON key "request", which is null when absent.
 */
package org.sollador.android.model.request.confirmAge

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ConfirmAgeBySmsRequest(

        @JsonField(name = ["request"])
        var request:Request? = null

)
