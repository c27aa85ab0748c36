/*
 * Persists server-driven configuration into the preferences store and rebuilds it after a reset.
 * applyServerSettings stores the raw settings list, then routes each setting by its key or by the
 * shape of its value into typed preferences, and finally stores the permission list.
 * saveTrafficInfo and saveTrafficCounters store traffic data as JSON plus two int counters.
 * restoreUserState reads the values that must survive, clears everything, and replays them through
 * those same functions before clearing the account and optionally reopening the splash screen.
 */
package app.notification.helper

import android.app.Activity
import android.text.TextUtils
import androidx.core.os.bundleOf
import app.account.AccountHelper
import app.prefs.PreferencesManager
import app.ui.base.UserStatusViewModel
import com.bluelinelabs.logansquare.LoganSquare
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.quaretia.app.gapkids.R
import org.sollador.android.model.response.AppPermissionsItem
import org.sollador.android.model.response.SettingsItem
import org.sollador.android.model.response.TrafficInfo
import org.sollador.android.ui.activity.splash.ActivitySplash

fun applyServerSettings(
    activity: Activity?, settings: List<SettingsItem>?,
    appPermissions: List<AppPermissionsItem>,
    viewModel: UserStatusViewModel?
) {
    // The whole list is stored serialized first, so restoreUserState can later parse it again; a
    // null list is stored as an empty JSON array.
    viewModel?.dataManager?.preferencesManager?.putStringRes(
        R.string.appSettings,
        LoganSquare.serialize(settings ?: listOf<SettingsItem>())
    )

    // Every write below depends on the preferences manager, so with a null view model nothing is
    // stored, not even the permissions.
    viewModel?.dataManager?.preferencesManager?.apply {
        // Branch order matters: the key-specific cases win over the value-shape cases, so
        // APP_IMAGES is stored as a string even if its value looked boolean or numeric.
        settings?.forEach { setting ->
            when {
                setting.key == SettingsItem.SettingKey.APP_IMAGES.value -> {
                    // Preload every listed image into Glide's cache
                    val option = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                    // The value is itself a JSON list of settings whose values are image URLs; a
                    // null value parses as an empty list.
                    LoganSquare.parseList(setting.value ?: "[]", SettingsItem::class.java)
                        .forEach {
                            if (it?.value.orEmpty().isNotEmpty()) {
                                // activity is asserted non-null only here, so a null activity
                                // fails only when at least one non-empty image URL is present.
                                Glide.with(activity!!)
                                    .load(it?.value)
                                    .apply(option)
                                    .preload()
                            }
                        }
                    putString(
                        setting.key,
                        setting.value
                    )
                }
                setting.key == SettingsItem.SettingKey.ADVERTISER_PLAYER.value -> {
                    // Comma separated "name:flag" pairs; the first feeds the interstitial switch,
                    // the last one (when there are several) the player switch
                    val settingValue = setting.value
                    val settingList = settingValue?.split(",")
                    // For "a:true,b:false", kill is "true" and inter is "false", so the player
                    // switch is stored false and the interstitial switch true.
                    val kill =
                        settingList?.firstOrNull()?.split(":")?.last()
                    val inter = settingList
                        ?.lastOrNull { settingList.size > 1 }
                        ?.split(":")?.last()

                    // Any flag that is not the word true (ignoring case), including a missing one,
                    // is stored as false.
                    putBoolean(
                        SettingsItem.SettingKey.AD_PLAYER_KILL_SWITCH.value,
                        inter?.toBoolean() ?: false
                    )
                    putBoolean(
                        SettingsItem.SettingKey.AD_INTERSTITIAL_KILL_SWITCH.value,
                        kill?.toBoolean() ?: false
                    )
                }
                setting.key == SettingsItem.SettingKey.INVITE_FRIENDS_TEMPLATE.value -> {
                    // The store link depends on the install source channel; every branch embeds
                    // the package name, which becomes the text null when activity is null.
                    val shareLink = when {
                        viewModel.dataManager.sourceChannelManager.isEnabledFlag() -> {
                            "https://myket.ir/app/${activity?.packageName}"
                        }
                        viewModel.dataManager.sourceChannelManager.isTrackingEnabled() -> {
                            "http://cafebazaar.ir/app/?id=${activity?.packageName}"

                        }
                        else -> {
                            "http://play.google.com/store/apps/details?id=${activity?.packageName}&referrer=user=_code_"

                        }
                    }
                    // Each _link_ placeholder in the template is replaced by the chosen store link
                    // before storing.
                    val value = setting.value?.replace("_link_".toRegex(), shareLink)
                    putString(setting.key, value)
                }
                // matches needs the whole value to be exactly true or false in lower case, so True
                // is kept as a string.
                setting.value?.matches("true|false".toRegex()) == true -> {
                    putBoolean(setting.key, setting.value?.toBoolean() ?: false)
                }
                // Only unsigned digit strings reach putInt; a value like -5 or 1.5 falls through
                // to the string branch.
                setting.value?.let { TextUtils.isDigitsOnly(it) && it.toIntOrNull() != null } == true -> {
                    putInt(setting.key, setting.value!!.toInt())
                }
                // A setting whose value is null and that reaches this point is skipped entirely.
                setting.value != null -> {
                    putString(setting.key, setting.value)
                }
            }
        }

        putString(
            AppPermissionsItem.Section.PERMISSION_DATA.value,
            LoganSquare.serialize(appPermissions)
        )
    }
}

