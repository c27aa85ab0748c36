/*
 * Holds a reward type's description, id and title parsed from the "Description", "Id" and "Title"
 * JSON keys, all nullable.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class RewardType (

        @JsonField(name = ["Description"])
        var description: String? = null,

        @JsonField(name = ["Id"])
        var id: Int? = null,

        @JsonField(name = ["Title"])
        var title: String? = null

)
