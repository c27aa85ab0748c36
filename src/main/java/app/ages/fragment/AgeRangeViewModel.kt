/*
 * Loads the list of age ranges, submits a chosen range, confirms the change with a numeric code,
 * resends that code, and loads the customer's current age. Each public trigger launches a
 * coroutine on the main dispatcher under the shared parentJob. That coroutine calls a suspend
 * wrapper, which hands a network call to safeRequestCall along with a callback that posts to
 * errorMessage. Success data then goes to the matching LiveData, and any error message goes to the
 * shared errorMessage. The current age is requested at construction, and onCleared cancels
 * parentJob, which cancels every coroutine launched here.
 */
package app.ages.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.data.DataManager
import app.ui.base.BaseViewModel
import app.common.Resource
import app.usage.util.safeRequestCall
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.IOException
import org.sollador.android.model.request.confirmAge.ConfirmAgeBySmsRequest
import org.sollador.android.model.request.selectedAge.ConfirmAgeRequest
import org.sollador.android.model.request.selectedAge.Request
import org.sollador.android.model.response.DefaultAge.DefaultAge
import org.sollador.android.model.response.DefaultResponse
import org.sollador.android.model.response.ages.Age
import org.sollador.android.model.response.confirmAge.ConfirmAge
import timber.log.Timber

