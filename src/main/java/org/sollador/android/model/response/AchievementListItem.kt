/*
 * Achievement row from the server. Every property defaults to null, so a missing JSON key stays
 * null, and the mapper gets the no-argument constructor it calls.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class AchievementListItem(
  @JsonField(name = ["Id"]) var id: Int? = null,
  @JsonField(name = ["Count"]) var count: Int? = null,
  @JsonField(name = ["LoginByCodeCount"]) var loginByCodeCount: Int? = null,
  @JsonField(name = ["Reward"]) var reward: Int? = null,
  @JsonField(name = ["RewardTotal"]) var rewardTotal: Int? = null,
  @JsonField(name = ["UserGotThis"]) var userGotThis: Boolean? = null
)
