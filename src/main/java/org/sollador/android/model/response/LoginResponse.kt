/*
 * Maps a login response from JSON onto mutable fields, using the capitalised key names given in
 * each JsonField.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; orderId is
 * the only nullable field.
 */
@JsonObject
class LoginResponse(
        @JsonField(name = ["OperatorType"])
        var operatorType: Int = 0,
        @JsonField(name = ["ChargingEngineSettingsId"])
        var chargingEngineSettingsId: Int = 0,
        @JsonField(name = ["OriginalChargingEngineSettingsId"])
        var originalChargingEngineSettingsId: Int = 0,
        @JsonField(name = ["OrderId"])
        var orderId: Int? = 0,
        @JsonField(name = ["UsedFreePackageBefore"])
        var usedFreePackageBefore: Boolean = false,
        @JsonField(name = ["UsedGiftCodeBefore"])
        var usedGiftCodeBefore: Boolean = false
)
