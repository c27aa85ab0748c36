/*
 * Holds a customer's status read from JSON: two setting ids, verification flag and date, two usage
 * flags and a Packages list. Each @JsonField name matches the capitalised key that the mapper
 * uses. As a data class, its equality and hashCode cover all seven properties, including the
 * contents of packages.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import org.sollador.android.model.response.PackagesItem

@JsonObject
data class CustomerStatus(
        @JsonField(name = ["ChargingEngineSettingsId"])
        var chargingEngineSettingsId: Int? = null,
        @JsonField(name = ["OriginalChargingEngineSettingsId"])
        var originalChargingEngineSettingsId: Int? = null,
        @JsonField(name = ["IsVerified"])
        var IsVerified: Boolean? = null,
        @JsonField(name = ["UsedFreePackageBefore"])
        var usedFreePackageBefore: Boolean? = null,
        @JsonField(name = ["UsedGiftCodeBefore"])
        var usedGiftCodeBefore: Boolean? = null,
        @JsonField(name = ["VerifiedDate"])
        var verifiedDate: Int? = null,
        @JsonField(name = ["Packages"])
        var packages: List<PackagesItem?>? = null
)
