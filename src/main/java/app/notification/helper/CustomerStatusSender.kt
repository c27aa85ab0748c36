/*
 * Turns a customer status response into user analytics properties, and picks a result code for a
 * status check from the user mode, emptiness and connectivity. checkCustomerStatus makes no
 * network call; the response it passes on is the one cached in preferences.
 */
package app.notification.helper

import android.annotation.SuppressLint
import android.content.Context
import com.bluelinelabs.logansquare.LoganSquare
import com.quaretia.app.gapkids.R
import app.account.AccountHelper
import app.ui.base.UserStatusViewModel
import app.ui.callback.PageRequest
import org.sollador.android.model.response.CheckCustomerStatusResponse
import kotlin.math.ceil

fun saveCustomerStatusToAnalytics(
    accountHelper: AccountHelper?,
    context: Context,
    response: CheckCustomerStatusResponse?
) {
    // Total package duration in seconds
    var duration = 0
    // Durations are summed in seconds, with null packages or durations counting as zero.
    response?.customer?.packages?.forEach {
        duration += it?.duration ?: 0
    }

    // Seconds are rounded up to whole days: 90000 seconds is about 1.04 days and is reported as 2.
    accountHelper?.setUserData(
        context.getString(R.string.subscriptionDuration),
        (ceil(duration/(24F*60F*60F))).toInt().toString()
    )
    accountHelper?.setUserData(
        context.getString(R.string.hasSubscription),
        (response?.customer?.packages?.isNotEmpty() ?: false).toString()
    )
    accountHelper?.setUserData(
        context.getString(R.string.operator),
        response?.operator?.toString() ?: ""
    )

    // The invite code is written only when the response carries one.
    response?.inviteCode?.let {
        accountHelper?.setUserData(
            context.getString(R.string.inviteCode),
            it
        )
    }

    accountHelper?.setUserData(
        context.getString(R.string.hasSubscription),
        (response?.customer?.packages?.isNotEmpty() ?: false).toString()
    )
    accountHelper?.setUserData(
        context.getString(R.string.verifyTime),
        (response?.customer?.verifiedDate ?: 0).toString()
    )
    // True when any package has packageId 999; a null response or package list gives false.
    accountHelper?.setUserData(
        context.getString(R.string.hasFullPriceTrafficPackage),
        (!(response?.customer?.packages?.filter {
            it?.id == 999
        } as ArrayList?).isNullOrEmpty()).toString()
    )
}

@SuppressLint("CheckResult")
fun checkCustomerStatus(
    userMode: String,
    hasInternetAccess: Boolean,
    isEmpty: Boolean,
    requestCode: Int?,
    viewModel: UserStatusViewModel?,
    pageRequest: PageRequest?,
    callback: ((Int, Int?, CheckCustomerStatusResponse?) -> Unit)?
) {
    // Codes passed to callback: 1 for a guest whose state is not empty, 0 when empty or offline, 2
    // with the cached response. The guest case is tested first, so it wins even offline, while a
    // guest with empty state falls through to the connectivity checks.
    when {
        userMode == "GUEST" && !isEmpty -> {
            callback
                ?.invoke(1, requestCode, null)
        }
        hasInternetAccess -> when {
            isEmpty -> callback
                ?.invoke(0, requestCode, null)
            else -> {
                // The response comes from the JSON cached in preferences under customerStatus,
                // read with an empty-object default.
                val response = LoganSquare.parse(
                    viewModel?.dataManager?.preferencesManager
                        ?.getStringRes(R.string.customerStatus, "{}"),
                    CheckCustomerStatusResponse::class.java
                )
                callback?.invoke(
                    2,
                    requestCode,
                    response
                )
            }
        }
        else -> callback?.invoke(0, requestCode, null)
    }
}
