/*
 * Holds a response read from the JSON keys Message, Result and Status; each property is nullable
 * and stays null when its key is absent.
 */
package org.sollador.android.model.response.confirmAge

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ConfirmAge(
    @field:[JsonField(name = ["Message"])]
    var message: String? = null,
    @field:[JsonField(name = ["Result"])]
    var result: Result? = null,
    @field:[JsonField(name = ["Status"])]
    var status: Int? = null
)
