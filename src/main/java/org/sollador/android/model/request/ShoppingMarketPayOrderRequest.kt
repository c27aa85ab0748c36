/*
 * Holds a SKU and its token for a market payment order. Both are optional and are read and written
 * by its JsonObjectMapper.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ShoppingMarketPayOrderRequest(

    @field:JsonField(name = ["SKUToken"])
    var skuToken: String? = null,

    @field:JsonField(name = ["SKU"])
    var sku: String? = null
)
