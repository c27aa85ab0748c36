/*
 * A phone-number login view model. It fills one shared loginRequest from the entered number and
 * sends it either to request a code (loginWithOtp) or to log in (loginWithPassword). confirmCode
 * then reads the username already held in loginRequest, so one of those calls must come first.
 * Each network call owns a fixed index in disposables: 0 is password login, 1 is code resend, 2 is
 * confirm, 3 is the push token and 4 is guest login, and any earlier call at that index is
 * disposed before a new one starts. Results reach the UI through the LiveData fields, and server
 * failures go to errorEvent.
 */
package app.login.di

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ui.callback.PageRequest
import app.data.DataManager
import app.prefs.PreferencesManager
import app.notification.helper.saveCustomerStatusToAnalytics
import app.ui.base.BaseViewModel
import com.quaretia.app.gapkids.R
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import org.sollador.android.core.di.modules.data.network.utils.HttpException
import org.sollador.android.core.model.User
import org.sollador.android.model.request.AppLogModel
import org.sollador.android.model.request.ConfirmRequest
import org.sollador.android.model.request.LoginGuestRequest
import org.sollador.android.model.request.LoginRequest
import org.sollador.android.model.request.RegisterGCMRequest
import org.sollador.android.model.request.Request
import org.sollador.android.model.response.CheckCustomerStatusResponse
import org.sollador.android.model.response.CustomerStatus
import org.sollador.android.model.response.DefaultAge.DefaultAge
import org.sollador.android.model.response.LoginResponse
import timber.log.Timber

/** The platform the login requests name: the stored one, else the requests' own default. */
private val PreferencesManager.sourcePlatform: String get() = getString("SOURCE_PLATFORM", null) ?: LoginRequest().sourcePlatform

