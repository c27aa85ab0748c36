/*
 * Generic envelope that wraps any model under the JSON key "request".
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Request<MODEL> {
    @JsonField(name = ["request"])
    var model: MODEL? = null

    constructor(pModel: MODEL?) {
        model = pModel
    }

    constructor() {}
}
