/*
 * Installs a custom loader in Glide so that every GlideUrl fetched as an InputStream goes through
 * an OkHttp client built for that load. registerComponents first injects the DataManager through
 * the app component, then replaces Glide's GlideUrl loader with a factory that holds the context
 * and the preferences. Each load copies the shared client's settings and adds a Stetho network
 * interceptor. For URLs containing the CDN placeholder, it also adds an interceptor that rewrites
 * the URL through buildImageUrl and fills in the target width. All factories share one lazily
 * created OkHttpClient unless another Call.Factory is passed.
 */
package org.sollador.android.util.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.module.AppGlideModule
import com.facebook.stetho.okhttp3.StethoInterceptor
import app.data.DataManager
import app.common.buildImageUrl
import app.di.component.AppComponentImpl
import app.prefs.PreferencesManager
import java.io.InputStream
import javax.inject.Inject
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

@GlideModule
class MyAppGlideModule : AppGlideModule() {
    @Inject
    lateinit var mDataManager: DataManager

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Injection must come before the next line, which reads the lateinit mDataManager; without
        // it that read throws UninitializedPropertyAccessException.
        AppComponentImpl.builder().setContext(context).build().injectGlideModule(this)
        val factory = ImageCdnLoader.ImageCdnLoaderFactory(context, mDataManager.preferencesManager)
        // replace removes Glide's existing GlideUrl-to-InputStream loaders, so this factory
        // handles every such load.
        registry.replace(GlideUrl::class.java, InputStream::class.java, factory)
    }

    class ImageCdnLoader(
        private var context: Context,
        var preferencesManager: PreferencesManager,
        private var clientFactory: Call.Factory
    ) : OkHttpUrlLoader(clientFactory) {

        override fun buildLoadData(
            model: GlideUrl,
            width: Int,
            height: Int,
            options: Options
        ): ModelLoader.LoadData<InputStream> {
            // The cast requires the Call.Factory to be an OkHttpClient. Interceptors are added to
            // the new builder only, so the shared client is left unchanged.
            val builder: OkHttpClient.Builder = (clientFactory as OkHttpClient).newBuilder().addNetworkInterceptor(StethoInterceptor())
            val url = model.toStringUrl()
            // CDN image URLs are resolved and get the requested width filled in.
            if (url.contains("_image_cdn_url")) {
                builder.addInterceptor(object : Interceptor {
                    // Runs when the request executes, with width captured from buildLoadData. For
                    // a 300-pixel target, the URL is first rewritten by buildImageUrl and then
                    // each _width becomes 300.
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val request: Request = chain.request()
                        return chain.proceed(
                            request.newBuilder()
                                .url(
                                    request.url().toString().buildImageUrl(
                                        preferencesManager
                                    )
                                        .replace("_width", width.toString())
                                )
                                .build()
                        )
                    }
                })
            }
            // The fetcher gets the client built above, so the interceptors apply only to this
            // load.
            return ModelLoader.LoadData(model, OkHttpStreamFetcher(builder.build(), model))
        }

        class ImageCdnLoaderFactory(
            private var context: Context,
            private var preferencesManager: PreferencesManager,
            private val clientFactory: Call.Factory? = defaultClient
        ) :
            ModelLoaderFactory<GlideUrl, InputStream> {

            override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> {
                // The default getter always sets the shared client before returning it, so !! only
                // fails if null is passed to the constructor explicitly.
                return ImageCdnLoader(context, preferencesManager, clientFactory!!)
            }

            override fun teardown() {}

            companion object {

                @Volatile
                private var sharedClient: Call.Factory? = null

                // One client is created lazily and shared by all factories.
                private val defaultClient: Call.Factory?
                    get() {
                        // Checking first without the lock keeps later calls cheap. Checking again
                        // inside the lock means two threads racing on first use create only one
                        // client.
                        if (sharedClient == null) {
                            synchronized(ImageCdnLoaderFactory::class.java) {
                                if (sharedClient == null) {
                                    sharedClient = OkHttpClient()
                                }
                            }
                        }
                        return sharedClient
                    }
            }
        }
    }
}
