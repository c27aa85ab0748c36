/*
 * Builds the network stack by hand: two interceptors, one OkHttpClient and two Retrofit instances
 * on that client. The interceptors are passed to provideOkHttpClient, and the client backs both
 * Retrofit builders. Every request through either instance therefore gets the same interceptors
 * and 40-second timeouts. The REST instance parses JSON with LoganSquare, while the other reads
 * only scalar bodies.
 */
package app.di.network

import android.content.Context
import android.net.NetworkInfo
import app.account.AccountHelper
import app.data.referrer.ReferrerTracker
import app.network.interceptor.CacheInterceptor
import app.network.interceptor.HeaderInterceptor
import app.prefs.PreferencesManager
import com.github.aurae.retrofit2.LoganSquareConverterFactory
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import okhttp3.OkHttpClient
import org.sollador.android.di.data.database.DatabaseManager
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

class NetworkModule {

    private val cacheControlHeader = "Cache-Control"

    fun provideCacheInterceptor(
        context: Context,
        preferencesManager: PreferencesManager,
        databaseManager: DatabaseManager
    ): CacheInterceptor {
        return CacheInterceptor(context, preferencesManager, databaseManager)
    }

    fun provideHeaderInterceptor(
        context: Context,
        preferencesManager: PreferencesManager,
        accountManager: AccountHelper,
        sourceChannelManager: ReferrerTracker
    ): HeaderInterceptor {
        return HeaderInterceptor(context, preferencesManager, accountManager, sourceChannelManager)
    }

    fun provideOkHttpClient(
        context: Context,
        headerInterceptor: HeaderInterceptor,
        databaseCacheInterceptor: CacheInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            connectTimeout(40, TimeUnit.SECONDS)
            writeTimeout(40, TimeUnit.SECONDS)
            readTimeout(40, TimeUnit.SECONDS)
            // Application interceptors run in the order added, so headers are attached before the
            // cache interceptor sees the request.
            addInterceptor(headerInterceptor)
            addInterceptor(databaseCacheInterceptor)
            // OkHttp's own disk cache is off, leaving any caching to CacheInterceptor.
            cache(null)
        }.build()
    }

    fun provideConnectivitySubject(): BehaviorSubject<NetworkInfo.State> {
        // Created with no initial value, so subscribers get nothing until a first state is
        // emitted.
        return BehaviorSubject.create()
    }

    /**
     *  use this retrofit instance for plain scalar responses
     */
    fun providePopLandRetrofit(context: Context, client: OkHttpClient): Retrofit {
        // ScalarsConverterFactory is the only converter, so a service here may declare only String
        // or primitive bodies; a model type finds no converter and Retrofit throws.
        return Retrofit.Builder().baseUrl(System.getProperty(BACKEND_URL) ?: "https://partner.example")
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(
                    Schedulers.io()
                )
            )
            .build()
    }

    /**
     *  use this retrofit instance for all rest apis
     *  (the system property app.backend.url, when set, replaces both base URLs: the stand-in server in runs and tests)
     */
    fun provideRestRetrofit(
        context: Context,
        preferencesManager: PreferencesManager,
        client: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder().baseUrl(System.getProperty(BACKEND_URL) ?: "https://api.example/")
            .client(client)
            .addConverterFactory(LoganSquareConverterFactory.create())
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(
                    Schedulers.io()
                )
            )
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    companion object {
        /** The system property that, when set, replaces both base URLs (the stand-in server in runs and tests). */
        const val BACKEND_URL = "app.backend.url"
    }
}
