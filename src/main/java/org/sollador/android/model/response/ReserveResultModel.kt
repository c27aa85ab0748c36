/*
 * Carries a reservation reply parsed by LoganSquare. It holds return code and message, reference
 * number, description, step and status, each nullable with a null default. The step key is "Step",
 * capitalised unlike the rest, and each key must match the JSON exactly as written.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ReserveResultModel(
        @JsonField(name = ["returnCode"])
        var returnCode: Int? = null,
        @JsonField(name = ["returnMsg"])
        var returnMsg: String? = null,
        @JsonField(name = ["referenceNumber"])
        var referenceNumber: Int? = null,
        @JsonField(name = ["description"])
        var description: String? = null,
        @JsonField(name = ["Step"])
        var step: Int? = null,
        @JsonField(name = ["status"])
        var status: Boolean? = null
)
