/*
 * Wraps a billing response code and a readable message built from it; isSuccess compares the code
 * with the OK code.
 */
package app.billing

import app.usage.billing.BillingResponse

// represents the result of a billing operation
class BillingResult {
    // the response code; 0 when none is given
    var responseCode: Int

    // the text describing the response code, prefixed by the given message if it is not blank
    var message: String


    constructor(value: Int?, message: String?) {
        responseCode = value ?: 0
        // A message of only whitespace or control characters counts as absent; the message
        // "Timeout" gives "Timeout (response: " plus the text from messageOf and a closing
        // parenthesis.
        this.message = message?.takeIf { it.trim { it <= ' ' }.isNotEmpty() }
            ?.let { "$it (response: ${BillingResponse.messageOf(responseCode)})" }
            ?: BillingResponse.messageOf(responseCode)
    }

    fun isSuccess(): Boolean {
        return responseCode == BillingResponse.okCode()
    }

    override fun toString(): String {
        return "IabResult: $message"
    }
}
