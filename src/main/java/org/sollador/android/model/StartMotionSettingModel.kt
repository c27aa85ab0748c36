package org.sollador.android.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Start motion settings of a single app.
 * @see StartMotionSettingModel$$JsonObjectMapper for json parser class.
 */
@JsonObject
class StartMotionSettingModel(
        @field:JsonField(name = ["allVersion"])
        var isAllVersion: Boolean? = null,

        @field:JsonField(name = ["versions"])
        var versions: ArrayList<String>? = null)
