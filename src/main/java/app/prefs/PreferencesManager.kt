/*
 * Wraps SharedPreferences with typed getters and setters. The Res variants look up the key from a
 * string resource and delegate to the plain versions. Reads catch any exception and fall back to
 * the caller's default. Every write goes through a single shared editor and applies at once.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.StringRes
import com.bluelinelabs.logansquare.LoganSquare
import com.quaretia.app.gapkids.R
import org.sollador.android.model.response.AppPermissionsItem
import org.sollador.android.model.response.SettingsItem

class PreferencesManager(context: Context, mPrefs: SharedPreferences) {

    private val context = context

    private val prefs = mPrefs

    /**
     * One editor serves every write, so a put and its apply always come as a pair, and an earlier
     * put cannot wait for a later one.
     */
    private val editor = mPrefs.edit()

    /** Payment through the mobile operator's bill (payment type 4). */
    val isOperatorMode get() = getBoolean("OPERATOR_MODE", false)

    /** Payment in discount mode (payment type 3). */
    val isDiscountMode get() = getBoolean("DISCOUNT_MODE", false)

    fun clearAll() {
        // clear followed by apply removes every key in these preferences, not only keys this class
        // wrote.
        editor.clear()
        editor.apply()
    }

    /**
     * Ends the signed-in session: every value goes but what the splash stored from the server (the
     * device id, the settings and the values they set, the permissions and the traffic info), as
     * restoreUserState carries them over.
     */
    fun clearSession() {
        val settings = LoganSquare.parseList(getStringRes(R.string.appSettings, "[]") ?: "[]", SettingsItem::class.java)
        val kept = settings.map { it.key } + listOf(
            R.string.userDeviceId, R.string.appSettings, R.string.trafficInfo, R.string.operatorType, R.string.trafficPrice
        ).map { context.getString(it) } + listOf(
            AppPermissionsItem.Section.PERMISSION_DATA.value, SettingsItem.SettingKey.AD_PLAYER_KILL_SWITCH.value,
            SettingsItem.SettingKey.AD_INTERSTITIAL_KILL_SWITCH.value
        )
        prefs.all.keys.filter { it !in kept }.forEach { editor.remove(it) }
        editor.apply()
    }

    fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        var value = defaultValue

        // SharedPreferences throws ClassCastException when the key holds another type. That is
        // caught here, so a type mismatch quietly returns the default.
        try {
            value = prefs.getBoolean(key, value)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return value
    }

    fun getIntRes(@StringRes key: Int, defaultValue: Int): Int {
        return getInt(context.getString(key), defaultValue)
    }

    fun getInt(key: String?, defaultValue: Int): Int {
        var value = defaultValue

        try {
            value = prefs.getInt(key, value)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return value
    }

    fun getStringRes(@StringRes key: Int, defaultValue: String): String? {
        return getString(context.getString(key), defaultValue)
    }

    fun getString(key: String?, defaultValue: String?): String? {
        var value = defaultValue

        try {
            value = prefs.getString(key, value)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return value
    }

    fun putBooleanRes(@StringRes key: Int, value: Boolean) {
        putBoolean(context.getString(key), value)
    }

    fun putBoolean(key: String?, value: Boolean) {
        editor.putBoolean(key, value)
        // apply updates the in-memory values at once, so a following get sees the change, while
        // the disk write happens in the background.
        editor.apply()
    }

    fun putIntRes(@StringRes key: Int, value: Int) {
        putInt(context.getString(key), value)
    }

    fun putInt(key: String?, value: Int) {
        editor.putInt(key, value)
        editor.apply()
    }

    fun putStringRes(@StringRes key: Int, value: String) {
        putString(context.getString(key), value)
    }

    fun putString(key: String?, value: String?) {
        editor.putString(key, value)
        editor.apply()
    }
}
