/*
 * Builds the app's network stack by hand from NetworkModule's provider methods, pointed at a
 * backend on a free port whose base URL is passed through the app.backend.url system property.
 * Every call goes through request(), which holds it until the connectivity subject reports
 * CONNECTED and then unwraps the envelope with ResponseMapper, so failures reach the subscriber as
 * errors. The tests cover the guest token being sent, HTTP and envelope errors, and a repeated GET
 * answered from the database cache after the server stops.
 */
package app.di.network

import android.accounts.AccountManager
import android.content.Context
import android.net.NetworkInfo
import app.account.AccountHelper
import app.data.referrer.ReferrerTracker
import app.database.DatabaseProvider
import app.network.mapper.ResponseMapper
import app.prefs.PreferencesManager
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiResponseGeneric
import org.sollador.android.core.di.modules.data.network.utils.HttpException
import org.sollador.android.model.request.LoginGuestRequest
import org.sollador.android.model.request.Request
import org.sollador.android.model.request.UseGiftCodeRequest
import retrofit2.Response
import server.BackendServer
import java.util.concurrent.TimeUnit

/** The app's Retrofit/OkHttp stack (NetworkModule, ApiProvider, interceptors, mappers) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NetworkStackTest {

    /**
     * Port 0 lets the server pick a free port. The property is set while this field initialises,
     * before the fields below build the Retrofit instances, so anything that reads it during that
     * build already sees this server's address.
     */
    private val server = BackendServer.start(0).also { System.setProperty("app.backend.url", it.baseUrl()) }
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = PreferencesManager(context, context.getSharedPreferences("test", Context.MODE_PRIVATE))
    private val account = AccountHelper(context, AccountManager.get(context))
    /**
     * A real database gives the cache interceptor somewhere to store answers. It is closed in
     * stop().
     */
    private val database = DatabaseProvider().provideDatabase(context)
    private val api = NetworkModule().run {
        val client = provideOkHttpClient(context,
            provideHeaderInterceptor(context, prefs, account, ReferrerTracker(context, account, prefs)),
            provideCacheInterceptor(context, prefs, database))
        // Both Retrofit instances are built on the same client, so requests from either pass
        // through the same header and cache interceptors.
        ApiProvider(provideConnectivitySubject(), provideRestRetrofit(context, prefs, client), providePopLandRetrofit(context, client))
    }

    @After
    fun stop() {
        server.stop()
        database.close()
        System.clearProperty("app.backend.url")
    }

    /** Sends [single] once the network-state subject reports a connection (fed as UserStatusViewModel feeds it). */
    private fun <T> request(single: Single<Response<ApiResponseGeneric<T>>>): Single<T> {
        // Every call starts a new connectivity observer that feeds the stack's subject, so the
        // filter below can see CONNECTED even though nothing else in the test pushes a state.
        ReactiveNetwork.observeNetworkConnectivity(context).subscribe { api.getNetworkConnectivity().onNext(it.state()) }
        // firstOrError takes only the first connected state, so the wrapped request is subscribed
        // once even if the state is reported again.
        return api.getNetworkConnectivity().filter { it == NetworkInfo.State.CONNECTED }.firstOrError()
            .flatMap { single.flatMap(ResponseMapper<T>()) }
    }

    private fun signInAsGuest() {
        val user = request(api.customerRouter().loginGuest(LoginGuestRequest("Android"))).blockingGet()
        // Robolectric's AccountManager takes no null user data, which a guest has
        account.saveAccount(user.apply { phoneNo = ""; userName = ""; firstName = ""; avatarUrl = "" }, null)
    }

    @Test
    fun theHeaderInterceptorSendsTheAccountTokenAndAnswersAreParsed() {
        signInAsGuest()
        // The status call succeeds here only because the guest's token is now sent; the next test
        // shows the same call failing with HTTP 401 before sign-in.
        assertEquals(-2, request(api.customerRouter().checkCustomerStatusV4()).blockingGet().customerStatus)
        assertEquals(499, request(api.clientRouter().checkForUpdate()).blockingGet().stableVersion)
    }

    @Test
    fun anHttpErrorAndAFailedEnvelopeReachTheErrorPath() {
        // no account yet: the server answers HTTP 401
        val httpError = request(api.customerRouter().checkCustomerStatusV4()).test().awaitDone(10, TimeUnit.SECONDS)
        // The HTTP failure arrives as an error carrying the status text as its message, not as a
        // value.
        httpError.assertError { it.message == "Unauthorized" }

        signInAsGuest()
        val refused = request(api.giftRouter().useGiftCode(Request(UseGiftCodeRequest(null, "GIFT")))).test()
            .awaitDone(10, TimeUnit.SECONDS).errors().single() as HttpException
        // A refused gift code becomes an HttpException with code -1 and the server's message, so
        // it takes the same error path as the 401 above.
        assertEquals(-1, refused.code())
        assertEquals("sign in to use a gift code", refused.message)
    }

    @Test
    fun aGetSeenOnceIsAnsweredFromTheRoomCacheWhenTheServerIsGone() {
        assertEquals(499, request(api.clientRouter().checkForUpdate()).blockingGet().stableVersion)
        server.stop()
        // The cache entry is keyed by the full request URL, base URL plus path. It must exist
        // here, because the next call can only succeed from it.
        assertNotNull(database.cacheDao.getValue(server.baseUrl() + "api/v1.0/Client/CheckForUpdate"))
        assertEquals(499, request(api.clientRouter().checkForUpdate()).blockingGet().stableVersion)
    }
}
