/*
 * Retrofit calls for comments: posting one, listing them for a content item or a reply thread, and
 * listing user actions on a comment, with list paging supplied by a PagingState whose entries
 * become query parameters.
 */
package app.network.api

import io.reactivex.Single

import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiListResponseGeneric
import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiResponseGeneric
import org.sollador.android.model.request.AddCommentRequest
import org.sollador.android.model.request.Request
import org.sollador.android.model.response.CommentResponse
import org.sollador.android.model.response.UserActCommentsResponse

import app.paging.query.PagingState

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CommentRouter {

    @POST("api/v1.0/Comment/AddComment")
    fun addComment(@Body request: Request<AddCommentRequest>): Single<Response<ApiResponseGeneric<Any>>>

    /**
     * Retrofit leaves out any query parameter whose value is null, so a null ParentId, Sort or
     * SortBy is simply not sent, while the page map adds its entries as further parameters.
     */
    @GET("api/v1.0/Comment/GetComments")
    fun getComments(
        @Query("ContentId") contentId: Int?,
        @Query("ParentId") parentId: Int?,
        @Query("Sort") sort: String?,
        @Query("SortBy") sortBy: String? = null,
        @QueryMap page: PagingState
    ): Single<Response<ApiListResponseGeneric<CommentResponse>>>

    /**
     * Unlike getComments, the result is a single ApiResponseGeneric wrapping
     * UserActCommentsResponse rather than an ApiListResponseGeneric.
     */
    @GET("api/v1.0/Comment/GetCommentsUserAct")
    fun getCommentsUserAct(@Query("CommentId") commentId: Long?, @QueryMap request: PagingState): Single<Response<ApiResponseGeneric<UserActCommentsResponse>>>

}
