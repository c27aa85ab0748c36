/*
 * Retrofit declarations for the content catalogue: home page sections, banners, categories, single
 * items, search, favorites, likes, watch history, person contents, pages and reports. Each call
 * returns a Single that emits the raw Retrofit Response, so an HTTP error status arrives as a
 * value with a null body and an error body, and only a transport failure errors the Single. Most
 * POST bodies are wrapped in Request<...>; a few send the bare request object.
 */
package app.network.api

import io.reactivex.Single

import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiListResponseGeneric
import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiResponseGeneric
import org.sollador.android.model.request.AddToFavoritesRequest
import org.sollador.android.model.request.CategoryRequest
import org.sollador.android.model.request.ContentListRequest
import org.sollador.android.model.request.ContentRequest
import org.sollador.android.model.request.EventRequest
import org.sollador.android.model.request.GetFirstPageByPlatformPagingRequest
import org.sollador.android.model.request.GetPageRequest
import org.sollador.android.model.request.LikeRequest
import org.sollador.android.model.request.ReportContent
import org.sollador.android.model.request.ReportSpoilCommentRequest
import org.sollador.android.model.request.Request
import org.sollador.android.model.request.SearchRequest
import org.sollador.android.model.request.SetWatchVideoHistoryRequest
import org.sollador.android.model.request.contentByCategory.RequestContentByCategory
import org.sollador.android.model.request.contentCollectionRequest.ContentCollectionRequest
import org.sollador.android.model.response.CategoryResponse
import org.sollador.android.model.response.ContentByCategoryResponse
import org.sollador.android.model.response.ContentHistoryResponse
import org.sollador.android.model.response.CustomerFavoritesResponse
import org.sollador.android.model.response.FirstPageResponse
import org.sollador.android.model.response.GetContentListResponse
import org.sollador.android.model.response.GetPageResponse
import org.sollador.android.model.response.GetPersonResponse
import org.sollador.android.model.response.GetRelatedContentsResponse
import org.sollador.android.model.response.LikeResponse
import org.sollador.android.model.response.ReportItemResponse
import org.sollador.android.model.response.ReportSpoilCommentResponse
import org.sollador.android.model.response.SearchHistoryListResponse
import org.sollador.android.model.response.SearchResponse
import org.sollador.android.model.response.SingleBannerResponse
import org.sollador.android.model.response.banner.BannerResponse
import org.sollador.android.model.response.collectionResponse.CollectionMainContent
import org.sollador.android.model.response.content.Content

