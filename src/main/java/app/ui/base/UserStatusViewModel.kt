/*
 * Sends content reports, loads report items, and reads or updates user flags kept in preferences.
 * Each request first disposes whatever is stored under its own negative key in disposables, then
 * stores and registers the new subscription. A repeat call therefore cancels the earlier in-flight
 * request of the same kind.
 */
package app.ui.base

import app.data.DataManager
import app.util.livedata.SingleLiveEvent
import com.bluelinelabs.logansquare.LoganSquare
import io.reactivex.disposables.CompositeDisposable
import org.sollador.android.model.request.ReportContent
import org.sollador.android.model.response.ContentSettings
import org.sollador.android.model.response.ReportItemResponse
import org.sollador.android.model.response.ReportResponse
import org.sollador.android.model.response.SettingsItem
import timber.log.Timber

/** [UserStatusViewModel] provides user status data as [LiveData]
 */
open class UserStatusViewModel(mDataManager: DataManager?, mCompositeDisposable: CompositeDisposable?) :
    BaseViewModel(mDataManager, mCompositeDisposable) {
    companion object {
        private const val FIRST_LOGIN_KEY = "IS_GAP_KIDS_FIRST_LOGIN"
    }

    private var reportResponseEvent = SingleLiveEvent<ReportResponse>()
    var reportItemEvent = SingleLiveEvent<ReportItemResponse>()
        private set

    val successCode = 200

    /**
     * A missing preference is parsed as "{}", so an absent bottomsheetEnabled field yields false.
     */
    fun isContentSettingsEnabled() =
            LoganSquare.parse(mDataManager.preferences
                    .getString(SettingsItem.SettingKey.CONTENT_SETTINGS.value, "{}") ?: "{}",
                    ContentSettings::class.java).bottomsheetEnabled ?: false

    /**
     * onReceive gets a ReportResponse holding only the response statusCode. On error it is not
     * called; the error is only logged.
     */
    fun reportContent(contentId: Int?, attachmentId: Int?, text: String, typeId: Int?,
                      onReceive: (ReportResponse) -> Unit) {
        disposables[-2]?.dispose()
        disposables[-2] =
                fullMakeRequest(
                        mDataManager.networkManager.contentRouter().sendReport(ReportContent(
                                contentId,
                                attachmentId,
                                text,
                                typeId)))
                        .subscribe({ onReceive(ReportResponse(it.statusCode)) }, ::logError)
        addDisposable(disposables[-2])
    }

    fun clearFirstLogin() =
            mDataManager.preferences.putBoolean(FIRST_LOGIN_KEY, false)

    /**
     * Results arrive through reportItemEvent rather than a callback. This request goes through
     * makeRequest, while reportContent uses fullMakeRequest.
     */
    fun loadReportItems() {
        disposables[-3]?.dispose()
        disposables[-3] =
                makeRequest(mDataManager.networkManager.contentRouter().getReportItems(0, 100))
                        .subscribe({ reportItemEvent.value = it }, ::logError)
        addDisposable(disposables[-3])
    }

    private fun logError(e: Throwable) = Timber.e(e)
}
