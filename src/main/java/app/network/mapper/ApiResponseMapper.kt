/*
 * Maps a Retrofit response wrapping an ApiResponseGeneric to an RxJava Single of that same body.
 * HTTP-level failures and a missing body become errors, while the body's own status is left for
 * subscribers to read.
 */
package app.network.mapper

import io.reactivex.Single
import io.reactivex.functions.Function
import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiResponseGeneric
import org.sollador.android.core.di.modules.data.network.utils.HttpException
import retrofit2.Response

internal class ApiResponseMapper<T> : Function<Response<ApiResponseGeneric<T>>, Single<ApiResponseGeneric<T>>> {
    override fun apply(result: Response<ApiResponseGeneric<T>>): Single<ApiResponseGeneric<T>> {
        return if (result.isSuccessful) {
            val generic = result.body()
            if (result.isSuccessful && generic != null) {
                // A body reporting failure still succeeds downstream, carrying an HttpException
                // built from the HTTP status and the request.
                if (!generic.isSuccess) generic.exception = HttpException(result.code(), result.message(), result.raw().request().toString(), generic.toString())
                Single.just(generic)
            } else
                Single.error(HttpException(result.code(),result.message(),result.raw().request().toString(),generic.toString()))
        } else
            Single.error(Exception(result.message()))
    }
}
