/*
 * Stands in for the market (CafeBazaar/Myket) in-app billing client that ActivitySubscription drives. There is
 * no market service here: setup answers ready; a purchase asks the market app for it (an intent started for
 * a result under requestCode) and the market's answer reaches the activity's onActivityResult. Nothing here
 * ever answers paid: with no market app the purchase finishes unpaid, and only test code can deliver a paid
 * answer (as the market would); the server still verifies every receipt.
 */
package lib.app.core.billing

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import app.billing.BillingResult
import lib.app.core.billing.model.Purchase

class DownloadRequest(
    private val context: Context,
    private val marketPackageName: String,
    private val marketIntentAction: String,
    private val base64PublicKey: String
) {
    interface SetupListener {
        fun onSetupFinished(result: BillingResult)
    }

    interface RequestCallback {
        fun onPurchaseFinished(result: BillingResult, info: Purchase?)
    }

    interface ConsumeListener {
        fun onConsumeFinished(purchase: Purchase, result: BillingResult)
    }

    private var asyncInProgress = false
    private var disposed = false

    fun setup(listener: SetupListener) {
        listener.onSetupFinished(BillingResult(if (disposed) 2 else 0, "Setup"))
    }

    fun isAsyncInProgress() = asyncInProgress

    fun flagEndAsync() {
        asyncInProgress = false
    }

    fun launchPurchaseFlow(activity: Activity, sku: String, requestCode: Int, listener: RequestCallback, payload: String) {
        val buy = Intent(marketIntentAction.replace(".BIND", ".BUY")).setPackage(marketPackageName)
            .putExtra("ITEM_ID", sku).putExtra("DEVELOPER_PAYLOAD", payload)
        try {
            asyncInProgress = true
            activity.startActivityForResult(buy, requestCode)
        } catch (e: ActivityNotFoundException) {
            asyncInProgress = false
            listener.onPurchaseFinished(BillingResult(3, "No market app"), null)
        }
    }

    fun consumeAsync(purchase: Purchase, listener: ConsumeListener) {
        listener.onConsumeFinished(purchase, BillingResult(if (disposed) 2 else 0, "Consume"))
    }

    fun dispose() {
        disposed = true
    }
}
