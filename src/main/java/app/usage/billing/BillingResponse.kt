package app.usage.billing

/** The market's in-app billing response codes (0 = OK) and their readable texts. */
object BillingResponse {
    private val messages = arrayOf(
        "OK", "User Canceled", "Service Unavailable", "Billing Unavailable", "Item unavailable",
        "Developer Error", "Error", "Item Already Owned", "Item not owned"
    )

    fun okCode() = 0

    fun messageOf(code: Int): String =
        if (code in messages.indices) "$code:${messages[code]}" else "$code:Unknown"
}
