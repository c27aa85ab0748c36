/*
 * Holds the fields of an in-app purchase sent for verification, written to JSON under the listed
 * keys. Every property defaults to null, so the mapper can create an empty instance and fill it
 * in.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CafeBazaarVerifyRequest(
    @field:JsonField(name = ["cafeBazaarOrderId"]) var cafeBazaarOrderId: String? = null,
    @field:JsonField(name = ["purchaseToken"]) var purchaseToken: String? = null,
    @field:JsonField(name = ["sku"]) var sku: String? = null,
    @field:JsonField(name = ["developerPayLoad"]) var developerPayLoad: String? = null,
    @field:JsonField(name = ["purchaseTime"]) var purchaseTime: String? = null
)
