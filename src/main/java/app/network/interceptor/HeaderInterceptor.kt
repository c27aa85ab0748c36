/*
 * Adds to every request the account's token (unless the call sets its own), the device id, the app
 * version and the source channels that the downloads send too.
 */
package app.network.interceptor

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import app.account.AccountHelper
import app.data.referrer.ReferrerTracker
import app.prefs.PreferencesManager
import com.quaretia.app.gapkids.R
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(
    private val context: Context,
    private val preferencesManager: PreferencesManager,
    private val accountManager: AccountHelper,
    private val sourceChannelManager: ReferrerTracker
) : Interceptor {

    /**
     * Read from the package manager on the first request only and reused for every later one.
     */
    private val versionCode by lazy {
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Read fresh on each request, so a login or logout takes effect from the next call.
        val token = accountManager.authToken
        return chain.proceed(request.newBuilder().apply {
            // OkHttp matches header names regardless of case, so a caller's own token header in
            // any casing wins; a null or empty account token adds nothing.
            if (request.header("token") == null && !token.isNullOrEmpty()) header("token", token)
            // header() replaces any value already set, so these headers always carry the
            // interceptor's values; a missing or null device id becomes UNKNOWN.
            header("DeviceId", preferencesManager.getStringRes(R.string.userDeviceId, "UNKNOWN") ?: "UNKNOWN")
            header("VersionCode", versionCode.toString())
            header("SourceChannel", sourceChannelManager.getSource())
            // Added only when resolveSource returns a non-null value.
            sourceChannelManager.resolveSource()?.let { header("SourceChannelUser", it) }
            header("SourceChannelInstall", sourceChannelManager.buildAttributionQuery())
        }.build())
    }
}
