/*
 * Drives a parent settings screen. It fetches the customer profile, mirrors limit values into
 * preferences, builds a profile update request and runs two SMS-code confirmation flows. The SMS
 * resend and age confirmation run as coroutines on the IO dispatcher and post to MediatorLiveData
 * or errorMessage. The other requests use RxJava and sit in fixed compositeDisposable slots 0 to
 * 3, each disposed before it is reissued. updateLimits and the switch setters stage values, so
 * they must run before updateProfile sends _profileRequest; changeProfilePermission's success path
 * calls updateProfile itself.
 */
package app.parents.settings

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import app.data.DataManager
import app.ui.base.BaseViewModel
import app.util.livedata.SingleLiveEvent
import app.common.Resource
import app.util.apiCall
import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiResponseGeneric
import org.sollador.android.model.request.ConfirmChangeProfilePermissionByParent
import org.sollador.android.model.request.Request
import org.sollador.android.model.request.UpdateCustomerProfileRequest
import org.sollador.android.model.request.confirmAge.ConfirmAgeBySmsRequest
import org.sollador.android.model.response.ConfirmAgeRangeTokenResponse
import org.sollador.android.model.response.DefaultAge.ParentSettingResult
import org.sollador.android.model.response.DefaultResponse
import org.sollador.android.model.response.confirmAge.ConfirmAge
import retrofit2.Response
import java.io.IOException
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class ParentSettingViewModel(
    dataManager: DataManager,
    compositeDisposable: CompositeDisposable
) : BaseViewModel(dataManager, compositeDisposable) {

    /**
     * One request object collects values across every updateLimits call, and updateProfile sends
     * it as it stands, so fields never set keep whatever default the class gives them.
     */
    private val _profileRequest = UpdateCustomerProfileRequest()
    private var _parentId: String? = ""

    private val _confirmAge = MediatorLiveData<ConfirmAge>()
    /**
     * Callers use both postValue, which works from any thread, and direct value assignment, which
     * LiveData only allows on the main thread.
     */
    val errorMessage: MutableLiveData<String> = MediatorLiveData()
    private val _confirmAgeResponse = MediatorLiveData<DefaultResponse>()
    private val _resendSmsResponse = MediatorLiveData<DefaultResponse>()

    /**
     * The Boolean records where the result came from: false after a fetch, true after a successful
     * profile update.
     */
    val parentSettingResult = SingleLiveEvent<Pair<ParentSettingResult?, Boolean>>()
    val ageConfirmed = SingleLiveEvent<Boolean?>()
    val defaultResponseEvent = SingleLiveEvent<DefaultResponse?>()

    val confirmAgeResponse: LiveData<DefaultResponse>
        get() = _confirmAgeResponse

    val confirmAgeLiveData: LiveData<ConfirmAge>
        get() = _confirmAge

    /**
     * resendSms and confirmAge share this job, so onCleared can cancel only the most recently
     * launched one.
     */
    private var job: Job? = null
    /**
     * These staged values reach preferences only in onProfileUpdated, after the server accepts an
     * update.
     */
    private var sleepTimeSwitch: Boolean = false
    private var appUsingLimitationSwitch: Boolean = false
    private var contentViewLimitationSwitch: Boolean = false
    private var sleepTimeLimit: String = ""


    fun resendSms() {
        // The test is true when job is null, finished or cancelled. A confirmAge still in flight
        // therefore also blocks a resend.
        if (job?.isActive != true) {
            // The scope is built ad hoc rather than tied to the view model, so cancellation
            // depends on onCleared cancelling job.
            job = CoroutineScope(Dispatchers.IO).launch {
                when (val response = resendSmsSafeCall()) {
                    is Resource.Success -> {
                        _resendSmsResponse.postValue(response.data)
                    }
                    is Resource.Error -> {
                        errorMessage.postValue(response.exception.message)
                    }
                }
            }
        } else {
            Timber.d("resendSms: job is active  ")
        }
    }

    private suspend fun resendSmsSafeCall(): Resource<DefaultResponse> {
        return apiCall(call = { resendSmsCall() }, errorMessage = { errorMessage.postValue(it) })
    }


    private suspend fun resendSmsCall(): Resource<DefaultResponse> {
        val result: Response<DefaultResponse> = dataManager.networkManager.customerRouter().resendAgeRangeChangeCode().await()
        // Success needs both an HTTP 2xx and a body status of 1. The !! throws if a successful
        // response has no body.
        if (result.isSuccessful) {
            if (result.body()!!.status == 1) {
                result.body()?.let { return Resource.Success(it) }
            } else {
                // this value is not returned; the error below is returned instead
                Resource.Error(IOException(result.code().toString()))
            }
        }
        // A non-2xx response and a body status other than 1 both end here, with the HTTP status
        // message as the exception text.
        return Resource.Error(IOException(result.message()))
    }


    fun confirmAge(code: String) {
        // Unlike resendSms, there is no active-job check here; a running job keeps running, but
        // the field now points at the new one.
        job = CoroutineScope(Dispatchers.IO).launch {
            // Parsing happens inside the coroutine before any request is made. "0123" is sent as
            // 123, while empty or non-numeric text throws NumberFormatException, which this method
            // does not catch.
            val response = getConfirmAgeSafeCall(code = code.toInt())
            when (response) {
                is Resource.Success -> {
                    _confirmAgeResponse.postValue(response.data)
                }
                is Resource.Error -> {
                    errorMessage.postValue(response.exception.message)
                }
            }
        }
    }

    private suspend fun getConfirmAgeSafeCall(code: Int): Resource<DefaultResponse> {
        return apiCall(call = {
            confirmAgeCall(code = code)
        }, errorMessage = { errorMessage.postValue(it) })
    }

    private suspend fun confirmAgeCall(code: Int): Resource<DefaultResponse> {
        val result: Response<DefaultResponse> =
            dataManager.networkManager.customerRouter()
                .confirmAgeRangeChange(
                    ConfirmAgeBySmsRequest(
                        request = org.sollador.android.model.request.confirmAge.Request(code = code)
                    )
                ).await()
        if (result.isSuccessful) {
            // Uses the same rule as resendSmsCall: only status 1 counts as success; anything else
            // falls through to the error return.
            if (result.body()!!.status == 1) {
                result.body()?.let { return Resource.Success(it) }
            } else {
                // this value is not returned; the error below is returned instead
                Resource.Error(IOException(result.code().toString()))
            }
        }
        return Resource.Error(IOException(result.message()))
    }

    fun fetchParentSettings() {

        // Slot 0 belongs to this request. A second fetch disposes the first, so only the latest
        // result reaches onParentSettingsFetched.
        compositeDisposable[0]?.dispose()
        compositeDisposable[0] = executeRequest(
            dataManager.networkManager.customerRouter().getCustomerWithProfile(),
            progressListener
        )
            .subscribe(
                { result -> onParentSettingsFetched(result) },
                { throwable -> Timber.e(throwable) })
        addDisposable(compositeDisposable[0])

    }

    fun setSleepTimeSwitch(sleepTimeSwitch: Boolean) {
        this.sleepTimeSwitch = sleepTimeSwitch
    }

    fun setSleepTimeLimit(time: String) {
        this.sleepTimeLimit = time
    }

    fun setAppUsingLimitationSwitch(appUsingLimitationSwitch: Boolean) {
        this.appUsingLimitationSwitch = appUsingLimitationSwitch
    }

    fun setContentViewLimitationSwitch(contentViewLimitationSwitch: Boolean) {
        this.contentViewLimitationSwitch = contentViewLimitationSwitch
    }

    private fun onParentSettingsFetched(result: ApiResponseGeneric<ParentSettingResult>) {
        // Posts the result with false, marking it as fetched rather than updated.
        if (result.result != null) {
            parentSettingResult.postValue(Pair(result.result, false))
            _parentId = result.result?.firstName
        } else {
            errorMessage.value = "پاسخی دریافت نشد"
        }
    }


    fun getBooleanState(stateKey: String): Boolean {
        // The elvis operator covers a null return from the preferences helper, so the caller
        // always gets a Boolean.
        return dataManager.preferencesHelper.getBoolean(stateKey, false) ?: false
    }

    fun getBooleanStateDefaultTrue(stateKey: String): Boolean {
        return dataManager.preferencesHelper.getBoolean(stateKey, true) ?: true
    }

    fun getIntState(stateKey: String): Int {
        return dataManager.preferencesHelper.getInt(stateKey, 0)
    }

    fun getStringState(stateKey: String): String {
        // The default "0:0" follows the unpadded hour:minute format that formatTime and
        // saveParentSettings write.
        return dataManager.preferencesHelper.getString(stateKey, "0:0").toString()
    }

    fun saveIntState(stateKey: String, value: Int) {
        dataManager.preferencesHelper.putInt(stateKey, value)
    }

    fun saveStringState(stateKey: String, value: String) {
        dataManager.preferencesHelper.putString(stateKey, value)
    }

    fun saveBooleanState(stateKey: String, value: Boolean) {
        dataManager.preferencesHelper.putBoolean(stateKey, value)
    }


    fun updateProfile(token: String?) {
        // The Bearer header is built only for a non-empty stored token. A null or empty token
        // leaves authToken null, and it is passed on as null.
        val authToken = dataManager.accountHelper.authToken
            ?.takeIf { !TextUtils.isEmpty(it) }
            ?.let { "Bearer $it" }
        // Slot 1 is reserved for profile updates, and issuing a new one disposes the previous
        // subscription.
        compositeDisposable[1]?.dispose()
        compositeDisposable[1] = executeRequest(
            dataManager.networkManager.customerRouter()
                .updateCustomerProfile(token, authToken, Request(_profileRequest))
            , progressListener
        )
            .subscribe(
                { result -> onProfileUpdated(result) },
                { throwable ->
                    Timber.e(throwable)
                }
            )
        addDisposable(compositeDisposable[1])

    }

    private fun onProfileUpdated(result: ApiResponseGeneric<ParentSettingResult>) {
        // Handle the result and update the parentSettingResult
        if (result.result != null && result.statusCode == 1) {
            parentSettingResult.postValue(Pair(result.result, true))

            // The switches are persisted only after the server accepts the update.
            // SLEEP_TIME_LIMIT here overwrites the value updateLimits stored with the
            // setSleepTimeLimit string, which is empty if it was never set.
            saveBooleanState("CONTENT_VIEW_LIMITATION_SWITCH_ENABLED", contentViewLimitationSwitch)
            saveBooleanState("APP_USING_LIMITATION_SWITCH_ENABLED", appUsingLimitationSwitch)
            saveBooleanState("SLEEP_TIME_SWITCH_ENABLED", sleepTimeSwitch)
            saveStringState("SLEEP_TIME_LIMIT", sleepTimeLimit)

        } else {
            errorMessage.value = "پاسخی دریافت نشد"
        }
    }


    override fun onCleared() {
        super.onCleared()
        if (job != null) job!!.cancel()
    }

    /**
     * Each non-null argument updates preferences immediately and also _profileRequest, except
     * downloadByKidLimit, which only goes to preferences, and ageRange, which only goes to the
     * request. Null arguments leave both untouched.
     */
    fun updateLimits(
        sleepTimeLimit: Long? = null,
        wakeTimeLimit: Long? = null,
        downloadByKidLimit: Boolean? = null,
        appLimitTime: Int? = null,
        contentLimitTime: Int? = null,
        ageRange: Int? = null
    ) {
        sleepTimeLimit?.let {
            // A time of 21:05 local is stored as "21:5", because the minute is not zero-padded.
            saveStringState("SLEEP_TIME_LIMIT", formatTime(time = it))
            _profileRequest.kidsSleepTime = it
        }
        wakeTimeLimit?.let{
            saveStringState("WAKE_UP_TIME_LIMIT", formatTime(time = it))
            _profileRequest.kidsWakeupTime = it
        }
        downloadByKidLimit?.let {
            saveBooleanState("KID_DOWNLOAD_PERMISSION_SWITCH_ENABLED", it)
        }
        appLimitTime?.let {
            saveIntState("APP_USING_LIMITATION_TIME", it)
            _profileRequest.appUsageLimitationPerDay = it
        }
        contentLimitTime?.let {
            saveIntState("CONTENT_VIEW_LIMITATION_TIME", it)
            _profileRequest.contentViewLimitationPerDay = it
        }
        ageRange?.let {
            _profileRequest.ageRangeId = it
        }
    }


    /**
     * Uses the device's default time zone with seconds set to 0. This overload of set does not
     * touch MILLISECOND, so the current milliseconds carry over.
     */
    fun todayAt(hour: Int, minute: Int): Calendar {
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            hour,
            minute,
            0
        )
        return calendar
    }

    /**
     * Copies server values into preferences using the same unpadded hour:minute format as
     * formatTime. Switch states and download permission are left alone, and only this method
     * stores AGE_RANGE_ID.
     */
    fun saveParentSettings(parentSettingResult: ParentSettingResult) {

        parentSettingResult.kidsSleepTime?.let {
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = it
            // Save the time strings in the shared preferences
            val timeString = "${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}"
            saveStringState("SLEEP_TIME_LIMIT", timeString)
        }
        parentSettingResult.kidsWakeupTime?.let {
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = it

            val timeString = "${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}"
            saveStringState("WAKE_UP_TIME_LIMIT", timeString)
        }

        parentSettingResult.appUsageLimitationPerDay?.let {
            saveIntState("APP_USING_LIMITATION_TIME", it)
        }
        parentSettingResult.contentViewLimitationPerDay?.let {
            saveIntState("CONTENT_VIEW_LIMITATION_TIME", it)
        }
        parentSettingResult.ageRangeId?.let {
            saveIntState("AGE_RANGE_ID", it)
        }
    }

    /**
     * Uses the device's default time zone. For example, 7:03 becomes "7:3" and 7:30 becomes
     * "7:30".
     */
    fun formatTime(time: Long): String {
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        val timeString = "${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}"
        return timeString
    }

    fun fetchProfileState() {
        // Slot 2 holds this request, and a repeat call disposes the earlier one.
        compositeDisposable[2]?.dispose()
        compositeDisposable[2] = executeRequest(
            dataManager.networkManager.customerRouter()
                .getPermissionCode(),
            progressListener
        )
            .subscribe({ result ->
                onProfileStateLoaded(result)

            }, { throwable ->
                Timber.e(throwable)
            })
        addDisposable(compositeDisposable[2])

    }

    private fun onProfileStateLoaded(result: ApiResponseGeneric<DefaultResponse>) {
        // Status -1 is handled like success and posts result.result, which may be null. Every
        // other code posts the server message as an error.
        if (result.statusCode == 1 || result.statusCode == -1) {
            defaultResponseEvent.postValue(result.result)
        } else {
            errorMessage.postValue(result.message)
        }
    }

    fun changeProfilePermission(text: String) {
        compositeDisposable[3]?.dispose()
        // Slot 3 holds the permission-code confirmation.
        compositeDisposable[3] = executeRequest(
            dataManager.networkManager.customerRouter().confirmPermissionCode(ConfirmChangeProfilePermissionByParent(confirmCode = text)),
            progressListener
        )
            .subscribe(
                { result -> onAgeConfirmed(result) },
                { throwable -> Timber.e(throwable) }
            )
        addDisposable(compositeDisposable[3])
    }

    private fun onAgeConfirmed(result: ApiResponseGeneric<ConfirmAgeRangeTokenResponse>) {
        if (result.statusCode == 1) {
            // The token returned by the server goes straight to updateProfile, which sends the
            // staged _profileRequest. ageConfirmed is posted right away, before that update
            // completes.
            updateProfile(result.result?.token)
            ageConfirmed.postValue(true)
        } else{
            errorMessage.postValue(result.message)
        }
    }


}
