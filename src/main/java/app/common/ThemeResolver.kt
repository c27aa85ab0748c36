/*
 * Reads the stored app theme and maps it to a matching dialog theme. It also shows long toasts
 * with an accent background and theme-coloured text, and builds white titles. Both toast helpers
 * style the toast the same way; one takes a string and the other a string resource.
 */
package app.common

import android.content.Context
import android.graphics.Color
import android.preference.PreferenceManager
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import android.widget.Toast
import app.notification.helper.ParentalTimeUtil.resolveThemeColor
import com.quaretia.app.gapkids.R

fun getThemePreference(context: Context): Int {
    val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    // The theme is stored as a style resource id under "Theme", and the main theme is the default.
    return sharedPreferences.getInt("Theme", R.style.MyAppTheme_Main)
}

fun getDialogTheme(context: Context): Int {
    val theme = getThemePreference(context)
    // Each coloured theme maps to its dialog variant; the main theme and any unknown id map to the
    // purple one.
    return when (theme) {
        R.style.MyAppTheme_Blue -> R.style.ThemeDialog_Dark_Blue
        R.style.MyAppTheme_Red -> R.style.ThemeDialog_Dark_Red
        R.style.MyAppTheme_Green -> R.style.ThemeDialog_Dark_Green
        R.style.MyAppTheme_Yellow -> R.style.ThemeDialog_Dark_Yellow
        else -> {
            R.style.ThemeDialog_Dark_Purple
        }
    }
}

fun showToastMessage(context: Context, messageString: String) {
    val toast = Toast.makeText(
        context,
        messageString,
        Toast.LENGTH_LONG
    )

    // Toast.view can be null on newer Android versions, and then the styling steps are skipped and
    // a plain toast is shown.
    val view = toast.view
    view?.setBackgroundResource(R.drawable.bg_toast_rounded_accent)

    // android.R.id.message is the platform's text view inside a standard toast.
    val textView = view?.findViewById<TextView>(android.R.id.message)
    textView?.setTextColor(
        context.resolveThemeColor(
            R.attr.colorOnSecondary
        )
    )
    toast.show()
}
fun showStringResToast(context: Context, messageRes: Int) {
    val toast = Toast.makeText(
        context,
        context.resources.getString(messageRes),
        Toast.LENGTH_LONG
    )

    val view = toast.view
    view?.setBackgroundResource(R.drawable.bg_toast_rounded_accent)

    val textView = view?.findViewById<TextView>(android.R.id.message)
    textView?.setTextColor(
        context.resolveThemeColor(
            R.attr.colorOnSecondary
        )
    )
    toast.show()
}

fun createColoredTitle(title: String): SpannableString {
    val spannableTitle = SpannableString(title)
    // INCLUSIVE_INCLUSIVE also colours text inserted later at either end of the span.
    spannableTitle.setSpan(
        ForegroundColorSpan(Color.WHITE),
        0,
        spannableTitle.length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    return spannableTitle
}
