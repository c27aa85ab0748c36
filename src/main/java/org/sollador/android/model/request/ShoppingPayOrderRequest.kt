/*
 * Holds an order ID, a SKU and a token under the JSON keys shown; every default is null, so the
 * mapper can construct it empty.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ShoppingPayOrderRequest(

    @JsonField(name = ["OrderID"])
    var orderID: Int? = null,

    @JsonField(name = ["SKU"])
    var sku: String? = null,

    @JsonField(name = ["SKUToken"])
    var purchaseToken: String? = null
)
