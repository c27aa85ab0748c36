/*
 * Carries the platform, agent type and version strings of a guest login, all null by default; the
 * JsonField names give the JSON keys.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class LoginGuestRequest(
        @field:JsonField(name = ["SourcePlatform"])
        var sourcePlatform: String? = null,
        @field:JsonField(name = ["SourcePlatformAgentType"])
        var sourcePlatformAgentType: String? = null,
        @field:JsonField(name = ["SourcePlatformVersion"])
        var sourcePlatformVersion: String? = null
)
