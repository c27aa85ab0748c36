/*
 * Chooses which ad network fills a home-screen slot, banner or interstitial, and decides whether
 * ads may run at all. Settings are stored as JSON strings or plain values in PreferencesManager.
 * The permission list and start-motion settings are parsed once at construction. The traffic and
 * CDN settings are parsed again with LoganSquare on every call. The network helpers and the
 * repository are created lazily on first use. Every display path checks the shared gate
 * isAdValidationPassed, which combines the kill-switch flag, subscription duration, operator/CDN
 * state and isVerifyTimeExpired. The traffic getters choose per-operator OperatorInfo according to
 * the stored traffic price type.
 */
package app.ads.home

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.account.AccountHelper
import app.data.referrer.ReferrerTracker
import app.di.network.ApiProvider
import app.prefs.PreferencesManager
import com.bluelinelabs.logansquare.LoganSquare
import com.quaretia.app.gapkids.R
import org.sollador.android.model.StartMotionModel
import org.sollador.android.model.response.AppPermissionsItem
import org.sollador.android.model.response.InternetTrafficCDNResponse
import org.sollador.android.model.response.InternetTrafficDataResponse
import org.sollador.android.model.response.OperatorInfo
import org.sollador.android.model.response.Sections
import org.sollador.android.model.response.SettingsItem
import org.sollador.android.model.response.TrafficInfo
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * All state comes from the injected managers, so results follow whatever those stores hold at the
 * moment of each call.
 */
