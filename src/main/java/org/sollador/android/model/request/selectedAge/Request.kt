/*
 * Age-selection payload whose properties both default to null, giving the no-argument constructor
 * that the mapper's parse calls.
 */
package org.sollador.android.model.request.selectedAge

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Request(
  @JsonField(name = ["AgeRangeId"]) var ageRangeId: Int? = null,
  @JsonField(name = ["FirstName"]) var firstName: String? = null
)
