/*
 * Carries the email, provider name and provider token for a provider login; each JsonField name is
 * the exact JSON key the mapper uses.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class LoginByExternalProviderRequest(
        @field: JsonField(name = ["Email"])
        var email: String? = null,
        @field: JsonField(name = ["Provider"])
        var provider: String? = null,
        @field: JsonField(name = ["ProviderToken"])
        var providerToken: String? = null
)