class HomeAdManager(
    val context: Context,
    private val networkManager: ApiProvider,
    private val accountManager: AccountHelper,
    private val preferencesManager: PreferencesManager,
    private val sourceChannelManager: ReferrerTracker

) {

    /**
     * Because this is lazy, it reads permissions on first access rather than at construction. That
     * is why it can refer to a property declared below it without seeing an uninitialized value.
     */
    private val topMenuItem by lazy {
        permissions?.find { it.title == AppPermissionsItem.Section.TOP_MENU.value }
    }
    /**
     * Parsed once per instance. A missing key falls back to "[]", giving an empty list. Malformed
     * JSON yields null rather than an exception.
     */
    private val permissions: List<AppPermissionsItem>? = try {
        LoganSquare.parseList(
            preferencesManager.getString(
                key = AppPermissionsItem.Section.PERMISSION_DATA.value,
                defaultValue = "[]"
            ),
            AppPermissionsItem::class.java
        )
    } catch (e: Exception) {
        null
    }

    /**
     * Parsed once per instance, so a later change to the stored START_MOTION value is not seen by
     * this object. Parse failures are logged and give null, which makes isStartMotionEnabled
     * return false.
     */
    private val startMotionModel: StartMotionModel? = try {

        LoganSquare.parse(
            preferencesManager.getString(
                key = SettingsItem.SettingKey.START_MOTION.value,
                defaultValue = "{}"
            ), StartMotionModel::class.java
        )
    } catch (e: Exception) {
        Timber.e(e)
        null
    }

    /**
     * The JvmName renames the generated getter of the lazy property, so it does not clash on the
     * JVM with the explicit getDeemaHelper() below. The same applies to the other helpers and to
     * adProvider.
     */
    @get:JvmName("deemaHelperLazy") private val deemaHelper: BannerSlotHelper by lazy {
        BannerSlotHelper()
    }
    @get:JvmName("yektaHelperLazy") private val yektaHelper: BannerViewHelper by lazy {
        BannerViewHelper()
    }
    @get:JvmName("tapselHelperLazy") private val tapselHelper: BannerTransitionHelper by lazy {
        BannerTransitionHelper()
    }
    @get:JvmName("admobHelperLazy") private val admobHelper: BannerLayoutHelper by lazy {
        BannerLayoutHelper()
    }

    /**
     * refreshOnConnect is computed only once, when the repository is first created. Later changes
     * to the validation result do not reach it.
     */
    @get:JvmName("adProviderLazy") private val adProvider: BannerRepository by lazy {
        BannerRepository(
            context = context,
            networkManager = networkManager,
            preferencesManager = preferencesManager,
            refreshOnConnect = isAdValidationPassed()
        )
    }

    /**
     * Clears and hides the container first, so a previous ad is not left visible when no network
     * ends up being shown.
     */
    fun handleAdvertise(activity: Activity?, item: Sections, adContainer: ViewGroup?) {
        adContainer?.removeAllViews()
        adContainer?.visibility = View.GONE
        val sources = item.adSource?.split("$") ?: emptyList()
        Timber.d("handleAdvertise: $item == ${sources.lastOrNull()}")
        // a "$"-separated source lists a primary and a fallback ad network
        val source = if (item.adSource?.contains("$") == true) {
            if (isSourceChannelEnabled() && sources.first() == AdType.ADMOB.title) {
                sources.lastOrNull()
            } else {
                sources.first()
            }
        } else if (item.adSource == AdType.ADMOB.title && isSourceChannelEnabled()) {
            AdType.YEKTA.title
        } else {
            item.adSource
        }
        // A null, unknown or AdMob source falls through to the else branch.
        when (source) {
            AdType.DEEMA.title -> deemaHelper.showSlot(activity, adContainer, null, null)
            AdType.TAPSELL.title -> tapselHelper.showInContainerBanner(
                activity,
                adContainer,
                R.layout.native_tapsell_home_layout,
                null
            )
            AdType.YEKTA.title -> yektaHelper.showInContainer(activity, adContainer, null, null)
            else -> {
                val type = item.type
                // Types 8 and 9 go straight to the AdMob helper, but only when validation passes.
                // Every other type goes through showFallbackNativeAd, which may use Yekta instead
                // when tracking is enabled.
                if (type == 8 || type == 9) {
                    if (isAdValidationPassed()) {
                        admobHelper.showAtPosition(activity, adContainer, null, null)
                    }
                } else {
                    activity.showFallbackNativeAd(adContainer)
                }
            }
        }
    }

    /**
     * Shows the fallback native ad in the container if ad validation passes, otherwise logs the failure
     */
    fun Activity?.showFallbackNativeAd(aMobContainer: ViewGroup?) {
        // Nothing is shown when validation fails. The container is then left hidden and only an
        // error is logged.
        aMobContainer?.visibility = View.GONE
        if (isAdValidationPassed()) {
            if (!isSourceChannelEnabled()) {
                admobHelper.showAtPosition(this, aMobContainer, null, null)
            } else {
                yektaHelper.showInContainer(this, aMobContainer, null, null)
            }
        } else {
            Timber.e("aMobCustomNativeAd: validation failed ${isAdValidationPassed()} ")
        }
    }

    /**
     * Defaults to false when unset. isAdValidationPassed treats false as "no ads".
     */
    fun isAdKillSwitchOn() =
        preferencesManager.getBoolean(
            key = SettingsItem.SettingKey.AD_KILL_SWITCH.value,
            defaultValue = false
        )

    fun isSourceChannelEnabled() = sourceChannelManager.isTrackingEnabled()

    /**
     * When no operator type has been stored, -1 is what gets compared against the operator code.
     */
    fun isMciOperator() =
        preferencesManager.getIntRes(R.string.operatorType, -1) == TrafficInfo.Operator.MCI.code

    fun isMtnOperator() =
        preferencesManager.getIntRes(R.string.operatorType, -1) == TrafficInfo.Operator.MTN.code

    /**
     * The settings block is chosen by a package-name substring, with "gapkids" tested before
     * "gaplite" and everything else using filmSetting. isAllVersion == true enables it outright.
     * Otherwise the version list must contain the literal "302.0.3". A null model or block gives
     * false.
     */
    fun isStartMotionEnabled(): Boolean {
        return when {
            context.packageName.contains("gapkids") -> {
                if (startMotionModel?.kidSetting?.isAllVersion != true) {
                    startMotionModel?.kidSetting?.versions?.contains("302.0.3") == true
                } else {
                    true
                }
            }

            context.packageName.contains("gaplite") -> {
                if (startMotionModel?.liteSetting?.isAllVersion != true) {
                    startMotionModel?.liteSetting?.versions?.contains("302.0.3") == true
                } else {
                    true
                }
            }

            else -> {
                if (startMotionModel?.filmSetting?.isAllVersion != true) {
                    startMotionModel?.filmSetting?.versions?.contains("302.0.3") == true
                } else {
                    true
                }
            }
        }

    }

    fun isRightelOperator() =
        preferencesManager.getIntRes(R.string.operatorType, -1) == TrafficInfo.Operator.RIGHTEL.code

    /**
     * A missing value counts as 0. A stored non-numeric string makes toInt throw
     * NumberFormatException.
     */
    fun getSubscriptionDuration() =
        (accountManager.getUserData(context.getString(R.string.subscriptionDuration)) ?: "0").toInt()

    fun isVerifyTimeExpired(): Boolean {
        val calendar = Calendar.getInstance()
        val currentYear = calendar[Calendar.YEAR]
        val currentDay = calendar[Calendar.DAY_OF_YEAR]
        val currentHour = calendar[Calendar.HOUR_OF_DAY]
        val currentMinute = calendar[Calendar.MINUTE]

        val savedTimeCalender = Calendar.getInstance()
        // The stored verify time is in seconds, so it is scaled to milliseconds for Date.
        val savedTime = Date(getVerifyTime() * 1000)
        savedTimeCalender.time = savedTime

        //evaluate verify time expiration plus first page offset validation
        val goneDay = TimeUnit.SECONDS.toDays(getFirstPageVerifyTime()).toInt()
        // Splits the offset into whole days, leftover hours and leftover minutes. Example: 90061 s
        // gives toDays 1, toHours 25 so goneHour = 25 − 24 = 1, and toMinutes 1501 so goneMinute =
        // 1501 − 25·60 = 1.
        val goneHour = (TimeUnit.SECONDS.toHours(getFirstPageVerifyTime()) - TimeUnit.SECONDS.toDays(getFirstPageVerifyTime()) * 24).toInt()
        val goneMinute = (TimeUnit.SECONDS.toMinutes(getFirstPageVerifyTime()) - TimeUnit.SECONDS.toHours(getFirstPageVerifyTime()) * 60).toInt()

        // Fields are shifted independently with no carry between them, so for example savedHour
        // can exceed 23.
        val savedYear = savedTimeCalender[Calendar.YEAR] + goneDay
        val savedDay = savedTimeCalender[Calendar.DAY_OF_YEAR] + goneDay
        val savedHour = savedTimeCalender[Calendar.HOUR_OF_DAY] + goneHour
        val savedMinute = savedTimeCalender[Calendar.MINUTE] + goneMinute

        // Year and day-of-year are checked first. Only on the same day are hour, then minute,
        // compared. Example: saved day 100, 10:30 against current day 100, 10:45 gives 30 < 45, so
        // expired.
        val isExpired =
            if (savedYear < currentYear || savedDay < currentDay) {
                true
            } else if (savedDay == currentDay) {
                if (savedHour == currentHour) {
                    savedMinute < currentMinute
                } else {
                    savedHour < currentHour
                }
            } else {
                false
            }
        return isExpired
    }

    fun isVerifyWindowActive(): Boolean {
        val currentTime = Date()
        // Both values are seconds, summed and then scaled to ms. Example: verifyTime 1000 and
        // offset 600 give an instant 1600 s after the epoch.
        val startTime = Date((getFirstPageVerifyTime() + getVerifyTime()) * 1000)
        // Active up to and including that instant. Once the current time passes it, this returns
        // false.
        return currentTime.compareTo(startTime) <= 0
    }

    /**
     * Unlike showFallbackNativeAd, this neither changes the container's visibility nor logs on
     * failure.
     */
    fun Activity?.showBannerAd(aMobBannerContainer: ViewGroup?) {
        if (isAdValidationPassed()) {
            if (!isSourceChannelEnabled()) {
                admobHelper.showAtPosition(this, aMobBannerContainer, null, null)
            } else {
                yektaHelper.showInContainer(this, aMobBannerContainer, null, null)
            }
        }
    }

    fun Activity?.showInterstitialAd(
        interstitialAdsContainer: Any?,
        onAdError: ((Boolean) -> Unit)?,
        onAdAnimationComplete: (() -> Unit)?
    ) {
        // onAdAnimationComplete runs up front whenever a container is given, before any ad is
        // requested. It is also passed on to the Tapsell overlay.
        if (interstitialAdsContainer != null) {
            onAdAnimationComplete?.let { it() }
        }
        var adIsPlayed = false
        // Only the first two configured sources are considered, and adIsPlayed lets just the first
        // matching one show. Yekta and AdMob names both lead to the Yekta overlay.
        getInterstitialSources().take(2)
            .forEach { adName ->
                when (adName.uppercase(Locale.getDefault())) {
                    AdType.YEKTA.title.uppercase(Locale.getDefault()), AdType.ADMOB.title.uppercase(
                        Locale.getDefault()
                    ) -> {
                        if (!adIsPlayed) {
                            yektaHelper.showOverlay(this, interstitialAdsContainer, null)
                            adIsPlayed = true
                        }
                    }

                    AdType.TAPSELL.title.uppercase() -> {
                        if (!adIsPlayed) {
                            tapselHelper.showOverlayBanner(
                                this,
                                interstitialAdsContainer,
                                onAdAnimationComplete
                            )
                            adIsPlayed = true
                        }
                    }

                    else -> {}
                }
            }
        // The callback receives adIsPlayed, which is true when one of the first two sources
        // matched a known network.
        onAdError?.let { it(adIsPlayed) }
    }

    /** A customer who has not logged in before: the home page opens on the new users' platform. */
    fun isNewUser(): Boolean = preferencesManager.getBoolean("IS_GAP_KIDS_FIRST_LOGIN", true)

    /**
     * Returns seconds, as used by isVerifyTimeExpired and isVerifyWindowActive. A missing value
     * gives 0. A non-numeric value throws.
     */
    fun getVerifyTime(): Long =
        accountManager.getUserData(context.getString(R.string.verifyTime))?.toLong() ?: 0L

    /**
     * Gives false when the kill-switch flag is off or the subscription duration is non-zero.
     * Otherwise it needs exactly one of "Rightel CDN flag" and "Rightel operator" to be true, plus
     * an expired verify time. Example: CDN rightel true on an MCI SIM passes the operator check,
     * while the same flag on a Rightel SIM fails it.
     */
    fun isAdValidationPassed(): Boolean {
        val killSwitch = isAdKillSwitchOn()
        return if (killSwitch) {
            if (getSubscriptionDuration() != 0) {
                false
            } else {
                !(getInternetTrafficCdn()?.rightel == true && isRightelOperator()) &&
                        (getInternetTrafficCdn()?.rightel == true || isRightelOperator()) &&
                        isVerifyTimeExpired()
            }

        } else false
    }

    /**
     * Offset in seconds added to the verify time. Unset means no offset.
     */
    fun getFirstPageVerifyTime(): Long =
        preferencesManager.getInt(
            SettingsItem.SettingKey.FIRSTPAGE_VERIFYTIME_CHECK.value,
            0
        ).toLong()

    /**
     * Each accessor triggers creation of its lazy helper on the first call.
     */
    fun getYektaHelper() = yektaHelper
    fun getDeemaHelper() = deemaHelper
    fun getAdProvider() = adProvider
    fun getTapselHelper() = tapselHelper
    fun getAdmobHelper() = admobHelper

    /**
     * Re-read and re-parsed on every call. A missing key, or a null returned by getString, falls
     * back to "{}" and an object with default fields. Malformed JSON returns null.
     */
    fun getInternetTrafficCdn(): InternetTrafficCDNResponse? {
        return try {
            val internetResponse = preferencesManager.run {
                LoganSquare.parse(
                    getString(
                        SettingsItem.SettingKey.INTERNET_TRAFFIC_CDN.value,
                        "{}"
                    ) ?: "{}", InternetTrafficCDNResponse::class.java
                )
            }
            internetResponse
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same fallback rules as getInternetTrafficCdn, applied to the traffic data entry.
     */
    fun getInternetTrafficData(): InternetTrafficDataResponse? {
        return try {
            LoganSquare.parse(
                preferencesManager.getString(
                    SettingsItem.SettingKey.INTERNET_TRAFFIC_DATA.value,
                    "{}"
                ) ?: "{}", InternetTrafficDataResponse::class.java
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Download counterpart of getInternetTrafficCdn, read from its own key.
     */
    fun getDownloadCdn(): InternetTrafficCDNResponse? {
        return try {
            LoganSquare.parse(
                preferencesManager.getString(
                    SettingsItem.SettingKey.INTERNET_TRAFFIC_DOWNLOAD_CDN.value,
                    "{}"
                ) ?: "{}", InternetTrafficCDNResponse::class.java
            )
        } catch (e: Exception) {
            null
        }
    }

    fun getDownloadData(): InternetTrafficDataResponse? {
        return try {
            LoganSquare.parse(
                preferencesManager.getString(
                    SettingsItem.SettingKey.INTERNET_TRAFFIC_DOWNLOAD_DATA.value,
                    "{}"
                ) ?: "{}", InternetTrafficDataResponse::class.java
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns the duration field of the download data, or null when that data cannot be parsed.
     */
    fun getDownloadDataUrl(): String? {
        return getDownloadData()?.duration
    }

    /**
     * Only the FULL_PRICE type yields a result. Operators are tried in the order Rightel, MCI,
     * MTN, and the first one whose download CDN flag is true supplies its download entry.
     */
    fun getFullPriceOperatorInfo(): OperatorInfo? {
        return when {
            getTrafficPrice() == TrafficInfo.PriceType.FULL_PRICE.code -> {
                when {
                    isRightelOperator() && getDownloadCdn()?.rightel == true -> {
                        getDownloadData()?.rightel
                    }

                    isMciOperator() && getDownloadCdn()?.mci == true -> {
                        getDownloadData()?.mci
                    }

                    isMtnOperator() && getDownloadCdn()?.mtn == true -> {
                        getDownloadData()?.mtn
                    }

                    else -> null
                }
            }

            else -> {
                null
            }
        }
    }

    fun getDownloadDataLimit() = getDownloadData()?.type

    fun getTrafficDataUrl() = getInternetTrafficData()?.quaretiaUrl

    /**
     * HALF_PRICE uses the shared common entry when the CDN's common flag is set. FULL_PRICE
     * mirrors getFullPriceOperatorInfo but reads the internet-traffic entries rather than the
     * download ones. Any other price code, including the default -1, gives null.
     */
    fun getHalfPriceOperatorInfo(): OperatorInfo? {
        return when (getTrafficPrice()) {
            TrafficInfo.PriceType.HALF_PRICE.code -> {
                when {
                    getInternetTrafficCdn()?.common == true -> {
                        getInternetTrafficData()?.common
                    }

                    else -> {
                        null
                    }
                }
            }

            TrafficInfo.PriceType.FULL_PRICE.code -> {
                when {
                    isRightelOperator() && getInternetTrafficCdn()?.rightel == true -> {
                        getInternetTrafficData()?.rightel
                    }

                    isMciOperator() && getInternetTrafficCdn()?.mci == true -> {
                        getInternetTrafficData()?.mci
                    }

                    isMtnOperator() && getInternetTrafficCdn()?.mtn == true -> {
                        getInternetTrafficData()?.mtn
                    }

                    else -> null
                }
            }

            else -> {
                null
            }
        }
    }

    /**
     * Example: "Tapsell$Yekta" gives ["Tapsell", "Yekta"]. An empty setting splits to [""], which
     * matches no ad type.
     */
    fun getInterstitialSources() =
        preferencesManager.getString(
            SettingsItem.SettingKey.INTERSTITIAL_SOURCE.value, ""
        )?.split("$") ?: emptyList()

    /**
     * Falls back to 5 when the setting is absent.
     */
    fun getLocalAdTime(): Int =
        preferencesManager.getInt(
            SettingsItem.SettingKey.LOCAL_AD_TIME.value,
            5
        )

    fun getTrafficPrice() =
        preferencesManager.getIntRes(R.string.trafficPrice, -1)

    /**
     * True only when hasSubscription parses as true (case-insensitive) and the package flag is
     * exactly the string "false". A missing package flag gives false.
     */
    fun hasNoFullPriceTraffic(): Boolean {
        val hasFullPriceTrafficPackage =
            accountManager.getUserData(context.getString(R.string.hasFullPriceTrafficPackage))
        val hasSubscription = accountManager.getUserData(context.getString(R.string.hasSubscription))
        return hasSubscription.toBoolean() && hasFullPriceTrafficPackage == "false"
    }

    fun Activity?.showInterstitialAds(
        onShowAd: ((Any?) -> Unit)?,
        onAdError: (() -> Unit)?
    ) {
        // With no adIsPlayed guard, each of the first two matching sources triggers its helper.
        // For example, "Yekta$Tapsell" requests both dialogs.
        if (isAdValidationPassed()) {

            getInterstitialSources().take(2).forEach { adName ->
                when (adName.uppercase(Locale.getDefault())) {
                    AdType.YEKTA.title.uppercase(Locale.getDefault()), AdType.ADMOB.title.uppercase(
                        Locale.getDefault()
                    ) -> {
                        yektaHelper.showDialog(this, onShowAd, onAdError)
                    }

                    AdType.TAPSELL.title.uppercase(Locale.getDefault()) -> {
                        tapselHelper.showDialogBanner(this, onShowAd, null)
                    }

                    else -> {}
                }
            }

        }
    }

    /**
     * Only logs, and only when validation fails.
     */
    fun logFirstPageValidationFailure(activity: Activity?, index: Int, adContainer: ViewGroup?) {
        if (!isAdValidationPassed()) {
            Timber.e("initFirstPageNativeAdAd: validation failed ${isAdValidationPassed()} ")
        }
    }

    fun handleDispatchersSource(
        activity: Activity?,
        dispatchersSource: String?,
        adContainer: ViewGroup?
    ) {
    }

    enum class MessageType(val value: Int) {
        DIALOG(0), SNACK_BAR(1);
    }

    /**
     * Titles are matched exactly in handleAdvertise and case-insensitively in the interstitial
     * paths.
     */
    enum class AdType(val id: Int, val title: String) {
        YEKTA(0, "Yekta"),
        TAPSELL(1, "Tapsell"),
        ADMOB(2, "AdMob"),
        TAPSEL_PLUS(3, "TapselPlus"),
        DEEMA(4, "Deema");

        companion object {
            /**
             * The match is exact and case-sensitive, and any unmatched title returns the AdMob id.
             * Example: "yekta" returns 2, not 0.
             */
            fun findIdByTitle(title: String): Int {
                for (adType in AdType.values()) {
                    if (adType.title == title) {
                        return adType.id
                    }
                }
                return ADMOB.id
            }
        }
    }

}
