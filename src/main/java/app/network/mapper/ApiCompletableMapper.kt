/*
 * Converts a Retrofit response wrapping an ApiResponseGeneric into an RxJava Completable, for
 * calls whose payload is ignored and only success or failure matters.
 */
package app.network.mapper

import io.reactivex.Completable
import io.reactivex.functions.Function
import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiResponseGeneric
import org.sollador.android.core.di.modules.data.network.utils.HttpException
import retrofit2.Response

internal class ApiCompletableMapper<T> : Function<Response<ApiResponseGeneric<T>>, Completable> {
    override fun apply(result: Response<ApiResponseGeneric<T>>): Completable {
        return if (result.isSuccessful) {
            val generic = result.body()
            if (result.isSuccessful && generic != null) {
                // The Completable completes only when the HTTP status succeeded, a body was parsed
                // and that body itself reports success. A failed body errors with its own
                // statusCode and message.
                if (generic.isSuccess)
                Completable.complete()
                else
                    Completable.error(HttpException(generic.statusCode,generic.message,result.raw().request().toString(),generic.toString()))
            } else
                Completable.error(HttpException(result.code(),result.message(),result.raw().request().toString(),generic.toString()))
        } else
            Completable.error(Exception(result.message()))
    }
}
