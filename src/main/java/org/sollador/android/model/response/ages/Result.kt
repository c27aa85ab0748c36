/*
 * Holds one entry with ageFrom and ageTo bounds, an icon, an id and a name. Every property
 * defaults to null, so the mapper can create it empty.
 */
package org.sollador.android.model.response.ages

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Result(
  @JsonField(name = ["AgeFrom"])
  var ageFrom: Int? = null,
  @JsonField(name = ["AgeTo"])
  var ageTo: Int? = null,
  @JsonField(name = ["Icon"])
  var icon: String? = null,
  @JsonField(name = ["Id"])
  var id: Int? = null,
  @JsonField(name = ["Name"])
  var name: String? = null
)
