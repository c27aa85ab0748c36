package app.core.common.billing.model

import app.usage.billing.BillingResponse

/** An in-app billing result: the market's response code and a message describing it. */
class IabResult(val response: Int, message: String?) {
    val message: String = if (message.isNullOrBlank()) BillingResponse.messageOf(response)
    else "$message (response: ${BillingResponse.messageOf(response)})"

    val isSuccess get() = response == BillingResponse.okCode()

    override fun toString() = "IabResult: $message"
}
