package org.sollador.android.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Start motion settings model.
 * @see StartMotionModel$$JsonObjectMapper for json parser class.
 */
@JsonObject
class StartMotionModel(
        @field:JsonField(name = ["quaretia"])
        var filmSetting: StartMotionSettingModel? = null,

        @field:JsonField(name = ["gaplite"])
        var liteSetting: StartMotionSettingModel? = null,

        @field:JsonField(name = ["gapkid"])
        var kidSetting: StartMotionSettingModel? = null)
