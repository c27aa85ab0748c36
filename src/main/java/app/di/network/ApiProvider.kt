/*
 * Hands out Retrofit service interfaces and the shared connectivity subject. Each router method
 * calls create on the REST Retrofit instance, so every call returns a new service proxy on the
 * same client, converters and base URL; a caller wanting a single instance must keep it.
 */
package app.di.network

import android.net.NetworkInfo
import app.network.api.ClientRouter
import app.network.api.CommentRouter
import app.network.api.ContentRouter
import app.network.api.CustomerApi
import app.network.api.GiftCodeApi
import app.network.api.InviteCodeApi
import app.network.api.AppMessageApi
import app.network.api.PushRegistrationApi
import app.network.api.ShoppingApi
import io.reactivex.subjects.BehaviorSubject
import retrofit2.Retrofit

class ApiProvider(
    private var networkConnectivity: BehaviorSubject<NetworkInfo.State>,
    private val retrofitRestApi: Retrofit,
    private val retrofitPopLandApi: Retrofit
) {

    fun getNetworkConnectivity(): BehaviorSubject<NetworkInfo.State> {
        // The same subject is returned on every call, so all callers share one stream; as a
        // BehaviorSubject, each new subscriber first gets the latest state, if one was emitted.
        return networkConnectivity
    }

    fun messageRouter(): AppMessageApi {
        return retrofitRestApi.create(AppMessageApi::class.java)
    }

    fun clientRouter(): ClientRouter {
        return retrofitRestApi.create(ClientRouter::class.java)

    }

    fun paymentRouter() : ShoppingApi {
        return retrofitRestApi.create(ShoppingApi::class.java)
    }

    fun commentRouter(): CommentRouter {
        return retrofitRestApi.create(CommentRouter::class.java)
    }

    fun notificationsRouter(): PushRegistrationApi {
        return retrofitRestApi.create(PushRegistrationApi::class.java)
    }

    fun contentRouter(): ContentRouter {
        return retrofitRestApi.create(ContentRouter::class.java)
    }

    fun legacyContentRouter(): ContentRouter {
        return retrofitRestApi.create(ContentRouter::class.java)
    }

    fun customerRouter(): CustomerApi {
        return retrofitRestApi.create(CustomerApi::class.java)
    }

    fun codeRouter(): InviteCodeApi {
        return retrofitRestApi.create(InviteCodeApi::class.java)
    }

    fun giftRouter(): GiftCodeApi {
        return retrofitRestApi.create(GiftCodeApi::class.java)
    }
}
