/*
 * Holds content settings read from JSON. Each @JsonField maps a JSON key to a property, e.g.
 * isBottomsheetEnabled to bottomsheetEnabled. Every property is null when its key is absent.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ContentSettings(

        @JsonField(name = ["isBottomsheetEnabled"])
        var bottomsheetEnabled: Boolean? = null,

        @JsonField(name = ["cacheExpireTimeInSeconds"])
        var cacheExpireTimeInSeconds: Int? = null,

        @JsonField(name = ["qualities"])
        var qualities: List<PropertiesItem?>? = null,

        @JsonField(name = ["instagramDirectMessage"])
        var instagramDirectMessage: String? = null
)
