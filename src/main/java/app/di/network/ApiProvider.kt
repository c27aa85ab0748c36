package app.di.network

import android.net.NetworkInfo
import app.network.api.ClientRouter
import app.network.api.CommentRouter
import app.network.api.ContentRouter
import app.network.api.CustomerRouter
import app.network.api.GiftRouter
import app.network.api.InviteCodeRouter
import app.network.api.MessageRouter
import app.network.api.NotificationsRouter
import app.network.api.PaymentRouter
import io.reactivex.subjects.BehaviorSubject
import retrofit2.Retrofit

class ApiProvider(
    private var networkConnectivity: BehaviorSubject<NetworkInfo.State>,
    private val retrofitRestApi: Retrofit,
    private val retrofitPopLandApi: Retrofit
) {

    fun getNetworkConnectivity(): BehaviorSubject<NetworkInfo.State> {
        return networkConnectivity
    }

    fun messageRouter(): MessageRouter {
        return retrofitRestApi.create(MessageRouter::class.java)
    }

    fun clientRouter(): ClientRouter {
        return retrofitRestApi.create(ClientRouter::class.java)

    }

    fun paymentRouter() : PaymentRouter {
        return retrofitRestApi.create(PaymentRouter::class.java)
    }

    fun commentRouter(): CommentRouter {
        return retrofitRestApi.create(CommentRouter::class.java)
    }

    fun notificationsRouter(): NotificationsRouter {
        return retrofitRestApi.create(NotificationsRouter::class.java)
    }

    fun contentRouter(): ContentRouter {
        return retrofitRestApi.create(ContentRouter::class.java)
    }

    fun legacyContentRouter(): ContentRouter {
        return retrofitRestApi.create(ContentRouter::class.java)
    }

    fun customerRouter(): CustomerRouter {
        return retrofitRestApi.create(CustomerRouter::class.java)
    }

    fun codeRouter(): InviteCodeRouter {
        return retrofitRestApi.create(InviteCodeRouter::class.java)
    }

    fun giftRouter(): GiftRouter {
        return retrofitRestApi.create(GiftRouter::class.java)
    }
}
