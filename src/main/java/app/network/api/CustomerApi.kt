/*
 * Declares the Retrofit endpoints for customer accounts: login and guest login, code confirmation
 * and resend, profile and avatar changes, age range and parental permission flows, status checks,
 * history, lottery codes, packages and user info. Two return styles are mixed. The age-range calls
 * return coroutine Deferred values of bare response models, while the rest return RxJava Singles
 * wrapping the shared ApiResponseGeneric or ApiListResponseGeneric envelope, so the Retrofit
 * instance that builds this interface needs call adapters for both. Each result is a Retrofit
 * Response, which leaves the HTTP status check to the caller.
 */
package app.network.api

import io.reactivex.Single

import kotlinx.coroutines.Deferred

import okhttp3.RequestBody

import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiListResponseGeneric
import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiResponseGeneric
import org.sollador.android.core.model.User
import org.sollador.android.model.request.ConfirmChangeProfilePermissionByParent
import org.sollador.android.model.request.ConfirmRequest
import org.sollador.android.model.request.LoginGuestRequest
import org.sollador.android.model.request.LoginRequest
import org.sollador.android.model.request.Request
import org.sollador.android.model.request.UpdateCustomerProfileRequest
import org.sollador.android.model.request.confirmAge.ConfirmAgeBySmsRequest
import org.sollador.android.model.request.selectedAge.ConfirmAgeRequest
import org.sollador.android.model.response.CheckCustomerStatusResponse
import org.sollador.android.model.response.ConfirmAgeRangeTokenResponse
import org.sollador.android.model.response.DefaultAge.DefaultAge
import org.sollador.android.model.response.DefaultAge.ParentSettingResult
import org.sollador.android.model.response.DefaultResponse
import org.sollador.android.model.response.GetPackageResponse
import org.sollador.android.model.response.LoginResponse
import org.sollador.android.model.response.UserActResponse
import org.sollador.android.model.response.ages.Age
import org.sollador.android.model.response.confirmAge.ConfirmAge
import org.sollador.android.model.response.lotteryCode.LotteryCode

import app.paging.query.PagingState

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CustomerApi {

    @POST("api/v1.0/ConfirmAgeRangeChange")
    fun confirmAgeRangeChange(@Body request: ConfirmAgeBySmsRequest): Deferred<Response<DefaultResponse>>

    @GET("api/v3.1/GetAgeRange")
    fun getAgeRange(): Deferred<Response<Age>>


    /**
     * This method and confirmAge both post to the v1.0 UpdateCustomerProfile path but send
     * different bodies and parse the reply differently: here it is a User inside the envelope, and
     * there it is a bare ConfirmAge.
     */
    @POST("api/v1.0/UpdateCustomerProfile")
    fun updateCustomerProfileRequest(@Body request: Request<UpdateCustomerProfileRequest?>?): Single<Response<ApiResponseGeneric<User>>>

    @POST("api/v3.1/Account/ResendCode")
    fun resendCode(@Body request: LoginRequest?): Single<Response<ApiResponseGeneric<LoginResponse>>>

    /**
     * The caller builds the raw RequestBody itself, so the content type and encoding are set there
     * and not by a converter.
     */
    @POST("api/v1.0/UpdateCustomerAvatar")
    fun updateCustomerAvatar(@Body mBody: RequestBody): Single<Response<ApiResponseGeneric<User>>>

    /**
     * Unlike the other profile calls, this one takes the ApiToken and Authorization headers per
     * call; a null value leaves that header out of the request.
     */
    @POST("api/v2.0/UpdateCustomerProfile")
    fun updateCustomerProfile(
        @Header("ApiToken") apiToken: String?,
        @Header("Authorization") authorization: String?,
        @Body request: Request<UpdateCustomerProfileRequest?>?
    ): Single<Response<ApiResponseGeneric<ParentSettingResult>>>

    @POST("api/v1.0/RemoveCustomerAvatar")
    fun removeCustomerAvatar(): Single<Response<ApiResponseGeneric<User>>>

    @GET("api/v3/Account/SubscribeFreePackage")
    fun subscribeFreePackage(): Single<Response<ApiResponseGeneric<Any>>>

    @POST("api/v1.0/getpermissioncode")
    fun getPermissionCode(): Single<Response<ApiResponseGeneric<DefaultResponse>>>

    @POST("api/v1.0/UpdateCustomerProfile")
    fun confirmAge(@Body request: ConfirmAgeRequest?): Deferred<Response<ConfirmAge>>

    @POST("api/v1.0/confirmpermissioncode")
    fun confirmPermissionCode(@Body request: ConfirmChangeProfilePermissionByParent?): Single<Response<ApiResponseGeneric<ConfirmAgeRangeTokenResponse>>>

    @POST("api/v3.1/Account/Login")
    fun login(@Body request: LoginRequest?): Single<Response<ApiResponseGeneric<LoginResponse>>>

    @POST("api/v1.0/ResendConfirmCodeAgeRangeChange")
    fun resendAgeRangeChangeCode(): Deferred<Response<DefaultResponse>>

    /**
     * Posts to the same path as getCustomerWithProfile below, but reads the reply as a bare
     * DefaultAge through Deferred, where that method reads it as a ParentSettingResult inside the
     * envelope.
     */
    @POST("api/v1.0/GetCustomerWithProfile")
    fun getCustomerWithDefaultAge(): Deferred<Response<DefaultAge>>

    /**
     * The username is sent in the query string; a null userName omits the parameter entirely.
     */
    @GET("api/v3/CheckCustomerStatus")
    fun checkCustomerStatus(@Query("username") userName: String?): Single<Response<ApiResponseGeneric<CheckCustomerStatusResponse>>>


    @GET("api/v1/Customer/History")
    fun getHistory(@QueryMap queryMap: PagingState?): Single<Response<ApiResponseGeneric<UserActResponse>>>

    @POST("api/v1.0/GetCustomerWithProfile")
    fun getCustomerWithProfile(): Single<Response<ApiResponseGeneric<ParentSettingResult>>>

    @POST("api/v3.1/Account/Confirm")
    fun confirmAccount(@Body request: ConfirmRequest?): Single<Response<ApiResponseGeneric<User>>>

    @POST("api/v3.1/Account/LoginGuest")
    fun loginGuest(@Body request: LoginGuestRequest?): Single<Response<ApiResponseGeneric<User>>>

    @GET("/api/v1/GetLotteryCodes")
    fun getLotteryCodes(): Single<Response<ApiResponseGeneric<LotteryCode>>>


    @GET("api/v4/Customer/CheckCustomerStatus")
    fun checkCustomerStatusV4(): Single<Response<ApiResponseGeneric<CheckCustomerStatusResponse>>>


    /**
     * Hits the same endpoint as ShoppingApi.getPackageList, but here the discount code has to be
     * passed explicitly; null sends no DiscountCode parameter.
     */
    @GET("api/v1/Package/GetList")
    fun getPackageList(@Query("DiscountCode") discountCode: String?): Single<Response<ApiListResponseGeneric<GetPackageResponse>>>

    @GET("api/v1.0/Customer/GetUserInfo")
    fun getUserInfo(): Single<Response<ApiResponseGeneric<String>>>

}
