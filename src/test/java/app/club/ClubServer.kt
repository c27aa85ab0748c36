package app.club

import android.accounts.AccountManager
import android.content.Context
import android.net.NetworkInfo
import android.os.Looper
import androidx.lifecycle.LiveData
import app.account.AccountHelper
import app.data.DataManager
import app.data.referrer.ReferrerTracker
import app.database.DatabaseProvider
import app.di.network.ApiProvider
import app.di.network.NetworkModule
import app.prefs.PreferencesManager
import com.quaretia.app.gapkids.R
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.sollador.android.core.model.User
import org.sollador.android.model.request.ConfirmRequest
import org.sollador.android.model.request.LoginRequest
import org.sollador.android.model.request.Request
import org.sollador.android.model.request.UseGiftCodeRequest
import server.BackendServer
import java.lang.reflect.Proxy

/**
 * For the club tests: the stand-in server, the app's network stack pointed at it, and a DataManager holding
 * one account whose token follows [signIn]. Rx runs inline; [now] delivers posted LiveData values.
 */
class ClubServer : AutoCloseable {
    init { // before the network stack: its call adapter takes Schedulers.io() when built
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }
    val server: BackendServer = BackendServer.start(0).also { System.setProperty("app.backend.url", it.baseUrl()) }
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = PreferencesManager(context, context.getSharedPreferences("club", Context.MODE_PRIVATE))
    private val account = AccountHelper(context, AccountManager.get(context))
    private val database = DatabaseProvider().provideDatabase(context)
    private val api = NetworkModule().run {
        val client = provideOkHttpClient(context,
            provideHeaderInterceptor(context, prefs, account, ReferrerTracker(context, account, prefs)),
            provideCacheInterceptor(context, prefs, database))
        ApiProvider(BehaviorSubject.createDefault(NetworkInfo.State.CONNECTED),
            provideRestRetrofit(context, prefs, client), providePopLandRetrofit(context, client))
    }
    val dataManager = Proxy.newProxyInstance(DataManager::class.java.classLoader, arrayOf(DataManager::class.java)) { _, method, _ ->
        when (method.name) {
            "getNetworkManager" -> api
            "getAccountManager", "getAccountHelper" -> account
            "getPreferencesManager", "getPreferences" -> prefs
            "getContext" -> context
            else -> null
        }
    } as DataManager

    /** Signs in with [mobile] and the code the SMS stand-in sent; the account then carries this user. */
    fun signIn(mobile: String): User {
        api.customerRouter().login(LoginRequest(mobile)).blockingGet()
        val user = api.customerRouter().confirmAccount(ConfirmRequest(mobile, server.lastCodeFor(mobile)))
            .blockingGet().body()!!.result!!
        // Robolectric's AccountManager takes no null user data
        account.saveAccount(user.apply { firstName = firstName.orEmpty(); avatarUrl = avatarUrl.orEmpty() }, null)
        account.setUserData(context.getString(R.string.userMode), "USER")
        return user
    }

    fun useGiftCode(code: String) =
        api.giftRouter().useGiftCode(Request(UseGiftCodeRequest(null, code))).blockingGet().body()!!.isSuccess

    override fun close() {
        server.stop()
        database.close()
        System.clearProperty("app.backend.url")
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }
}

/** The value once the main looper has run what was posted. */
fun <T> LiveData<T>.now(): T? {
    shadowOf(Looper.getMainLooper()).idle()
    return value
}
