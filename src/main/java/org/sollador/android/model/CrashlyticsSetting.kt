/*
 * Holds Sentry settings parsed from JSON: whether Sentry is enabled and a list of version strings.
 * Both default to null, which also allows the no-argument construction the JSON mapper uses.
 * Explicit getters and setters expose the private properties.
 */
package org.sollador.android.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class CrashlyticsSetting(
    @JsonField(name = ["is_sentry_enable"]) private var sentryEnable: Boolean? = null,
    @JsonField(name = ["sentry_log_for_versions"]) private var sentryLogForVersions: ArrayList<String>? = null,
) {
    fun getSentryEnable(): Boolean? {
        return sentryEnable
    }

    fun getSentryLogForVersions(): ArrayList<String>? {
        return sentryLogForVersions
    }

    fun setSentryEnable(sentryEnable: Boolean?) {
        this.sentryEnable = sentryEnable
    }

    fun setSentryLogForVersions(sentryLogForVersions: ArrayList<String>?) {
        this.sentryLogForVersions = sentryLogForVersions
    }
}
