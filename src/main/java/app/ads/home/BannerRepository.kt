/*
 * Loads banners and posts banner events through the API content router, and turns a banner tap
 * into navigation. Both network calls go through doWhenConnect, which holds the request until
 * connectivity reports CONNECTED, unwraps it with ResponseMapper on the io scheduler and delivers
 * on the main thread, with ErrorSubscriber(3) given to retry. showBannerAction always posts an
 * event first, then branches on the banner's action id, so unknown or missing ids stop after the
 * event.
 */
package app.ads.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle

import app.prefs.PreferencesManager
import app.network.mapper.ResponseMapper
import app.paging.query.ErrorSubscriber
import app.di.network.ApiProvider
import app.bundle.withBannerId
import app.common.parseIntOrNull

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiResponseGeneric
import retrofit2.Response

import org.sollador.android.model.request.EventRequest
import org.sollador.android.model.response.banner.BannerV3
import org.sollador.android.model.response.content.Content
import org.sollador.android.ui.activity.main.ActivityMain
import org.sollador.android.ui.activity.subscription.ActivitySubscription
import org.sollador.android.ui.fragment.contentDetails.FragmentContentDetails
import timber.log.Timber

class BannerRepository(
    private val context: Context,
    private val networkManager: ApiProvider,
    private val preferencesManager: PreferencesManager,
    private val refreshOnConnect: Boolean,
) {
    /**
     * Returns nothing; the event goes out once connected and its outcome is not reported back.
     */
    fun sendEvent(body: EventRequest) {
        networkManager.contentRouter().postEvent(body).doWhenConnect()
            .retry(ErrorSubscriber(3))
            .subscribe()
    }

    /**
     * CheckResult is suppressed because the Disposable from subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    fun loadBanner(
        bannerId: Int,
        refreshOnConnect: Boolean,
        onBannerArrived: (BannerV3?) -> Unit
    ) {

        // onBannerArrived runs on the main thread and only on success, possibly with a null
        // banner; failures are logged twice, in doOnError and in the subscribe error consumer.
        networkManager.contentRouter().getBanner(bannerId).doWhenConnect()
            .retry(ErrorSubscriber(3))
            .doOnError { Timber.e(it) }
            .subscribe(
                { response ->
                    EventRequest(entityId = response.banner?.bannerId, eventType = 2, entityType = 1)
                    onBannerArrived(response.banner)
                },
                Timber::e
            )
    }

    /**
     * activity is read only by the content-details branch, which does nothing unless it is an
     * ActivityMain; the other branches start activities from context.
     */
    fun showBannerAction(
        activity: Activity?,
        banner: BannerV3?,
        position: Int,
        fragmentName: String,
        complete: ((Int?) -> Unit)?
    ) {

        // A null banner or action gives a null id, which matches no branch.
        val bannerActionId = banner?.bannerAction?.Id

        sendEvent(EventRequest(entityId = banner?.bannerId, eventType = 1, entityType = 1))

        // Dispatch on the banner's action type code
        when (bannerActionId) {

            1 -> ActivitySubscription.startWithDiscountCode(context, null)

            2, 8 -> {
                // The link holds the content id; the fragment tag joins class name and position,
                // so position 2 gives FragmentContentDetails-2.
                val contentId = parseIntOrNull(banner?.link)
                (activity as? ActivityMain)
                    ?.addFragment(
                        FragmentContentDetails.newInstance(
                            Content(contentId = contentId),
                            fragmentAnalytic = "ot_banner_$fragmentName",
                            argsBundle = Bundle().withBannerId(
                                bannerId = banner?.bannerId
                            )
                        ),
                        FragmentContentDetails::class.simpleName + "-" + position
                    )
            }

            4 -> ActivitySubscription.startWithDiscountCode(context, banner?.link)

            // Hands the link, parsed as Int, to complete; nothing happens when complete is null.
            3 -> complete?.invoke(parseIntOrNull(banner?.link))

            5 -> {
                val url = when {
                    banner?.link?.startsWith("http://") == true -> banner?.link
                    banner?.link?.startsWith("https://") == true -> banner?.link
                    else -> "http://${banner?.link}"
                }
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                    // NEW_TASK is required because context need not be an Activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            }

            6 -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse("market://details?id=" + banner?.actionInformation)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }
    }

    // Runs the request right away when connected, otherwise waits for the first connected state
    private fun <T> Single<Response<ApiResponseGeneric<T>>>.doWhenConnect(): Single<T> {
        // firstOrError takes the current state; if the connectivity stream ends without emitting,
        // the Single fails with NoSuchElementException.
        return networkManager.getNetworkConnectivity().distinctUntilChanged().firstOrError()
            .flatMap { connectivity ->
                if (connectivity == NetworkInfo.State.CONNECTED)
                    // The unqualified flatMap acts on the receiver request Single, not on the
                    // connectivity value, so the request is only subscribed here.
                    flatMap(ResponseMapper())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                else networkManager.getNetworkConnectivity()
                    .distinctUntilChanged().filter { it == NetworkInfo.State.CONNECTED }
                    .observeOn(AndroidSchedulers.mainThread())
                    .firstOrError()
                    .flatMap {
                        // Same request subscription as the connected path, started by the first
                        // later CONNECTED state.
                        flatMap(ResponseMapper())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                    }
            }
    }

    companion object {

        enum class Destination(val id: Int) {
            SETTING(5),
            CONTENT_DETAILS(3),
            VIDEO_PRE_ROLL(1)
        }
    }
}
