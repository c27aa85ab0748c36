/*
 * Holds the customer status reply. Every property is nullable and defaults to null, so keys
 * missing from the JSON stay null and are left out again when the object is serialized.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CheckCustomerStatusResponse(
  @JsonField(name = ["CustomerStatus"])
  var customerStatus: Int? = null,
  @JsonField(name = ["Operator"])
  var operator: Int? = null,
  @JsonField(name = ["InviteCode"])
  var inviteCode: String? = null,
  @JsonField(name = ["Customer"])
  var customer: CustomerStatus? = null,
  @JsonField(name = ["TrafficInfo"])
  var trafficInfo: TrafficInfo? = null,
)
