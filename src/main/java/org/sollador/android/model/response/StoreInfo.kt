/*
 * Holds the two values of the store JSON object; both are nullable, so an absent key stays null.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class StoreInfo(
    @JsonField(name = ["isForce"]) var forceUpdate: Boolean? = null,
    @JsonField(name = ["url"]) var url: String? = null
)
