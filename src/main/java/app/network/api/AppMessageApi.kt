/*
 * Declares the Retrofit endpoints for in-app messages: a paged message list, marking a message as
 * clicked, fetching one message's detail, posting a new message, and a query-map based fetch of
 * messages with their repliers. Every call returns an RxJava Single of a Retrofit Response, so
 * HTTP error codes arrive as a Response to inspect and not as a stream error.
 */
package app.network.api

import io.reactivex.Single

import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiListResponseGeneric
import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiResponseGeneric
import org.sollador.android.model.request.AddMessageRequest
import org.sollador.android.model.request.Request
import org.sollador.android.model.response.MessageResponse
import org.sollador.android.model.response.appMessage.AppMessage
import org.sollador.android.model.response.appMessage.AppMessageDetail

import app.paging.query.PagingState

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface AppMessageApi {

    @GET("api/v2/GetMessagesAndRepliers")
    fun getMessages(@QueryMap queryMap: PagingState?): Single<Response<ApiResponseGeneric<MessageResponse>>>

    /**
     * Retrofit leaves any null argument out of the URL, so passing all nulls requests the list
     * with only the server's defaults.
     */
    @GET("api/v1/AppMessage/List")
    fun getAppMessageList(
        @Query("IsRead") isReader: Boolean?,
        @Query("IsSeen") isSeen: Boolean?,
        @Query("PageIndex") pageIndex: Int?,
        @Query("PageSize") pageSize: Int?,
        @Query("Order") order: String?,
        @Query("OrderBy") orderBy: String?
    ): Single<Response<ApiListResponseGeneric<AppMessage>>>

    @GET("api/v1/AppMessage/Click")
    fun clickAppMessage(@Query("Id") id: Int?): Single<Response<ApiResponseGeneric<String>>>

    @GET("api/v1/AppMessage/Get")
    fun getAppMessage(@Query("Id") id: Int?): Single<Response<ApiResponseGeneric<AppMessageDetail>>>

    @POST("api/v1.0/AddMessage")
    fun addMessage(@Body request: Request<AddMessageRequest?>?): Single<Response<ApiResponseGeneric<Any>>>

}
