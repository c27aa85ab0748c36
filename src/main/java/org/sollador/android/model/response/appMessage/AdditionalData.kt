/*
 * Carries one optional template id, readable from JSON through LoganSquare and parcelable through
 * Parcelize.
 */
package org.sollador.android.model.response.appMessage

import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.parcelize.Parcelize

@JsonObject
@Parcelize
data class AdditionalData(
  @JsonField(name = ["TemplateId"])
  var templateId: Int? = null
) : Parcelable
