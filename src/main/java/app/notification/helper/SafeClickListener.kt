/*
 * Wraps a click handler so that clicks arriving within debounceMs of the last accepted click are
 * dropped; only accepted clicks reset the timestamp.
 */
package app.notification.helper

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var debounceMs: Int = 1000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < debounceMs) return
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }

}
