/*
 * Carries a Message text, a Result list of strings and an integer Status, each null when absent;
 * data-class equality compares all three.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class DefaultResponse(
        @JsonField(name = ["Message"])
        var message: String? = null,
        @JsonField(name = ["Result"])
        var result: List<String?>? = null,
        @JsonField(name = ["Status"])
        var status: Int? = null
)
