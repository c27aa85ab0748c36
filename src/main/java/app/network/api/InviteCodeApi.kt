package app.network.api

import f.b.w

import j.e0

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

import app.viewmodel.base.list.paging.params.PagingState

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface InviteCodeApi {
    @GET("/api/v1.0/InviteCode/GetJoiningPointSummary")
    fun getJoiningPointSummary(): w<Response<ApiResponseGeneric<GetJoiningPointsSummaryResponse?>?>?>

    @GET("api/v1.0/InviteCode/GetOperatorTypes")
    fun getOperatorTypes(): w<Response<ApiListResponseGeneric<Operators?>?>?>

    @POST("api/v1.0/InviteCode/UpdateNationalCard")
    fun updateNationalCard(@Body mBody: e0): w<Response<ApiResponseGeneric<UpdateNationalCardResponse?>?>?>

    @GET("api/v3/Customer/LeaderBoardPonits")
    fun getLeaderBoardPoints(
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int,
        @Query("Offset") offset: Int
    ): w<Response<ApiResponseGeneric<LeaderBoardResult?>?>?>

    @POST("api/v1.0/InviteCode/SendReward")
    fun sendReward(@Body request: SendRewardRequest?): w<Response<ApiResponseGeneric<SendRewardResponse?>?>?>

    @GET("api/v1.0/InviteCode/GetInviteCodeByCustomerId")
    fun getInviteCodeByCustomerId(@Header("Token") token: String?): w<Response<ApiResponseGeneric<GetInviteCodeResponse?>?>?>

    @GET("api/v1.0/InviteCode/GetUserRewardList")
    fun getUserRewardList(): w<Response<ApiListResponseGeneric<RewardHistory?>?>?>

    @GET("api/v1.0/InviteCode/GetRewardTypes")
    fun getRewardTypes(): w<Response<ApiListResponseGeneric<RewardType?>?>?>

    @GET("api/v1.0/InviteCode/GetWalletDetail")
    fun getWalletDetail(@QueryMap queryMap: PagingState?): w<Response<ApiResponseGeneric<GetWalletDetailResponse?>?>?>

    @GET("api/v1.0/InviteCode/GetRewardList")
    fun getRewardList(
        @Query("operatorId") operatorId: Int?,
        @Query("rewardType") rewardType: Int?
    ): w<Response<ApiResponseGeneric<GetRewardListResponse?>?>?>

    @POST("api/v1.0/InviteCode/GetCustomerIdentify")
    fun getCustomerIdentify(): w<Response<ApiResponseGeneric<GetCustomerIdentifyResponse?>?>?>

    @POST("api/v1.0/InviteCode/UpdateCustomerIdentify")
    fun updateCustomerIdentify(@Body request: UpdateCustomerIdentifyRequest?): w<Response<ApiResponseGeneric<Any?>?>?>

    @POST("api/v1.0/InviteCode/UseInviteCode")
    fun useInviteCode(@Body jsonData: UseInviteCodeRequest?): w<Response<ApiResponseGeneric<AppMessageDetail?>?>?>

    @GET("api/v1/GetCustomerBuyPackagePoints")
    fun getCustomerBuyPackagePoints(): w<Response<ApiResponseGeneric<LotteryResponse?>?>?>
}
