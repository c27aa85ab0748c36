/*
 * Builds the download stack from its arguments. An OkHttp client is wrapped as a Fetch downloader,
 * which configures a Fetch instance. That Fetch, together with context, database, account and
 * referrer helpers, constructs the DownloadManager. Nothing here caches results, so whether
 * objects are shared depends on the caller.
 */
package app.di.client

import android.content.Context
import app.account.AccountHelper
import app.data.referrer.ReferrerTracker
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.tonyodev.fetch2core.Downloader
import com.tonyodev.fetch2okhttp.OkHttpDownloader
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import org.sollador.android.di.data.database.DatabaseManager

class DownloadModule {

    fun provideDownloadManager(
        context: Context,
        accountManager: AccountHelper,
        databaseManager: DatabaseManager,
        sourceChannelManager: ReferrerTracker,
        fetch: Fetch,
    ): DownloadManager {
        return DownloadManager(
            context,
            databaseManager,
            accountManager,
            sourceChannelManager,
            fetch
        )
    }

    fun provideFetch(context: Context, okHttpClient: OkHttpDownloader): Fetch {
        // Fetch runs one download at a time, retries when the network comes back, and retries
        // automatically up to 9 times.
        val fetchConfiguration: FetchConfiguration = FetchConfiguration.Builder(context)
            .setDownloadConcurrentLimit(1)
            .enableRetryOnNetworkGain(true)
            .setAutoRetryMaxAttempts(9)
            .setHttpDownloader(okHttpClient)
            .build()

        return Fetch.Impl.getInstance(fetchConfiguration)
    }

    fun provideOkHttpClient(): OkHttpDownloader {
        // Reads and connects both time out after 20 seconds, and the Stetho interceptor sees
        // traffic at the network level.
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .readTimeout(20, TimeUnit.SECONDS)
            .connectTimeout(20, TimeUnit.SECONDS)
            .addNetworkInterceptor(StethoInterceptor())
            .build()
        // SEQUENTIAL fetches each file over one connection instead of in parallel parts.
        return OkHttpDownloader(okHttpClient, Downloader.FileDownloaderType.SEQUENTIAL)
    }
}
