/*
 * Posts a wrapped RegisterGCMRequest to register for push messages. The reply payload is typed
 * Any, so its shape is whatever the converter produces.
 */
package app.network.api

import io.reactivex.Single

import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiResponseGeneric
import org.sollador.android.model.request.RegisterGCMRequest
import org.sollador.android.model.request.Request

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PushRegistrationApi {
    @POST("api/v1.0/RegisterGCM")
    fun registerGcm(@Body jsonData: Request<RegisterGCMRequest?>?): Single<Response<ApiResponseGeneric<Any>>>

}
