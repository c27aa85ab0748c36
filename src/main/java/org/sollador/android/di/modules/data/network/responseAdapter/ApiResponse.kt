/*
 * Holds a parsed API envelope; result is left untyped and is filled by either Result or result,
 * while status text and numeric Status are separate fields.
 */
package org.sollador.android.di.modules.data.network.responseAdapter

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ApiResponse {
    @JsonField(name = ["Result", "result"])
    var result: Any? = null

    @JsonField(name = ["Message"])
    var message: String? = null

    @JsonField(name = ["Version"])
    var version: String? = null

    @JsonField(name = ["Status"])
    var status: Int = 0

    @JsonField(name = ["status"])
    var statusText: String? = null
}
