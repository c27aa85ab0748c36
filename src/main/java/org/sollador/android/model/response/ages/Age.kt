/*
 * Holds a message, a list of Result entries and a status, each bound to a capitalized JSON key.
 */
package org.sollador.android.model.response.ages

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Age(
  @JsonField(name = ["Message"])
  var message: String? = null,
  @JsonField(name = ["Result"])
  var result: List<Result>? = null,
  @JsonField(name = ["Status"])
  var status: Int? = null
)