class LoginViewModel(dataManager: DataManager, compositeDisposable: CompositeDisposable) :
    BaseViewModel(dataManager, compositeDisposable) {
    companion object {
    }

    /**
     * Sent as freePackage by the login, resend and confirm requests. After a confirm that is
     * treated as successful while this is true, it becomes the negation of usedFreePackageBefore
     * from the last password-login response.
     */
    var reLogin: Boolean = false

    val userLiveData: MutableLiveData<User> by lazy {
        MutableLiveData<User>()
    }

    val loadingLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val loginResponseLiveData: MutableLiveData<LoginResponse> by lazy {
        MutableLiveData<LoginResponse>()
    }
    val registerResponseLiveData: MutableLiveData<LoginResponse> by lazy {
        MutableLiveData<LoginResponse>()
    }
    val guestUserLiveData: MutableLiveData<User> by lazy {
        MutableLiveData<User>()
    }

    /**
     * This request is state shared across calls. The loginWith methods overwrite its fields, and
     * confirmCode reads its username. A failed password login replaces it with a fresh request
     * that carries only the platform.
     */
    var loginRequest = LoginRequest(sourcePlatform = dataManager.preferences.sourcePlatform)

    val defaultAgeLiveData = MediatorLiveData<DefaultAge>()
    val errorLiveData = MediatorLiveData<String>()

    /**
     * Sends the push token using disposable index 3. Completion sets loadingLiveData to true, and
     * failure sets it to false and logs the error.
     */
    fun registerGcm(token: String) {
        disposables[3]?.dispose()
        disposables[3] = makeCompletableRequest(
            dataManager.networkManager.notificationsRouter().registerGcm(
                Request(
                    RegisterGCMRequest(
                        token
                    )
                )
            )
        )
            .subscribe(
                {
                    Timber.d(token)
                    loadingLiveData.value = true
                },
                {
                    loadingLiveData.value = false
                    Timber.e(it)
                }
            )

        addDisposable(disposables[3])
    }


    /**
     * Both outcomes of code 24 publish the response, as does a normal success. For example,
     * isSuccess false with code 24 raises errorEvent and still fills registerResponseLiveData,
     * while isSuccess false with any other code only raises errorEvent. Unlike the password path,
     * a failure here leaves loginRequest filled, so a later confirmCode still sends this number.
     */
    fun loginWithOtp(requestModel: PageRequest?, phone: String?, gift: String?) {
        loginRequest.username = trimLeadingZero(phone)
        loginRequest.giftCode = gift
        loginRequest.freePackage = reLogin
        loginRequest.appLog = AppLogModel(trimLeadingZero(phone))
        loginRequest.type = 3

        disposables[1]?.dispose()
        disposables[1] = executeRequest(
            dataManager.networkManager.customerRouter().resendCode(
                loginRequest
            ), requestModel
        )
            .subscribe(
                {
                    if (!it.isSuccess && it.statusCode != 24) {
                        errorEvent.value =
                            HttpException(
                                it.statusCode,
                                it.message
                            )
                    } else {
                        if (it.statusCode == 24) {
                            errorEvent.value =
                                HttpException(
                                    it.statusCode,
                                    it.message
                                )
                        }
                        registerResponseLiveData.value = it.result
                    }
                },
                {
                    Timber.e(it)
                }
            )
        addDisposable(disposables[1])
    }

    /**
     * Uses the same field setup and status-24 handling as loginWithOtp, but the response goes to
     * loginResponseLiveData, which saveUserMode and confirmCode read later.
     */
    fun loginWithPassword(requestModel: PageRequest?, phone: String?, gift: String?) {
        loginRequest.username = trimLeadingZero(phone)
        loginRequest.giftCode = gift
        loginRequest.freePackage = reLogin
        loginRequest.appLog = AppLogModel(trimLeadingZero(phone))
        loginRequest.type = 3

        disposables[0]?.dispose()
        disposables[0] = executeRequest(
            dataManager.networkManager.customerRouter().login(
                loginRequest
            ), requestModel
        )
            .subscribe(
                {
                    if (!it.isSuccess && it.statusCode != 24) {
                        // Dropping the filled request discards the username, gift code and flags.
                        // A confirmCode made after this sends the fresh request's username, not
                        // the number just entered.
                        loginRequest =
                            LoginRequest(sourcePlatform = dataManager.preferences.sourcePlatform)
                        errorEvent.value =
                            HttpException(
                                it.statusCode,
                                it.message
                            )
                    } else {
                        if (it.statusCode == 24) {
                            errorEvent.value =
                                HttpException(
                                    it.statusCode,
                                    it.message
                                )
                        }
                        isLoading = true
                        loginResponseLiveData.value = it.result
                    }
                },
                {
                    // A transport error resets the request just as a rejected response does.
                    loginRequest =
                        LoginRequest(sourcePlatform = dataManager.preferences.sourcePlatform)
                    Timber.e(it)
                }
            )
        addDisposable(disposables[0])
    }

    /**
     * Passes the user and "*#" followed by the phone number to saveAccount, then stores userMode.
     * For "USER" it records customer-status analytics and clears the preferences session. For any
     * other mode it stores verifiedDate as text, or "0" when that date is null.
     */
    fun saveUserMode(user: User, userMode: String) {
        val accountHelper = dataManager.accountHelper
        accountHelper.saveAccount(user, "*#" + user.phoneNo)
        accountHelper.setUserData(dataManager.context.getString(R.string.userMode), userMode)
        if (userMode == "USER") {
            // loginResponseLiveData is set only by loginWithPassword. After a code-only login it
            // holds no value, and the analytics step is skipped.
            loginResponseLiveData.value?.let { loginResponse ->
                saveCustomerStatusToAnalytics(
                    accountHelper,
                    dataManager.context,
                    CheckCustomerStatusResponse(
                        1,
                        loginResponse.operatorType,
                        user.inviteCode,
                        CustomerStatus(
                            loginResponse.chargingEngineSettingsId,
                            loginResponse.originalChargingEngineSettingsId,
                            true,
                            loginResponse.usedFreePackageBefore,
                            loginResponse.usedGiftCodeBefore,
                            user.verifiedDate,
                            user.packages
                        )
                    )
                )
            }
            dataManager.preferences.clearSession()
        } else {
            accountHelper.setUserData(
                dataManager.context.getString(R.string.verifyTime),
                user.verifiedDate?.toString() ?: "0"
            )
        }
    }

    /** A login from a tablet is counted apart in the analytics. */
    fun onTabletLogin() = dataManager.analytics().logEvent("login_tablet")

    /**
     * Returns "" for null or empty input and removes at most one leading zero. For example, "0912"
     * becomes "912", "00912" becomes "0912", and "912" is unchanged.
     */
    fun trimLeadingZero(phoneNumber: String?): String {
        return if (phoneNumber.isNullOrEmpty().not()) phoneNumber!!.run {
            when {
                startsWith("0") -> substring(1)
                else -> this
            }
        } else ""
    }

    /**
     * runFirst is called before the request, and runSecond is called on both failure paths, but
     * not on success.
     */
    fun confirmCode(requestModel: PageRequest?, verificationCode: String? = null, givenCode: String? = null, token: String? = null) {
        requestModel?.runFirst()
        disposables[2]?.dispose()
        disposables[2] =
            dataManager.networkManager.customerRouter().confirmAccount(
                ConfirmRequest(
                    loginRequest.username,
                    verificationCode, token, null, dataManager.preferences.sourcePlatform,
                    freePackage = reLogin, giftCode = givenCode,
                    type = 3,
                    appLog = AppLogModel(loginRequest.username)
                )
            )
                .fullMakeRequest()
                .flatMap {
                    // Codes 73, 78, 83 and 85 are handled like success even when isSuccess is
                    // false. The check below uses the same set, so only responses that skip the
                    // invite-code lookup are reported as plain failures.
                    if (!it.isSuccess && it.statusCode !in intArrayOf(73, 78, 83, 85)) {
                        Single.just(it)
                    } else {
                        val user = it.result
                        // The returned user's token is used to fetch an invite code, which is
                        // attached to that user before the response continues. If this lookup
                        // fails, the whole chain fails into the error handler, and no user is
                        // published.
                        dataManager.networkManager.codeRouter().getInviteCodeByCustomerId(user?.token)
                            .makeRequest()
                            .map { inviteCode ->
                                user?.inviteCode = inviteCode.code
                                it
                            }
                    }
                }
                .subscribe(
                    {
                        // For example, isSuccess false with code 78 publishes the user with no
                        // error, while code 85 publishes the user and also raises errorEvent.
                        if (!it.isSuccess && it.statusCode !in intArrayOf(73, 78, 83, 85)) {
                            requestModel?.runSecond()
                            errorEvent.value =
                                HttpException(
                                    it.statusCode,
                                    it.message
                                )
                        } else {
                            if (it.statusCode == 83 || it.statusCode == 85) {
                                errorEvent.value =
                                    HttpException(
                                        it.statusCode,
                                        it.message
                                    )
                            }
                            // This adjustment happens only when reLogin is already true and a
                            // password-login response exists. Without that response, reLogin keeps
                            // its value.
                            if (reLogin)
                                loginResponseLiveData.value?.let { user ->
                                    reLogin = !user.usedFreePackageBefore
                                }
                            userLiveData.value = it.result
                        }
                    },
                    {
                        requestModel?.runSecond()
                        Timber.e(it)
                    }
                )
        addDisposable(disposables[2])
    }

    /**
     * Uses disposable index 4. This call takes no PageRequest, so no progress callbacks run. A
     * rejected response raises errorEvent, while a transport error is only logged.
     */
    fun guestLogin() {
        disposables[4]?.dispose()
        disposables[4] =
            dataManager.networkManager.customerRouter().loginGuest(
                LoginGuestRequest()
            )
                .fullMakeRequest()
                .subscribe({
                    if (it.isSuccess) {
                        guestUserLiveData.value = it.result
                    } else {
                        errorEvent.value =
                            HttpException(
                                it.statusCode,
                                it.message
                            )
                    }
                }, Timber::e)
        addDisposable(disposables[4])
    }
}
