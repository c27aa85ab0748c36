/*
 * Declares the one Retrofit call that asks the server whether a newer client exists; it takes no
 * parameters and emits the wrapped ClientInfoResponse.
 */
package app.network.api

import io.reactivex.Single

import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiResponseGeneric
import org.sollador.android.model.response.ClientInfoResponse

import retrofit2.Response
import retrofit2.http.GET

interface ClientRouter {

    @GET("api/v1.0/Client/CheckForUpdate")
    fun checkForUpdate(): Single<Response<ApiResponseGeneric<ClientInfoResponse>>>

}
