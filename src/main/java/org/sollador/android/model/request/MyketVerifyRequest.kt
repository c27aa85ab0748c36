/*
 * Holds the five string fields of a purchase-verification body. Every property is nullable and
 * defaults to null, so the no-argument constructor used by the mapper leaves all of them unset.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class MyketVerifyRequest(
    @JsonField(name = ["myketOrderId"])
    var myketOrderId: String? = null,
    @JsonField(name = ["purchaseToken"])
    var purchaseToken: String? = null,
    @JsonField(name = ["sku"])
    var sku: String? = null,
    @JsonField(name = ["developerPayLoad"])
    var developerPayLoad: String? = null,
    @JsonField(name = ["purchaseTime"])
    var purchaseTime: String? = null

)
