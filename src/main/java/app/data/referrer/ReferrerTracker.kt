/*
 * Reads the install referrer once per account, turns its ampersand-separated key=value pairs into
 * a small JSON object kept in preferences, and supplies source and attribution strings to callers.
 * The used flag lives in account user data. Both startReferrerTracking and getSavedReferrer stop
 * early once markReferrerUsed has stored "true", so the saved referrer has to be read before it is
 * marked used. The source string starts from a fixed constant and can be replaced by
 * updateSourceForLogin. resolveSource falls back to it when the account has no usable channel.
 */
package app.data.referrer

import android.content.Context
import android.os.RemoteException
import app.account.AccountHelper
import app.notification.helper.AppUtils.convertPersianDigits
import app.prefs.PreferencesManager
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.quaretia.app.gapkids.R
import io.adtrace.sdk.AdTrace
import java.net.URLEncoder
import org.sollador.android.model.response.SettingsItem
import timber.log.Timber

class ReferrerTracker(private val context: Context, private val accountManager: AccountHelper, private val preferencesManager: PreferencesManager) {

    /**
     * updateSourceForLogin may replace this value, which changes what getSource and resolveSource
     * return afterwards.
     */
    private var source = CURRENT_SOURCE.convertPersianDigits()
    private val isTrack = IS_TRACK_STATUS

    /**
     * With MARKET set to "cafeBazaar" this check is false, so isStoreMarket returns false.
     */
    private val isMarket = MARKET.contains(GOOGLE_PLAY)

    private val isSend = true
    /**
     * Public and settable from outside; in this class it is only read by isEnabledFlag.
     */
    var isEnabled = false

    private var referrerClient: InstallReferrerClient? = null
    private var isReferrerConnected = false

    companion object {
        private const val IS_TRACK_STATUS = true
        private const val MARKET = "cafeBazaar"
        private const val GOOGLE_PLAY = "googlePlay"
        private const val CURRENT_SOURCE = "GK_caf_40208_03"
        private const val CURRENT_SOURCE_LOGIN = "GK_caf_40208_04"
        private const val SEPARATOR = "&"
        private const val REFERRER = "REFERRER"
        private const val UNKNOWN = "UNKNOWN"
        const val USED_REFERRER = "USED_REFERRER"
    }


    /**
     * The result arrives later in the listener callback, so no referrer has been saved when this
     * method returns.
     */
    fun startReferrerTracking() {
        if (isReferrerUsed()) {
            return
        }
        try {
            referrerClient = InstallReferrerClient.newBuilder(context).build()
            referrerClient?.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            isReferrerConnected = true
                            try {
                                val response = referrerClient?.installReferrer
                                val referrer = response?.installReferrer
                                saveReferrerParams(referrer)
                            } catch (e: RemoteException) {
                                e.printStackTrace()
                            } catch (e: NullPointerException) {
                                e.printStackTrace()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                // Runs whether reading succeeds or throws, so the connection is
                                // closed after each OK setup.
                                referrerClient?.endConnection()
                            }
                        }
                        else -> referrerClient?.endConnection()
                    }
                }

                override fun onInstallReferrerServiceDisconnected() {
                    // Reconnects with the same listener, so another successful setup repeats the
                    // read and save.
                    referrerClient?.startConnection(this)
                }
            })
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Example: "a=1&b=2" is stored as {"a":"1","b":"2"}. Pieces without exactly one "=" are
     * skipped, and a null input stores "{}".
     */
    fun saveReferrerParams(referrerParams: String?) {
        try {
            val jsonPart = StringBuilder("{")
            referrerParams?.split(SEPARATOR)?.forEachIndexed { i, r ->
                r.split("=")?.let {
                    if (it.size == 2) {
                        jsonPart.append(
                            """
                      "${escapeJson(it[0])}":"${escapeJson(it[1])}"
                    """.trimIndent()
                        )
                        // The comma depends on position in the full split, not on how many pairs
                        // were kept, so a skipped last piece leaves a trailing comma.
                        if (i < referrerParams.split(SEPARATOR).size - 1) {
                            jsonPart.append(",")
                        }
                    }
                }
            }
            // Example: for "a=1&b" the comma after "a":"1" is added because b is not last, and b
            // is then skipped; this removes that comma.
            if (jsonPart.endsWith(",")) {
                jsonPart.setLength(jsonPart.length - 1)
            }
            jsonPart.append("}")
            // Overwrites any earlier value under REFERRER.
            preferencesManager.putString(REFERRER, jsonPart.toString())
            Timber.d("referrer: $jsonPart")
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Backslashes are escaped first so those added before quotes are not doubled again.
     */
    private fun escapeJson(value: String): String {
        return value.replace("\\", "\\\\").replace("\"", "\\\"")
    }

    /**
     * Returns null once the referrer is marked used, even if a value is still stored.
     */
    fun getSavedReferrer(): String? {
        if (isReferrerUsed()) {
            return null
        }
        return preferencesManager.getString(REFERRER, null)
    }

    fun getSource(): String {
        return source
    }

    /**
     * Fills null attribution fields with fixed defaults and adds creative only when present. With
     * no attribution at all, the default campaign=Organic query is used. Encoding treats the whole
     * query as one form value, so "&" becomes %26 and "=" becomes %3D.
     */
    fun buildAttributionQuery(): String {
        val adTraceAttribution = AdTrace.getAttribution()
        val query = if (adTraceAttribution == null) null
        else "campaign=${adTraceAttribution.campaign ?: "Organic"}&" +
                "trackerToken=${adTraceAttribution.trackerToken ?: "omat8ln"}&" +
                "network=${adTraceAttribution.network ?: "omat8ln"}" +
                if (adTraceAttribution.creative != null) "&creative=${adTraceAttribution.creative}" else ""
        return URLEncoder.encode(
            query ?: "campaign=Organic&" +
                    "trackerToken=omat8ln&" +
                    "network=omat8ln",
            "utf-8"
        )
    }

    /**
     * The nullable return type is never used here, because both branches yield a non-null string.
     */
    fun resolveSource(): String? {
        val channel = accountManager.getUserData(context.getString(R.string.sourceChannel))
        val isUser = accountManager.getUserData(context.getString(R.string.userMode)) == "USER"
        return if (isUser && (channel != null && channel != UNKNOWN)) channel else source
    }

    /**
     * Either condition switches to the login constant. Nothing restores the original value, so the
     * change lasts for the life of this object.
     */
    fun updateSourceForLogin() {
        if (!preferencesManager.getBoolean(SettingsItem.SettingKey.HAS_LOGIN.value, false))
            source = CURRENT_SOURCE_LOGIN.convertPersianDigits()
        if (preferencesManager.getString(SettingsItem.SettingKey.LOGIN_MODE.value, null) == SettingsItem.SettingKey.LOGIN_MODE_NO_LOGIN.value)
            source = CURRENT_SOURCE_LOGIN.convertPersianDigits()
    }

    fun isTrackingEnabled() = isTrack

    fun isStoreMarket() = isMarket

    fun isSendEnabled() = isSend

    fun isEnabledFlag() = isEnabled

    /**
     * A missing value, or any text other than "true" ignoring case, counts as not used.
     */
    fun isReferrerUsed(): Boolean {
        val isUsed = accountManager.getUserData(USED_REFERRER)
        return isUsed?.toBoolean() ?: false
    }

    fun markReferrerUsed() {
        accountManager.setUserData(USED_REFERRER, "true")
    }
}
