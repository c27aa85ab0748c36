/*
 * A two-field content query whose integer ids may be null; the mapper writes only the ones that
 * are set.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ContentRequest(
    @JsonField(name = arrayOf("RequestID"))
    var requestID : Int? = null,

    @JsonField(name = arrayOf("RequestType"))
    var requestType : Int? = null
    ) {
}
