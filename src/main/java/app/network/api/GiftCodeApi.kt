/*
 * Declares the single Retrofit call that redeems a gift code: it posts the wrapped request body
 * and returns the result inside the shared response envelope.
 */
package app.network.api

import io.reactivex.Single

import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiResponseGeneric
import org.sollador.android.model.request.Request
import org.sollador.android.model.request.UseGiftCodeRequest
import org.sollador.android.model.response.UseGiftCodeResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface GiftCodeApi {
    @POST("api/v1.0/UseGiftCode")
    fun useGiftCode(@Body jsonData: Request<UseGiftCodeRequest?>?): Single<Response<ApiResponseGeneric<UseGiftCodeResponse>>>

}
