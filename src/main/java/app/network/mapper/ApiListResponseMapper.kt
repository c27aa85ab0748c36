/*
 * Turns a Retrofit response wrapping an ApiListResponseGeneric into an RxJava Single. It emits the
 * body whenever the HTTP call succeeded and a body was parsed, and errors otherwise.
 */
package app.network.mapper

import io.reactivex.Single
import io.reactivex.functions.Function
import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiListResponseGeneric
import org.sollador.android.core.di.modules.data.network.utils.HttpException
import retrofit2.Response

internal class ApiListResponseMapper<T> : Function<Response<ApiListResponseGeneric<T>>, Single<ApiListResponseGeneric<T>>> {
    override fun apply(result: Response<ApiListResponseGeneric<T>>): Single<ApiListResponseGeneric<T>> {
        return if (result.isSuccessful) {
            val generic = result.body()
            if (result.isSuccessful && generic != null) {
                // An application-level failure does not error the Single; the body is emitted with
                // an HttpException attached, so subscribers must check for it themselves.
                if (!generic.isSuccess) generic.exception = HttpException(result.code(), result.message(), result.raw().request().toString(), generic.toString())
                Single.just(generic)
            } else
                Single.error(HttpException(result.code(),result.message(),result.raw().request().toString(),generic.toString()))
        } else
            Single.error(Exception(result.message()))
    }
}
