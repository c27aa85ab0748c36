package app.shared.core.util.view.keyboard

import android.app.Activity
import android.view.View
import app.util.KeyboardUtils

/** Closes the keyboard and hides the status and navigation bars (immersive). */
@Suppress("DEPRECATION")
fun Activity.hideSystemUIWithKeyboard() {
    KeyboardUtils.hideKeyboard(this)
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
}
