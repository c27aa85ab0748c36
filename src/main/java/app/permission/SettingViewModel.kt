/*
 * Backs a settings screen by sending network calls through dataManager's routers and exposing the
 * results through LiveData fields or caller callbacks. Every request method follows one pattern:
 * it disposes the subscription stored under its REQUEST_* key, stores the new subscription under
 * that key, and registers it with addDisposable, so a repeat call replaces an earlier in-flight
 * request of the same kind. Customer status, joining points and user results land in LiveData.
 * Client info is written to preferences before settingsStateLiveData fires, while gift and invite
 * codes report through lambdas. Failures are logged with Timber, and some also show a dialog
 * supplied by the caller.
 */
package app.permission

import android.app.Dialog
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.callback.PageRequest
import app.data.DataManager
import app.notification.helper.Formatters
import app.ui.base.BaseViewModel
import app.util.livedata.SingleLiveEvent
import com.bluelinelabs.logansquare.LoganSquare
import com.esafirm.imagepicker.model.Image
import com.quaretia.app.gapkids.R
import compressor.Compressor
import compressor.config.applyDefaults
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import org.sollador.android.core.model.User
import org.sollador.android.model.request.Request
import org.sollador.android.model.request.UpdateCustomerProfileRequest
import org.sollador.android.model.request.UseGiftCodeRequest
import org.sollador.android.model.request.UseInviteCodeRequest
import org.sollador.android.model.response.CheckCustomerStatusResponse
import org.sollador.android.model.response.ClientInfoResponse
import org.sollador.android.model.response.GetJoiningPointsSummaryResponse
import org.sollador.android.model.response.UseGiftCodeResponse
import org.sollador.android.model.response.appMessage.AppMessageDetail
import timber.log.Timber

