/*
 * Declares the Retrofit calls for buying packages: listing packages, adding to an order in two
 * path versions, and paying through two store endpoints or a bank payment request. Each body uses
 * the shared Request wrapper, and each reply comes as a Retrofit Response inside an RxJava Single.
 */
package app.network.api

import io.reactivex.Single

import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiListResponseGeneric
import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiResponseGeneric
import org.sollador.android.model.request.Request
import org.sollador.android.model.request.ShoppingAddToOrderRequest
import org.sollador.android.model.request.ShoppingBankPaymentRequest
import org.sollador.android.model.request.ShoppingMarketPayOrderRequest
import org.sollador.android.model.response.GetPackageResponse
import org.sollador.android.model.response.ShoppingAddToOrderResponse
import org.sollador.android.model.response.ShoppingBankPaymentResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ShoppingApi {
    /**
     * Both store payment calls send the same ShoppingMarketPayOrderRequest type and differ only in
     * path; their reply payloads are typed Any.
     */
    @POST("api/v1.0/ShoppingMyketPayOrder")
    fun payWithMarket(@Body jsonData: Request<ShoppingMarketPayOrderRequest?>?): Single<Response<ApiResponseGeneric<Any>>>

    @POST("api/v1.0/ShoppingCafeBazaarPayOrder")
    fun payWithCafeBazaar(@Body jsonData: Request<ShoppingMarketPayOrderRequest?>?): Single<Response<ApiResponseGeneric<Any>>>

    @POST("api/v1.0/ShoppingAddToOrder")
    fun addToOrder(@Body jsonData: Request<ShoppingAddToOrderRequest?>?): Single<Response<ApiResponseGeneric<ShoppingAddToOrderResponse>>>

    /**
     * The default null lets callers write getPackageList(), which sends no DiscountCode parameter.
     */
    @GET("api/v1/Package/GetList")
    fun getPackageList(@Query("DiscountCode") discountCode: String? = null): Single<Response<ApiListResponseGeneric<GetPackageResponse>>>

    /**
     * Uses the same request and response types as addToOrder; only the versioned path differs.
     */
    @POST("api/v2/ShoppingAddToOrder")
    fun addToOrderV2(@Body jsonData: Request<ShoppingAddToOrderRequest?>?): Single<Response<ApiResponseGeneric<ShoppingAddToOrderResponse>>>

    @POST("api/v2/ShoppingBankPaymentRequest")
    fun payWithBank(@Body jsonData: Request<ShoppingBankPaymentRequest?>?): Single<Response<ApiResponseGeneric<ShoppingBankPaymentResponse>>>

}
