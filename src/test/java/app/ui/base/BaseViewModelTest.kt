/*
 * Tests BaseViewModel.makeRequest and fullMakeRequest against hand-made Singles instead of HTTP
 * calls. DataManager is a dynamic proxy that answers only getNetworkManager, with an ApiProvider
 * around a connectivity subject the tests toggle. All other methods on the proxy return null. The
 * IO and main-thread schedulers are replaced by trampoline before each test and reset after it, so
 * every chain runs on the calling thread and can be asserted right after subscribing.
 */
package app.ui.base

import android.net.NetworkInfo
import app.data.DataManager
import app.di.network.ApiProvider
import app.ui.callback.ActionPair
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiResponseGeneric
import org.sollador.android.core.di.modules.data.network.utils.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.Proxy
import java.net.SocketTimeoutException

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    private val network = BehaviorSubject.createDefault(NetworkInfo.State.CONNECTED)
    private val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
    private val dataManager = Proxy.newProxyInstance(DataManager::class.java.classLoader, arrayOf(DataManager::class.java)) { _, method, _ ->
        if (method.name == "getNetworkManager") ApiProvider(network, retrofit, retrofit) else null
    } as DataManager
    private val viewModel = BaseViewModel(dataManager, null)
    private val progress = mutableListOf<String>()
    private val listener = ActionPair({ progress += "start" }, { progress += "end" })
    /**
     * Counts subscriptions to call(); a test that reuses it resets the count to 0 between
     * requests.
     */
    private var sent = 0

    @Before
    fun inline() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    // A call that fails with [failures] before answering with [body].
    private fun call(body: ApiResponseGeneric<String>, vararg failures: Throwable) = Single.defer {
        // The nth subscription fails with the nth failure, and every later one answers with body.
        // With two timeouts, attempts 1 and 2 fail, attempt 3 succeeds and sent ends at 3.
        val failure = failures.getOrNull(sent++)
        if (failure != null) Single.error(failure) else Single.just(Response.success(body))
    }

    @Test
    fun successGivesTheResultOnceConnected() {
        network.onNext(NetworkInfo.State.DISCONNECTED)
        val result = viewModel.makeRequest(call(ApiResponseGeneric("ok", statusCode = 1)), listener).test()
        // Nothing is subscribed while the subject reports DISCONNECTED, so no attempt has been
        // made yet.
        assertEquals(0, sent)
        network.onNext(NetworkInfo.State.CONNECTED)
        result.assertValue("ok")
        assertEquals(listOf("start", "end"), progress)
        assertNull(viewModel.errorEvent.value)
    }

    @Test
    fun timeoutsAreRetriedUpToThreeAttempts() {
        viewModel.makeRequest(call(ApiResponseGeneric("ok", statusCode = 1), SocketTimeoutException(), SocketTimeoutException()), listener)
            .test().assertValue("ok")
        assertEquals(3, sent)
        sent = 0
        // Three timeouts use up all three attempts, so the third failure reaches the subscriber.
        viewModel.makeRequest(call(ApiResponseGeneric("ok"), *Array(3) { SocketTimeoutException() }), listener)
            .test().assertError(SocketTimeoutException::class.java)
        assertEquals(3, sent)
    }

    @Test
    fun aFailedBodyIsPostedToErrorEventWithoutRetry() {
        viewModel.makeRequest(call(ApiResponseGeneric(message = "rejected", statusCode = 500)), listener)
            .test().assertError(HttpException::class.java)
        // The failed envelope is tried only once, unlike the timeouts above.
        assertEquals(1, sent)
        assertEquals("rejected", viewModel.errorEvent.value?.message)
        assertEquals(listOf("start", "end"), progress)
        // fullMakeRequest delivers the failed envelope as a value rather than as an error.
        viewModel.fullMakeRequest(call(ApiResponseGeneric(message = "rejected", statusCode = 500)))
            .test().assertValue { !it.isSuccess && it.message == "rejected" }
    }
}
