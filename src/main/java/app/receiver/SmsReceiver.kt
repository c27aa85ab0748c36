/*
 * Receives the SMS retriever's SMS_RETRIEVED broadcast (registered by the screen that waits for a
 * code) and hands the code found in the message, the first run of four or more digits, to the
 * listener; a timeout of the retriever is passed on as onTimeout.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsReceiver : BroadcastReceiver() {

    interface OtpListener {
        fun onOtpReceived(otp: String)
        fun onTimeout()
    }

    private var listener: OtpListener? = null

    fun setListener(listener: OtpListener?) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val status = intent.extras?.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val message = intent.extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE).orEmpty()
                Regex("\\d{4,}").find(message)?.value?.let { listener?.onOtpReceived(it) }
            }
            CommonStatusCodes.TIMEOUT -> listener?.onTimeout()
        }
    }
}