import app.paging.query.PagingState

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ContentRouter {

    /**
     * Non-null parameters (PageIndex, PageSize, Sort, SectionId) are always sent, and each
     * nullable one is dropped from the URL when null. The Kotlin name section maps to CategoryId
     * and sectionAgeRangeId to AgeRangeId, so callers must follow the annotation names rather than
     * the parameter names.
     */
    @GET("api/v1.0/Content/GetFirstPage")
    fun getFirstPage(
        @Query("PageIndex") pageNo: Int,
        @Query("PageSize") pageSize: Int,
        @Query("Sort") sort: Int,
        @Query("PlatformId") platformId: Int?,
        @Query("AgeRangeCategoryId") ageRangeCategoryId: Int?,
        @Query("SectionId") sectionId: Int,
        @Query("CategoryId") section: Int?,
        @Query("SectionPageSize") pageSizeSection: Int?,
        @Query("AgeRangeId") sectionAgeRangeId: Int?,
        @Query("SectionFormat") sectionFormat: String?,
        @Query("DesignFormatId") designFormatId: Int?
    ): Single<Response<ApiResponseGeneric<FirstPageResponse>>>

    /**
     * The paged variant posts its filters in a wrapped body and gets a list response of Content
     * items instead of a FirstPageResponse.
     */
    @POST("api/v1.0/Content/GetFirstPageByPlatformPaging")
    fun getFirstPageByPlatformPaging(@Body request: Request<GetFirstPageByPlatformPagingRequest>): Single<Response<ApiListResponseGeneric<Content>>>

    /**
     * Position and PageSize are always sent; Order is omitted when null.
     */
    @GET("api/v1.0/Content/GetBannerList")
    fun getBannerList(
        @Query("Position") position: Int,
        @Query("PageSize") pageSize: Int,
        @Query("Order") order: String?
    ): Single<Response<ApiResponseGeneric<BannerResponse>>>

    @GET("api/v1.0/Content/GetBanner")
    fun getBanner(@Query("BannerId") bannerId: Int): Single<Response<ApiResponseGeneric<SingleBannerResponse>>>

    /**
     * The event is posted as is, without the Request wrapper, and its data type is Any, so no
     * typed payload comes back.
     */
    @POST("api/v1.0/Content/PostEvent")
    fun postEvent(@Body request: EventRequest): Single<Response<ApiResponseGeneric<Any>>>

    /**
     * Two ways to get a CategoryResponse: a POST with a wrapped CategoryRequest, or a GET filtered
     * only by an optional Type.
     */
    @POST("api/v1.0/Content/GetCategoryList")
    fun getCategories(@Body request: Request<CategoryRequest>): Single<Response<ApiResponseGeneric<CategoryResponse>>>

    @GET("api/v1.0/Content/GetCategories")
    fun categories(@Query("Type") type: String?): Single<Response<ApiResponseGeneric<CategoryResponse>>>

    /**
     * getContentById and getContentDetails hit the same endpoint; the first narrows by Season and
     * the second by AgeRangeId, and a null value for either is left out of the query.
     */
    @GET("api/v1.0/Content/GetContentById")
    fun getContentById(@Query("ContentId") contentId: Int?, @Query("Season") seasonNo: Int?): Single<Response<ApiResponseGeneric<Content>>>

    @GET("api/v1.0/Content/GetContentById")
    fun getContentDetails(@Query("ContentId") contentId: Int?, @Query("AgeRangeId") ageRangeId: Int?): Single<Response<ApiResponseGeneric<Content>>>

    @POST("api/v1.0/Content/GetContent")
    fun getContent(@Body request: Request<ContentRequest>): Single<Response<ApiResponseGeneric<Content>>>

    /**
     * Both ids are optional; with both null the request goes out with no query string.
     */
    @GET("api/v1.0/Content/GetSimilarContent")
    fun similarContent(@Query("ChannelId") channelId: Int?, @Query("ContentId") contentId: Int?): Single<Response<ApiResponseGeneric<Content>>>

    @POST("api/v1.0/Content/GetContentList")
    fun getContentList(@Body request: Request<ContentListRequest>): Single<Response<ApiResponseGeneric<GetContentListResponse>>>

    /**
     * Takes its body unwrapped, unlike getContentList above.
     */
    @POST("api/v1.0/Content/GetContentByCategory")
    fun getContentByCategory(@Body request: RequestContentByCategory): Single<Response<ApiResponseGeneric<ContentByCategoryResponse>>>

    @POST("api/v1.0/Content/GetRelatedContents")
    fun getRelatedContents(@Body request: Request<SearchRequest>): Single<Response<ApiResponseGeneric<GetRelatedContentsResponse>>>

    @POST("api/v1.0/Content/GetContentCollection")
    fun getContentCollection(@Body request: Request<ContentCollectionRequest>): Single<Response<ApiResponseGeneric<CollectionMainContent>>>

    /**
     * Title and AgeRangeId are sent beside the paging parameters that the PagingState map adds.
     */
    @GET("api/v1.0/Content/Search")
    fun searchContent(
        @Query("Title") title: String?,
        @Query("AgeRangeId") ageRangeId: Int?,
        @QueryMap paging: PagingState
    ): Single<Response<ApiResponseGeneric<SearchResponse>>>

    /**
     * Paging here is two required integers rather than a PagingState map.
     */
    @GET("api/v1.0/Content/GetSearchHistory")
    fun getSearchHistory(@Query("PageIndex") pageIndex: Int, @Query("PageSize") pageSize: Int): Single<Response<ApiResponseGeneric<SearchHistoryListResponse>>>

    /**
     * Add and remove share the AddToFavoritesRequest body and differ only in path.
     */
    @POST("api/v1.0/Content/AddFavorite")
    fun addFavorite(@Body request: Request<AddToFavoritesRequest>): Single<Response<ApiResponseGeneric<Any>>>

    @POST("api/v1.0/Content/RemoveFavorite")
    fun removeFavorite(@Body request: Request<AddToFavoritesRequest>): Single<Response<ApiResponseGeneric<Any>>>

    @POST("api/v1.0/Content/GetCustomerFavorites")
    fun getCustomerFavorites(@Body request: Request<SearchRequest>): Single<Response<ApiResponseGeneric<CustomerFavoritesResponse>>>

    /**
     * Like and dislike share LikeRequest and both answer with a LikeResponse.
     */
    @POST("api/v1.0/Content/Like")
    fun like(@Body request: Request<LikeRequest>): Single<Response<ApiResponseGeneric<LikeResponse>>>

    @POST("api/v1.0/Content/DisLike")
    fun disLike(@Body request: Request<LikeRequest>): Single<Response<ApiResponseGeneric<LikeResponse>>>

    /**
     * Although declared here, this posts to the Comment controller, with an unwrapped body.
     */
    @POST("api/v1.0/Comment/ReportSpoiler")
    fun reportSpoilerComment(@Body request: ReportSpoilCommentRequest): Single<Response<ApiResponseGeneric<ReportSpoilCommentResponse>>>

    /**
     * Posted unwrapped, with Any as data type, so no typed payload comes back.
     */
    @POST("api/v1.0/Content/SetWatchVideoHistory")
    fun setWatchVideoHistory(@Body request: SetWatchVideoHistoryRequest): Single<Response<ApiResponseGeneric<Any>>>

    /**
     * All three parameters are required and always sent, so the caller must pick a Type.
     */
    @GET("api/v1.0/Content/GetContentHistory")
    fun getContentHistory(
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int,
        @Query("Type") type: Int
    ): Single<Response<ApiResponseGeneric<ContentHistoryResponse>>>

    /**
     * Pages by Start and Count instead of PageIndex and PageSize; every parameter may be null and
     * is then omitted.
     */
    @GET("api/v1.0/Person/GetPersonContents")
    fun getPersonContents(
        @Query("Start") start: Int?,
        @Query("Count") count: Int?,
        @Query("PersonId") personId: Int?,
        @Query("ZoneId") zoneId: Int?,
        @Query("KeyWords") keyWords: String?,
        @Query("Sort") sort: String?
    ): Single<Response<ApiResponseGeneric<GetPersonResponse>>>

    @POST("api/v1.0/Page/GetPage")
    fun getPage(@Body request: Request<GetPageRequest>): Single<Response<ApiResponseGeneric<GetPageResponse>>>

    /**
     * Report items are paged by two required integers, while sendReport below posts a bare
     * ReportContent body.
     */
    @GET("api/v1.0/Report/GetReportItems")
    fun getReportItems(@Query("PageIndex") pageIndex: Int, @Query("PageSize") pageSize: Int): Single<Response<ApiResponseGeneric<ReportItemResponse>>>

    @POST("api/v1.0/Report/SendReport")
    fun sendReport(@Body request: ReportContent): Single<Response<ApiResponseGeneric<Any>>>

}
