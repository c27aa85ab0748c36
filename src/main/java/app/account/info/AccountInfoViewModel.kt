/*
 * Sends the customer's identity requests through the network manager's codeRouter and publishes
 * each outcome to a LiveData for the screen to observe. Each request kind keeps its subscription
 * in the disposables map under one of the companion keys. A new call disposes the previous
 * subscription of the same kind before subscribing, so a late reply from an earlier call cannot
 * overwrite a newer one, while the other kinds run on. Failures are logged with Timber; the update
 * and the upload also show the dialog the caller passed, if there is one.
 */
package app.account.info

import android.app.Dialog
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.data.DataManager
import app.ui.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import okhttp3.MediaType
import okhttp3.RequestBody
import org.sollador.android.model.request.UpdateCustomerIdentifyRequest
import org.sollador.android.model.response.GetCustomerIdentifyResponse
import org.sollador.android.model.response.UpdateNationalCardResponse
import timber.log.Timber

/** The customer's identity for reward payouts: loads and updates it, and uploads the national card image. */
class AccountInfoViewModel(
    dataManager: DataManager,
    compositeDisposable: CompositeDisposable
) : BaseViewModel(dataManager, compositeDisposable) {

    val customerIdentifyLiveData by lazy { MutableLiveData<GetCustomerIdentifyResponse>() }
    val nationalCardLiveData by lazy { MutableLiveData<UpdateNationalCardResponse>() }
    /** True once the identity was sent and waits for review. */
    val completionLiveData by lazy { MutableLiveData<Boolean>() }

    fun loadCustomerIdentify() {
        disposables[REQUEST_IDENTIFY]?.dispose()
        disposables[REQUEST_IDENTIFY] =
            executeSingle(dataManager.networkManager.codeRouter().getCustomerIdentify(), progressListener)
                .subscribe({ customerIdentifyLiveData.value = it }, { Timber.e(it) })
        addDisposable(disposables[REQUEST_IDENTIFY])
    }

    /**
     * Success only sets completionLiveData to true; nothing in this class sets it back to false.
     */
    fun updateCustomerIdentify(request: UpdateCustomerIdentifyRequest, errorDialog: Dialog?) {
        disposables[REQUEST_UPDATE]?.dispose()
        disposables[REQUEST_UPDATE] =
            makeCompletableRequest(dataManager.networkManager.codeRouter().updateCustomerIdentify(request), progressListener)
                .subscribe({ completionLiveData.value = true }, { errorDialog?.show(); Timber.e(it) })
        addDisposable(disposables[REQUEST_UPDATE])
    }

    fun updateNationalCard(image: Uri, retryDialog: Dialog?) {
        // Reads the whole image into memory. If the resolver gives no stream, it returns before
        // any request is made and shows no dialog. The bytes are labelled image/jpeg whatever the
        // picked file is.
        val bytes = dataManager.context.contentResolver.openInputStream(image)?.use { it.readBytes() } ?: return
        disposables[REQUEST_NATIONAL_CARD]?.dispose()
        disposables[REQUEST_NATIONAL_CARD] =
            executeSingle(
                dataManager.networkManager.codeRouter()
                    .updateNationalCard(RequestBody.create(MediaType.parse("image/jpeg"), bytes)),
                progressListener
            ).subscribe({ nationalCardLiveData.value = it }, { retryDialog?.show(); Timber.e(it) })
        addDisposable(disposables[REQUEST_NATIONAL_CARD])
    }

    companion object {
        const val REQUEST_IDENTIFY = 0
        const val REQUEST_UPDATE = 1
        const val REQUEST_NATIONAL_CARD = 2
    }
}
