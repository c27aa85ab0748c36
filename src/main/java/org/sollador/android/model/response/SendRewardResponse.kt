/*
 * Holds the result of sending a reward, with every property nullable and defaulted, so the mapper
 * can create it as SendRewardResponse() and fill it through the var setters. Each @JsonField name
 * is the exact, case-sensitive JSON key the mapper matches, and three nested results are typed
 * Any.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class SendRewardResponse(
    @JsonField(name = ["Status"])
    var status: Int? = null,
    @JsonField(name = ["InviteCodeReward"])
    var inviteCodeReward: InviteCodeReward? = null,
    @JsonField(name = ["ApproveInternetResultModel"])
    var approveInternetResultModel: Any? = null,
    @JsonField(name = ["ApproveChargeModel"])
    var approveChargeModel: Any? = null,
    @JsonField(name = ["DirectChargeResultModel"])
    var directChargeResultModel: Any? = null,
    @JsonField(name = ["TrackingNumber"])
    var trackingNumber: Int? = null,
    @JsonField(name = ["RefId"])
    var refId: String? = null,
    @JsonField(name = ["ReserveResultModel"])
    var reserveResultModel: ReserveResultModel? = null,
    @JsonField(name = ["StatusMessage"])
    var statusMessage: String? = null
)
