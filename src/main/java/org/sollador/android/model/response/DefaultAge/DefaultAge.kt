/*
 * Holds a response envelope with a message, a ParentSettingResult and a status code, all nullable
 * and null by default, so the mapper can create it empty and fill it.
 */
package org.sollador.android.model.response.DefaultAge

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class DefaultAge(
    @JsonField(name = ["Message"])
    var message: String? = null,

    @JsonField(name = ["Result"])
    var result: ParentSettingResult? = null,

    @JsonField(name = ["Status"])
    var status: Int? = null
)
