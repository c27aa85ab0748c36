/*
 * Holds one operator entry, whose JSON keys Description, Id and Title are capitalised and matched
 * exactly by its mapper.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Operators(

    @JsonField(name = ["Description"])
    var description: String? = null,

    @JsonField(name = ["Id"])
    var operatorId: Int? = null,

    @JsonField(name = ["Title"])
    var title: String? = null
)