class SettingViewModel(
    dataManager: DataManager,
    compositeDisposable: CompositeDisposable
) : BaseViewModel(dataManager, compositeDisposable) {
    /**
     * Created lazily on first access. It is fed by updateCustomerProfile, uploadAvatar and
     * loadUser, so observers see whichever of these succeeded last.
     */
    val userLiveData by lazy { MutableLiveData<User>() }

    val customerStatusLiveData by lazy { MutableLiveData<CheckCustomerStatusResponse>() }
    /**
     * A single-shot event carrying the action number passed to loadClientInfo, emitted only after
     * the settings have been saved.
     */
    val settingsStateLiveData by lazy { SingleLiveEvent<Int>() }
    val joiningPointsLiveData by lazy { MutableLiveData<GetJoiningPointsSummaryResponse>() }

    // Stores the received settings as JSON and then publishes the given state.
    private fun saveSettingsAndNotify(state: Int, response: ClientInfoResponse) {
        // Null settings are stored as an empty JSON list, so the preference never holds a
        // serialized null. This write runs before the state is published, so an observer reacting
        // to the state can already read the new settings.
        dataManager.preferences.putStringRes(
            R.string.appSettings,
            LoganSquare.serialize(response.settings ?: listOf())
        )
        settingsStateLiveData.value = state
    }

    /**
     * With a null dialog this only logs the error.
     */
    private fun showDialogAndLogError(reportProgressDialog: Dialog?, it: Throwable) {
        reportProgressDialog?.show()
        Timber.e(it)
    }

    fun loadCustomerStatus() {
        // Cancels a status check that is still running, so two responses can't race to set
        // customerStatusLiveData.
        disposables[REQUEST_CUSTOMER_STATUS]?.dispose()
        disposables[REQUEST_CUSTOMER_STATUS] =
            executeSingle(dataManager.networkManager.customerRouter().checkCustomerStatus(dataManager.accountManager.userPhone))
                .subscribe(
                    { customerStatusLiveData.value = it },
                    { Timber.e(it) }
                )
        addDisposable(disposables[REQUEST_CUSTOMER_STATUS])
    }

    /**
     * Errors are only logged and leave joiningPointsLiveData unchanged.
     */
    fun loadJoiningPoints(pageRequest: PageRequest) {
        disposables[REQUEST_JOINING]?.dispose()
        disposables[REQUEST_JOINING] =
            executeSingle(dataManager.networkManager.codeRouter().getJoiningPointSummary(), pageRequest)
                .subscribe(
                    { joiningPointsLiveData.value = it },
                    { Timber.e(it) }
                )
        addDisposable(disposables[REQUEST_JOINING])
    }

    // Fetches the client info, saves its settings and reports [action] when done.
    fun loadClientInfo(action: Int, pageRequest: PageRequest) {
        disposables[REQUEST_APP_UPDATE]?.dispose()

        // On success the action is passed through, so loadClientInfo(3, page) ends with
        // settingsStateLiveData emitting 3 once the settings are stored. On failure nothing is
        // saved or emitted.
        disposables[REQUEST_APP_UPDATE] =
            executeSingle(dataManager.networkManager.clientRouter().checkForUpdate(), pageRequest)
                .subscribe(
                    { saveSettingsAndNotify(action, it) },
                    { Timber.e(it) }
                )
        addDisposable(disposables[REQUEST_APP_UPDATE])
    }

    fun updateCustomerProfile(
            updateCustomerProfileRequest: UpdateCustomerProfileRequest,
            reportProgressDialog: Dialog?
    ) {
        // Unlike the paged calls, this one reports progress through the base class's
        // progressListener. On failure it shows the given dialog and leaves userLiveData
        // untouched.
        disposables[REQUEST_UPDATE_CUSTOMER_PROFILE]?.dispose()
        disposables[REQUEST_UPDATE_CUSTOMER_PROFILE] =
            executeSingle(
                    dataManager.networkManager.customerRouter()
                            .updateCustomerProfileRequest(Request(updateCustomerProfileRequest)),
                    progressListener
            ).subscribe(
                    { userLiveData.value = it },
                    { showDialogAndLogError(reportProgressDialog, it) }
            )
        addDisposable(disposables[REQUEST_UPDATE_CUSTOMER_PROFILE])
    }

    private fun showUploadError(showUploadError: Dialog?, it: Throwable) {
        showUploadError?.show()
        Timber.e(it)
    }

    // Compresses the picked image and uploads it as the new avatar.
    fun uploadAvatar(profileImage: Image?, showUploadError: Dialog?) {
        // Compression runs inside viewModelScope, so it stops if the ViewModel is cleared. The
        // previous avatar upload is disposed only after compression has finished.
        viewModelScope.launch {
            val imageFile = File(profileImage?.path)
            val image = Compressor.compress(dataManager.context, imageFile) {
                // The image is shrunk to width 500 and saved as JPEG at quality 70 before upload.
                applyDefaults(width = 500, format = Bitmap.CompressFormat.JPEG, quality = 70)
            }
            disposables[REQUEST_USER_AVATAR]?.dispose()
            disposables[REQUEST_USER_AVATAR] =
                executeSingle(
                        dataManager.networkManager.customerRouter()
                                .updateCustomerAvatar(
                                        RequestBody.create(
                                                MediaType.parse(Formatters.getMimeType(image) ?: "*/*"), image
                                        )
                                ),
                        progressListener
                ).subscribe(
                        { userLiveData.value = it },
                        { showUploadError(showUploadError, it) }
                )

            addDisposable(disposables[REQUEST_USER_AVATAR])
        }
    }

    /**
     * Sends the customer router's removeCustomerAvatar call and publishes the returned User to
     * userLiveData. Errors are only logged.
     */
    fun loadUser() {
        disposables[REQUEST_USER]?.dispose()
        disposables[REQUEST_USER] =
            executeSingle(dataManager.networkManager.customerRouter().removeCustomerAvatar())
                .subscribe(
                    { userLiveData.value = it },
                    { Timber.e(it) }
                )
        addDisposable(disposables[REQUEST_USER])
    }

    fun useGiftCode(
        pageRequest: PageRequest,
        code: String,
        onSuccess: ((UseGiftCodeResponse) -> Unit)?,
        onError: ((String) -> Unit)?
    ) {
        disposables[REQUEST_USE_GIFT_CODE]?.dispose()
        // Transport errors call onError with the throwable's localized message, or the fixed
        // fallback text when that is null, and are logged. Both callbacks may be null, in which
        // case the outcome is simply dropped.
        disposables[REQUEST_USE_GIFT_CODE] =
            executeRequest(
                dataManager.networkManager.giftRouter()
                    .useGiftCode(Request(UseGiftCodeRequest(dataManager.accountManager.userPhone, code))),
                pageRequest
            ).subscribe(
                {
                    // A successful response with a null result still calls onSuccess, with a
                    // default UseGiftCodeResponse. An unsuccessful one passes the server message
                    // to onError, or the fallback text if the message is null.
                    if (it.isSuccess) onSuccess?.invoke(it.result ?: UseGiftCodeResponse())
                    else onError?.invoke(it.message ?: "خطایی پیش آمده است")
                },
                { onError?.invoke(it.localizedMessage ?: "خطایی پیش آمده است"); Timber.e(it) }
            )
        addDisposable(disposables[REQUEST_USE_GIFT_CODE])
    }

    fun useInviteCode(
        pageRequest: PageRequest,
        code: String,
        onSuccess: ((appMessageDetail: AppMessageDetail) -> Unit)?,
        onError: ((String) -> Unit)?
    ) {
        disposables[REQUEST_USE_INVITE_CODE]?.dispose()
        // The UseInviteCodeRequest is passed directly, not wrapped in Request as the gift code is.
        disposables[REQUEST_USE_INVITE_CODE] =
            executeRequest(
                dataManager.networkManager.codeRouter()
                    .useInviteCode(UseInviteCodeRequest(code)),
                pageRequest
            ).subscribe(
                {
                    // Mirrors useGiftCode: a null result becomes a default AppMessageDetail, and a
                    // null message falls back to the same fixed text.
                    when (it.isSuccess) {
                        true -> onSuccess?.invoke(it.result ?: AppMessageDetail())
                        false -> onError?.invoke(it.message ?: "خطایی پیش آمده است")
                    }
                },
                { onError?.invoke(it.localizedMessage ?: "خطایی پیش آمده است"); Timber.e(it) }
            )
        addDisposable(disposables[REQUEST_USE_INVITE_CODE])
    }

    /**
     * Keys into the disposables map. All eight values are distinct, so each request kind owns one
     * slot and never cancels another kind. A new request needs an unused number.
     */
    companion object {
        const val REQUEST_USER = 1
        const val REQUEST_UPDATE_CUSTOMER_PROFILE = 0
        const val REQUEST_USER_AVATAR = 2
        const val REQUEST_JOINING = 3
        const val REQUEST_USE_INVITE_CODE = 4
        const val REQUEST_APP_UPDATE = 5
        const val REQUEST_CUSTOMER_STATUS = 7
        const val REQUEST_USE_GIFT_CODE = 6
    }
}
