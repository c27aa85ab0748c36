/*
 * Keeps the JSON body of each successful GET in the Room cache table, under its URL, and answers a GET
 * from there when the network fails, so what was seen once still opens offline. The cache lives
 * until the splash screen clears it.
 */
package app.network.interceptor

import android.content.Context
import app.prefs.PreferencesManager
import database.entity.CacheEntity
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import org.sollador.android.di.data.database.DatabaseManager
import java.io.IOException

class CacheInterceptor(
    context: Context,
    preferencesManager: PreferencesManager,
    private val databaseManager: DatabaseManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.method() != "GET") return chain.proceed(request)
        val key = request.url().toString()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            val cached = databaseManager.cacheDao.getValue(key) ?: throw e
            return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.get("application/json; charset=utf-8"), cached)).build()
        }
        val body = response.body()
        if (!response.isSuccessful || body == null || body.contentType()?.subtype() != "json") return response
        val text = body.string()
        // one row per URL: the id is the key's hash, so a newer answer replaces the older one
        databaseManager.cacheDao.insert(CacheEntity(key.hashCode(), key, text))
        return response.newBuilder().body(ResponseBody.create(body.contentType(), text)).build()
    }
}
