/*
 * Reduces a Retrofit list response to a Single of the total page count paired with the result
 * items, for callers that need only the data and the page bound.
 */
package app.network.mapper

import io.reactivex.Single
import io.reactivex.functions.Function
import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiListResponseGeneric
import org.sollador.android.core.di.modules.data.network.utils.HttpException
import retrofit2.Response

class ApiListPagesMapper<T> : Function<Response<ApiListResponseGeneric<T>>, Single<Pair<Int?, List<T>>>> {
    override fun apply(result: Response<ApiListResponseGeneric<T>>): Single<Pair<Int?, List<T>>> {
        return if (result.isSuccessful) {
            val generic = result.body()
            if (result.isSuccessful && generic != null) {
                // An application-level failure or a null result errors the Single, using the
                // body's statusCode and message instead of the HTTP ones.
                if (generic.isSuccess && generic.results != null)
                    Single.just(Pair(generic.totalPages, generic.results.orEmpty().toList()))
                else
                    Single.error(HttpException(generic.statusCode,generic.message,result.raw().request().toString(),generic.toString()))
            } else
                Single.error(HttpException(result.code(),result.message(),result.raw().request().toString(),generic.toString()))
        } else
            Single.error(Exception(result.message()))
    }
}