class AgeRangeViewModel constructor(dataManager: DataManager, compositeDisposable: CompositeDisposable) :
    BaseViewModel(dataManager,compositeDisposable){
    /**
     * Overwritten by each fetch, select and confirm launch, so it only refers to the latest one;
     * earlier coroutines keep running.
     */
    var job: Job? = null
    /**
     * A supervisor parent, so one failing child does not cancel the other children.
     */
    private val parentJob = SupervisorJob()
    /**
     * Tracked apart from job so that resendSms can skip a new request while one is still running.
     */
    private var resendJob: Job? = null

    /**
     * A single error channel fed by every request in this class.
     */
    private val _errorMessage = MediatorLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    private val _ageRange = MediatorLiveData<Age>()
    val ageRange: LiveData<Age> get() = _ageRange
    /**
     * Runs ageCall through safeRequestCall with a callback that posts messages to errorMessage.
     */
    suspend fun getAgeRangeSafeCall() = safeRequestCall({ ageCall() }, { _errorMessage.postValue(it) })

    fun fetchAgeRange() {
        job = CoroutineScope(Dispatchers.Main + parentJob).launch {
            when (val safeCall = getAgeRangeSafeCall()) {
                is Resource.Success -> {
                    _ageRange.postValue(safeCall.data)
                }
                is Resource.Error -> {
                    _errorMessage.postValue(safeCall.exception.message)
                }
            }
        }
    }

    /**
     * Succeeds only when the body's status is 1. Otherwise the error text is the body's message,
     * or the HTTP status message when the body or its message is null. For example, a body with
     * status 0 and message "x" yields Error("x").
     */
    suspend fun ageCall(): Resource<Age> {
        val response = dataManager.networkManager.customerRouter().getAgeRange().await()
        // A null body makes this comparison false, so it falls through to the error branch.
        if (response.body()?.status == 1) {
            return Resource.Success(response.body()!!)
        } else {
            return Resource.Error(IOException(response.body()?.message ?: response.message()))
        }
    }

    private val _selectedAgeRange = MediatorLiveData<ConfirmAge>()
    val selectedAgeRange: LiveData<ConfirmAge> get() = _selectedAgeRange
    suspend fun getSelectedAgeRangeSafeCall(ageRangeId: Int, ageTitle: String): Resource<ConfirmAge> {
        return safeRequestCall({
            selectedAgeRangeCall(ageRangeId, ageTitle)
        }, { _errorMessage.postValue(it) }
        )
    }

    fun selectAgeRange(ageRangeId: Int, name: String) {
        job = CoroutineScope(Dispatchers.Main + parentJob).launch {
            when (val safeCall = getSelectedAgeRangeSafeCall(ageRangeId, name)) {
                is Resource.Success -> {
                    _selectedAgeRange.postValue(safeCall.data)
                }

                is Resource.Error -> {
                    _errorMessage.postValue(safeCall.exception.message)
                }
            }
        }
    }

    /**
     * Unlike the other calls, a successful HTTP response whose status is not -12 returns the
     * server's message as the error text.
     */
    suspend fun selectedAgeRangeCall(ageRangeId: Int, ageTitle: String): Resource<ConfirmAge> {
        val response =
            dataManager.networkManager.customerRouter().confirmAge(ConfirmAgeRequest(Request(ageRangeId, ageTitle))).await()
        if (response.isSuccessful) {
            // this endpoint reports a successful selection with status -12
            if (response.body()!!.status == -12) {
                response.body()?.let { return Resource.Success(it) }
            } else {
                return Resource.Error(IOException(response.body()!!.message))
            }
        }
        // Reached for any response that is not 2xx, and the error text is the HTTP status message.
        return Resource.Error(IOException(response.message()))
    }

    private val _confirmAgeResult = MediatorLiveData<DefaultResponse>()
    val confirmAgeResult: LiveData<DefaultResponse> get() = _confirmAgeResult
    /**
     * The parameter called message carries the numeric code sent to confirmAgeCall.
     */
    suspend fun getConfirmAgeSafeCall(message: Int): Resource<DefaultResponse> {
        return safeRequestCall({
            confirmAgeCall(message)
        }, { _errorMessage.postValue(it) }
        )
    }

    fun confirmAge(code: String) {
        job = CoroutineScope(Dispatchers.Main + parentJob).launch {
            // toInt throws NumberFormatException on input such as "12a" or "", inside the
            // coroutine and before any request is made.
            when (val safeCall = getConfirmAgeSafeCall(code.toInt())) {
                is Resource.Success -> {
                    _confirmAgeResult.postValue(safeCall.data)
                }
                is Resource.Error -> {
                    _errorMessage.postValue(safeCall.exception.message)
                }
            }
        }
    }

    /**
     * The error text is the HTTP code as a string, so a 200 response with status 0 gives the
     * message "200".
     */
    suspend fun confirmAgeCall(code: Int): Resource<DefaultResponse> {
        val response =
            dataManager.networkManager.customerRouter().confirmAgeRangeChange(
                ConfirmAgeBySmsRequest(org.sollador.android.model.request.confirmAge.Request(code))
            ).await()
        if (response.isSuccessful) {
            if (response.body()!!.status == 1) {
                response.body()?.let { return Resource.Success(it) }
            } else {
                return Resource.Error(IOException(response.code().toString()))
            }
        }
        return Resource.Error(IOException(response.message()))
    }

    private val _resendSmsResult = MediatorLiveData<DefaultResponse>()
    val resendSmsResult: LiveData<DefaultResponse> get() = _resendSmsResult
    suspend fun resendSmsSafeCall(): Resource<DefaultResponse> {
        return safeRequestCall({ resendSmsCall() }, { _errorMessage.postValue(it) })
    }

    fun resendSms() {
        // If a previous resend is still active, this only logs. If it has finished, or none has
        // started, a new coroutine replaces resendJob.
        resendJob.also {
            if (it?.isActive == true) {
                Timber.d("resendSms: job is active  ")
            } else {
                resendJob = CoroutineScope(Dispatchers.Main + parentJob).launch {
                    when (val safeCall = resendSmsSafeCall()) {
                        is Resource.Success -> {
                            _resendSmsResult.postValue(safeCall.data)
                        }

                        is Resource.Error -> {
                            _errorMessage.postValue(safeCall.exception.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same status and HTTP checks as confirmAgeCall, against the resend endpoint.
     */
    suspend fun resendSmsCall(): Resource<DefaultResponse> {
        val response =
            dataManager.networkManager.customerRouter().resendAgeRangeChangeCode().await()
        if (response.isSuccessful) {
            if (response.body()!!.status == 1) {
                response.body()?.let { return Resource.Success(it) }
            } else {
                return Resource.Error(IOException(response.code().toString()))
            }
        }
        return Resource.Error(IOException(response.message()))
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the supervisor cancels job, resendJob and every other child launched with
        // parentJob.
        parentJob.cancel()
    }

    private val _currentAge = MediatorLiveData<DefaultAge>()
    val currentAge: LiveData<DefaultAge> get() = _currentAge
    suspend fun getCurrentAgeSafeCall() =
        safeRequestCall({ currentAgeCall() }, { _errorMessage.postValue(it) })

    fun fetchCurrentAge() {
        job = CoroutineScope(Dispatchers.Main + parentJob).launch {
            when (val safeCall = getCurrentAgeSafeCall()) {
                is Resource.Success -> {
                    _currentAge.postValue(safeCall.data)
                }
                is Resource.Error -> {
                    _errorMessage.postValue(safeCall.exception.message)
                }
            }
        }
    }

    /**
     * Status 1 on a 2xx response yields the DefaultAge; any other status gives the HTTP code as
     * the error text.
     */
    suspend fun currentAgeCall(): Resource<DefaultAge> {
        val response = dataManager.networkManager.customerRouter().getCustomerWithDefaultAge().await()
        if (response.isSuccessful) {
            if (response.body()!!.status == 1) {
                response.body()?.let { return Resource.Success(it) }
            } else {
                return Resource.Error(IOException(response.code().toString()))
            }
        }
        return Resource.Error(IOException(response.message()))
    }

    /**
     * Declared after every LiveData field, so those fields are already initialized when this first
     * request is launched.
     */
    init {
        fetchCurrentAge()
    }
}
