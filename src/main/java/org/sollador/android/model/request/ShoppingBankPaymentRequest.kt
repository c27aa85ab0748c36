/*
 * Holds the order number, amount, gateway type and client type for a bank payment. Every field
 * defaults to null and is left out of the JSON when unset.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ShoppingBankPaymentRequest(

    @field:JsonField(name = ["OrderID"])
    var orderID: Int? = null,

    @field:JsonField(name = ["PaymentAmount"])
    var paymentAmount: String? = null,

    @field:JsonField(name = ["BankGatewayType"])
    var bankGatewayType: Int? = null,

    @field:JsonField(name = ["ClientType"])
    var clientType: String? = null
)
