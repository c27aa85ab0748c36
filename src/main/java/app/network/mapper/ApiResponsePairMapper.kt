/*
 * Maps a Retrofit response wrapping an ApiResponseGeneric to a Single of the body's status code
 * and message, discarding any result payload.
 */
package app.network.mapper

import io.reactivex.Single
import io.reactivex.functions.Function
import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiResponseGeneric
import org.sollador.android.core.di.modules.data.network.utils.HttpException
import retrofit2.Response

internal class ApiResponsePairMapper<T> : Function<Response<ApiResponseGeneric<T>>, Single<Pair<Int?, String>>> {
    override fun apply(result: Response<ApiResponseGeneric<T>>): Single<Pair<Int?, String>> {
        return if (result.isSuccessful) {
            val generic = result.body()
            if (result.isSuccessful && generic != null) {
                if (!generic.isSuccess) generic.exception = HttpException(result.code(), result.message(), result.raw().request().toString(), generic.toString())
                // A failing body still emits its status pair, with an HttpException attached to
                // it. A null message becomes an empty string, so the second value is never null.
                Single.just(Pair(generic.statusCode, generic.message ?:""))
            } else
                Single.error(HttpException(result.code(),result.message(),result.raw().request().toString(),generic.toString()))
        } else
            Single.error(Exception(result.message()))
    }
}
