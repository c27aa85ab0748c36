package app.di.client

import android.content.Context
import app.account.AccountHelper
import app.data.referrer.ReferrerTracker
import c.m.a.c_2
import c.m.a.d_2
import com.facebook.stetho.okhttp3.StethoInterceptor
import j.b0
import java.util.concurrent.TimeUnit
import org.sollador.android.di.data.database.DatabaseManager

class DownloadModule {

    fun provideDownloadManager(
        context: Context,
        accountManager: AccountHelper,
        databaseManager: DatabaseManager,
        sourceChannelManager: ReferrerTracker,
        fetch: c_2,
    ): DownloadManager {
        return DownloadManager(
            context,
            databaseManager,
            accountManager,
            sourceChannelManager,
            fetch
        )
    }

    fun provideFetch(context: Context, okHttpClient: c.m.c.a): c_2 {
        val fetchConfiguration: d_2 = d_2.a(context)
            .d(1)
            .b(true)
            .c(9)
            .e(okHttpClient)
            .a()

        return c_2.a_4.a(fetchConfiguration)
    }

    fun provideOkHttpClient(): c.m.c.a {
        val okHttpClient: b0 = b0.a()
            .N(20, TimeUnit.SECONDS)
            .f(20, TimeUnit.SECONDS)
            .b(StethoInterceptor())
            .c()
        return c.m.c.a(okHttpClient, c.m.b.c_2.a.SEQUENTIAL)
    }
}
