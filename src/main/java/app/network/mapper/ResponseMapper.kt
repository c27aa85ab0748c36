/*
 * Unwraps a Retrofit response wrapping an ApiResponseGeneric to a Single of just its result
 * payload, so subscribers see either plain data or an error.
 */
package app.network.mapper

import io.reactivex.Single
import io.reactivex.functions.Function
import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiResponseGeneric
import org.sollador.android.core.di.modules.data.network.utils.HttpException
import retrofit2.Response

internal class ResponseMapper<T> : Function<Response<ApiResponseGeneric<T>>, Single<T>> {
    override fun apply(result: Response<ApiResponseGeneric<T>>): Single<T> {
        return if (result.isSuccessful) {
            val generic = result.body()
            if (result.isSuccessful && generic != null) {
                // The payload is emitted only when the body reports success and result is
                // non-null. For example, a success body with a null result still errors, using the
                // body's statusCode.
                if (generic.isSuccess && generic.result != null)
                Single.just(generic.result!!)
                else
                    Single.error(HttpException(generic.statusCode,generic.message,result.raw().request().toString(),generic.toString()))
            } else
                Single.error(HttpException(result.code(),result.message(),result.raw().request().toString(),generic.toString()))
        } else
            Single.error(Exception(result.message()))
    }
}
