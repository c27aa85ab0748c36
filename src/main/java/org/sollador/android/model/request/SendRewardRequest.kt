/*
 * Holds a reward id and a phone number; both default to null, and null ones are left out of the
 * JSON.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class SendRewardRequest(

    @field:JsonField(name = ["RewardId"])
    var rewardId: String? = null,

    @field:JsonField(name = ["PhoneNumber"])
    var phoneNumber: String? = null
)
