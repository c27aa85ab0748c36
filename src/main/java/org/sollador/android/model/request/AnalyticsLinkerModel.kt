/*
 * Holds referral, advertising ID, source channel and app version data for JSON. The version name
 * and code fall back to fixed defaults when not set.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class AnalyticsLinkerModel(
    @JsonField(name = ["referral"])
    var referral: String? = null,

    @JsonField(name = ["google_ad_id"])
    var googleAdId: String? = null,

    @JsonField(name = ["source_channel"])
    var sourceChannel: String? = null,

    @JsonField(name = ["version_name"])
    var vName: String = "302.0.3",

    @JsonField(name = ["version_code"])
    var versionCode: Int = 499
)
