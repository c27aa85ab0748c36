/*
 * Static helpers that read the app's label, read the device's Android ID and format whole numbers
 * with comma grouping.
 */
package app.util

import android.content.Context
import android.provider.Settings
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object DeviceUtils {

    @JvmStatic
    fun getAppName(context: Context): String {
        val applicationInfo = context.applicationInfo
        val stringId = applicationInfo.labelRes

        // A labelRes of 0 means the label has no string resource, so the plain label text is used
        // instead.
        return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(stringId)
    }

    @JvmStatic
    fun getAndroidId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    @JvmStatic
    fun formatPrice(number: Int): String {
        // The formatter is built for Locale.US and its grouping separator is set to a comma, so
        // 1234567 becomes "1,234,567".
        val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
        val decimalFormatSymbols = formatter.decimalFormatSymbols
        decimalFormatSymbols.groupingSeparator = ','
        formatter.decimalFormatSymbols = decimalFormatSymbols

        return formatter.format(number.toLong())
    }
}
