/*
 * Top-level body holding one nested Request under the JSON key request.
 */
package org.sollador.android.model.request.selectedAge

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ConfirmAgeRequest(@JsonField(name = ["request"]) var request: Request? = null)
