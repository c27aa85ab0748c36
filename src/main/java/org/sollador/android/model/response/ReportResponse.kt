/*
 * Receives a report call's JSON reply and keeps only its "Status" value, which is null when
 * absent.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ReportResponse(

        @JsonField(name = ["Status"])
        var statusCode: Int? = null
)