fun saveTrafficCounters(
    preferences: PreferencesManager?,
    trafficInfo: TrafficInfo?
) {
    // Missing info or a missing field is stored as -1.
    preferences?.putIntRes(
        R.string.operatorType,
        trafficInfo?.operatorType ?: -1
    )
    preferences?.putIntRes(
        R.string.trafficPrice,
        trafficInfo?.trafficPrice ?: -1
    )
}

fun saveTrafficInfo(
    preferences: PreferencesManager?,
    info: TrafficInfo?
) {
    // A null info leaves the stored traffic JSON and both counters untouched.
    info ?: return

    preferences?.putStringRes(
        R.string.trafficInfo,
        LoganSquare.serialize(info)
    )

    saveTrafficCounters(preferences, info)
}

fun restoreUserState(
    activity : Activity,
    viewModel: UserStatusViewModel?,
    deviceConfigResponse: Boolean,
    openSplash: Boolean,
    closeActivity: Boolean
) {
    // The preferences reset runs only when both conditions hold; the account clearing below runs
    // regardless.
    if (deviceConfigResponse && viewModel != null) {
        // Wipe the preferences but carry over the device id, settings, permissions and traffic info
        viewModel.dataManager?.preferencesManager?.let {
            // All surviving values are read before clearAll, since after it the getters would
            // return only their defaults.
            val uuid = it.getStringRes(R.string.userDeviceId, "UNKNOWN")
            val serializedSettings = it.getStringRes(R.string.appSettings, "{}") ?: "{}"
            val PermissionData = it.getString(
                AppPermissionsItem.Section.PERMISSION_DATA.value, "[]"
            ) ?: "[]"
            val trafficInfo = it.getStringRes(R.string.trafficInfo, "{}") ?: "{}"

            it.clearAll()
            it.putStringRes(R.string.userDeviceId, uuid ?: "UNKNOWN")
            it.putStringRes(R.string.appSettings, serializedSettings)

            // The saved lists are parsed and replayed through applyServerSettings, so the derived
            // typed preferences are rebuilt as on a fresh server response.
            val settings = LoganSquare.parseList(serializedSettings, SettingsItem::class.java)
            val appPermissions = LoganSquare.parseList(PermissionData, AppPermissionsItem::class.java)

            applyServerSettings(activity, settings, appPermissions, viewModel)

            // This stores both the traffic JSON and the two counters again.
            saveTrafficInfo(
                it,
                LoganSquare.parse(
                    trafficInfo,
                    TrafficInfo::class.java
                )
            )
        }
    }
    AccountHelper.logout(activity)
    if (openSplash) {
        ActivitySplash.start(
            activity,
            userWantLogin = false, bundle = bundleOf(ActivitySplash.EXTRA_CLOSE_ACTIVITY to closeActivity))
        // The current activity is finished after the splash screen is started, and only on this
        // path.
        activity.finish()
    }

}
