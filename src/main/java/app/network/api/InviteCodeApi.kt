/*
 * Declares the Retrofit endpoints behind invitations and rewards: the joining point summary,
 * operator and reward type lookups, national card and identity updates, the leaderboard, reward
 * lists and sending, wallet detail, invite code lookup and use, and package purchase points. Every
 * call returns an RxJava Single of a Retrofit Response. Single results come in ApiResponseGeneric
 * and list results in ApiListResponseGeneric. Only getInviteCodeByCustomerId takes a token, as a
 * per-call header.
 */
package app.network.api

import io.reactivex.Single

import okhttp3.RequestBody

import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiListResponseGeneric
import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiResponseGeneric
import org.sollador.android.model.request.SendRewardRequest
import org.sollador.android.model.request.UpdateCustomerIdentifyRequest
import org.sollador.android.model.request.UseInviteCodeRequest
import org.sollador.android.model.response.GetCustomerIdentifyResponse
import org.sollador.android.model.response.GetInviteCodeResponse
import org.sollador.android.model.response.GetJoiningPointsSummaryResponse
import org.sollador.android.model.response.GetRewardListResponse
import org.sollador.android.model.response.GetWalletDetailResponse
import org.sollador.android.model.response.LeaderBoardResult
import org.sollador.android.model.response.Operators
import org.sollador.android.model.response.RewardType
import org.sollador.android.model.response.SendRewardResponse
import org.sollador.android.model.response.UpdateNationalCardResponse
import org.sollador.android.model.response.appMessage.AppMessageDetail
import org.sollador.android.model.response.lottery.LotteryResponse
import org.sollador.android.model.response.rewardHistory.RewardHistory

import app.paging.query.PagingState

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface InviteCodeApi {
    /**
     * The leading slash makes this path resolve from the host root, so any path segment in the
     * base URL is dropped, unlike the relative paths below.
     */
    @GET("/api/v1.0/InviteCode/GetJoiningPointSummary")
    fun getJoiningPointSummary(): Single<Response<ApiResponseGeneric<GetJoiningPointsSummaryResponse>>>

    @GET("api/v1.0/InviteCode/GetOperatorTypes")
    fun getOperatorTypes(): Single<Response<ApiListResponseGeneric<Operators>>>

    /**
     * The body is a prebuilt RequestBody, so the caller chooses its content type and encoding.
     */
    @POST("api/v1.0/InviteCode/UpdateNationalCard")
    fun updateNationalCard(@Body mBody: RequestBody): Single<Response<ApiResponseGeneric<UpdateNationalCardResponse>>>

    /**
     * All three paging arguments are non-null Ints, so each is always sent. For example, pageIndex
     * 1, pageSize 20 and offset 0 produce PageIndex=1&PageSize=20&Offset=0.
     */
    @GET("api/v3/Customer/LeaderBoardPonits")
    fun getLeaderBoardPoints(
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int,
        @Query("Offset") offset: Int
    ): Single<Response<ApiResponseGeneric<LeaderBoardResult>>>

    @POST("api/v1.0/InviteCode/SendReward")
    fun sendReward(@Body request: SendRewardRequest?): Single<Response<ApiResponseGeneric<SendRewardResponse>>>

    /**
     * A null token drops the Token header from the request.
     */
    @GET("api/v1.0/InviteCode/GetInviteCodeByCustomerId")
    fun getInviteCodeByCustomerId(@Header("Token") token: String?): Single<Response<ApiResponseGeneric<GetInviteCodeResponse>>>

    @GET("api/v1.0/InviteCode/GetUserRewardList")
    fun getUserRewardList(): Single<Response<ApiListResponseGeneric<RewardHistory>>>

    @GET("api/v1.0/InviteCode/GetRewardTypes")
    fun getRewardTypes(): Single<Response<ApiListResponseGeneric<RewardType>>>

    /**
     * PagingState is expanded into query parameters, so it must be a Map and must not be null.
     */
    @GET("api/v1.0/InviteCode/GetWalletDetail")
    fun getWalletDetail(@QueryMap queryMap: PagingState?): Single<Response<ApiResponseGeneric<GetWalletDetailResponse>>>

    /**
     * Either filter may be null, and a null filter is left out of the query.
     */
    @GET("api/v1.0/InviteCode/GetRewardList")
    fun getRewardList(
        @Query("operatorId") operatorId: Int?,
        @Query("rewardType") rewardType: Int?
    ): Single<Response<ApiResponseGeneric<GetRewardListResponse>>>

    @POST("api/v1.0/InviteCode/GetCustomerIdentify")
    fun getCustomerIdentify(): Single<Response<ApiResponseGeneric<GetCustomerIdentifyResponse>>>

    @POST("api/v1.0/InviteCode/UpdateCustomerIdentify")
    fun updateCustomerIdentify(@Body request: UpdateCustomerIdentifyRequest?): Single<Response<ApiResponseGeneric<Any>>>

    /**
     * The reply to using an invite code is parsed as AppMessageDetail, the same type that
     * AppMessageApi.getAppMessage returns.
     */
    @POST("api/v1.0/InviteCode/UseInviteCode")
    fun useInviteCode(@Body jsonData: UseInviteCodeRequest?): Single<Response<ApiResponseGeneric<AppMessageDetail>>>

    @GET("api/v1/GetCustomerBuyPackagePoints")
    fun getCustomerBuyPackagePoints(): Single<Response<ApiResponseGeneric<LotteryResponse>>>
}
