package app.home.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.data.DataManager
import app.ads.home.BannerRepository.Companion.Destination
import app.ui.base.UserStatusViewModel
import app.notification.helper.ParentalTimeUtil
import app.util.livedata.SingleLiveEvent
import app.paging.query.PagingState
import app.ui.callback.PageRequest
import com.quaretia.app.gapkids.R
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.sollador.android.core.di.modules.data.network.responseAdapter.ApiResponseGeneric
import org.sollador.android.core.di.modules.data.network.utils.HttpException
import org.sollador.android.model.request.AddToFavoritesRequest
import org.sollador.android.model.request.CategoryRequest
import org.sollador.android.model.request.GetFirstPageByPlatformPagingRequest
import org.sollador.android.model.request.Request
import org.sollador.android.model.response.CategoryListItem
import org.sollador.android.model.response.CategoryResponse
import org.sollador.android.model.response.FirstPageResponse
import org.sollador.android.model.response.GetPersonResponse
import org.sollador.android.model.response.MessageResponse
import org.sollador.android.model.response.Sections
import org.sollador.android.model.response.appMessage.AppMessage
import org.sollador.android.model.response.banner.BannerResponse
import org.sollador.android.model.response.banner.BannerV3
import org.sollador.android.model.response.content.Content
import timber.log.Timber

/**
 * Home screen view model that calls the network routers through dataManager and publishes each
 * result into one of the live-data fields below. Each kind of request has its own index in
 * disposables. A method disposes whatever is in its index before starting a new request and stores
 * the new one there. So repeating a call cancels that call's earlier pending request but leaves
 * other kinds of request running.
 */
class HomeViewModel(dataManager: DataManager, compositeDisposable: CompositeDisposable) :
    UserStatusViewModel(dataManager, compositeDisposable) {

    /**
     * Holds the content details result, the destination id and the code, posted by publishBanner
     * together with the banner.
     */
    private val contentClickEvent = SingleLiveEvent<Triple<Content?, Int, Int?>>()
    val bannerLiveData = SingleLiveEvent<BannerV3>()
    /**
     * First is the category list of the requestId 6 request and second is that of requestId 7,
     * both fired by the second init block.
     */
    val categoriesLiveData =
        SingleLiveEvent<Pair<List<CategoryListItem>?, List<CategoryListItem>?>>()
    val firstPageLiveData = SingleLiveEvent<FirstPageResponse>()
    /**
     * Pairs the page number passed to loadPagedContent with the contents of that page, with null
     * entries removed.
     */
    val pageContentLiveData = SingleLiveEvent<Pair<Int, List<Content>>>()
    /**
     * Echoes the clicked view and its row and column once an add or remove favorite call succeeds.
     */
    val viewClickEvent = SingleLiveEvent<Triple<View, Int, Int>>()
    var messageLiveData = SingleLiveEvent<MessageResponse>()
    var appMessagesLiveData = SingleLiveEvent<List<AppMessage>>()

    /**
     * requestPage feeds page numbers into this subject and loadPageContent consumes them. Being a
     * BehaviorSubject, it hands its latest page to any new subscription, so a page requested
     * before loadPageContent, or a second call to loadPageContent, still gets that page loaded.
     */
    private val pageRequests = BehaviorSubject.create<Int>()
    val paging = PagingState(4, 0)
    /**
     * Built from the text form of Sections.knownTypes with spaces removed. For a list printing as
     * "[A, B]", this gives "[A,B]", and the first init block turns that into "A,B" for
     * getFirstPage.
     */
    private var sectionName = Sections.knownTypes.toString().replace(" ", "")

    /**
     * Init blocks and property initializers run in declaration order. This block runs after
     * sectionName exists but before titleLiveData, busy, pageSize and the category loading in the
     * second init block.
     */
    init {
        // strip the surrounding brackets of the section list
        sectionName = sectionName.substring(1, sectionName.length - 1)
        if (messageLiveData.value == null)
            loadMessages()

    }

    /**
     * Fetches messages using PagingState(100, 0) and sets messageLiveData from the subscriber with
     * setValue. A failure is only logged and leaves the old value in place.
     */
    fun loadMessages() {
        disposables[8]?.dispose()
        disposables[8] =
            executeSingle(
                dataManager.networkManager.messageRouter().getMessages(PagingState(100, 0)), defaultPageRequest
            ).subscribe(
                { messageLiveData.value = it },
                { Timber.e(it) }
            )
        addDisposable(disposables[8])
    }

    fun getPageContent(): SingleLiveEvent<Pair<Int, List<Content>>> {
        return pageContentLiveData
    }

    fun getTitle(): MutableLiveData<String> {
        return titleLiveData
    }

    private val titleLiveData: MutableLiveData<String> = MutableLiveData<String>()

    private var busy = false

    val personLiveData: SingleLiveEvent<Pair<Int, GetPersonResponse>> =
        SingleLiveEvent()

    fun isBusy() = busy

    /**
     * Has no visible effect until loadPageContent has subscribed to pageRequests. A consecutive
     * repeat of the same number is dropped by distinctUntilChanged there.
     */
    fun requestPage(page: Int) {
        pageRequests.onNext(page)
    }

    /**
     * Fallback page size for loadPagedContent when no contentSize is given.
     */
    private var pageSize = 10

    /**
     * Asks for the app message list with the fixed arguments 0, 10, "Desc" and "id". The result
     * goes through postAppMessages, which uses postValue, so it can be delivered from any thread.
     */
    fun loadSortedItems() {
        disposables[5]?.dispose()
        disposables[5] = makeListRequest(
            dataManager.networkManager.messageRouter().getAppMessageList(
                null, null, 0, 10, "Desc", "id"
            )
        ).subscribe({ postAppMessages(it) }, { logError(it) })
        addDisposable(disposables[5])
    }

    fun getAppMessages(): SingleLiveEvent<List<AppMessage>> = appMessagesLiveData

    /**
     * The count in it.first is dropped. For example, (3, [a, null, b]) posts [a, b].
     */
    private fun postAppMessages(it: Pair<Int, List<AppMessage?>>) {
        appMessagesLiveData.postValue(it.second.filterNotNull())
    }

    private fun logError(it: Throwable) {
        Timber.e(it.message)
    }

    /**
     * The view is not sent to the server; it is only handed back through viewClickEvent on
     * success. Removing uses index 3 and adding uses index 4, so a remove never cancels a pending
     * add, but a second remove cancels the first one.
     */
    fun removeFromFavorites(contentId: Int?, it: View, row: Int, col: Int) {
        disposables[3]?.dispose()
        disposables[3] = makeCompletableRequest(
            dataManager.networkManager.contentRouter().removeFavorite(
                Request(
                    AddToFavoritesRequest(
                        contentId,
                        1,
                        ageRangeId
                    )
                )
            )
        ).subscribe({ postViewClickAfterAdd(it, row, col) },
            { Timber.e(it) })
        addDisposable(disposables[3])
    }

    /**
     * Same request body as removeFromFavorites, sent to addFavorite instead. On success, the view,
     * row and column are echoed through postViewClick.
     */
    fun addToFavorites(contentId: Int?, it: View, row: Int, col: Int) {
        disposables[4]?.dispose()
        disposables[4] = makeCompletableRequest(
            dataManager.networkManager.contentRouter().addFavorite(
                Request(
                    AddToFavoritesRequest(
                        contentId,
                        1,
                        ageRangeId
                    )
                )
            )
        ).subscribe({ postViewClick(it, row, col) },
            { Timber.e(it) })
        addDisposable(disposables[4])
    }


    /**
     * ageRangeId!! throws right away if the argument is null, before any request starts. The zip
     * emits only when both the content details and one random pre-roll banner arrive. If either
     * request fails, the error is logged and nothing is published.
     */
    fun loadBanners(ageRangeId: Int?, destinationId: Int, code: Int?) {
        disposables[6]?.dispose()
        disposables[6] = Single.zip(
            makeGenericRequest(dataManager.networkManager.contentRouter().getContentDetails(ageRangeId!!, destinationId)),
            makeRequest(
                dataManager.networkManager.contentRouter().getBannerList(
                    Destination.VIDEO_PRE_ROLL.id,
                    1,
                    "random"
                )
            ),
            { res1: ApiResponseGeneric<out Content?>, res2: BannerResponse -> combineBanner(res1, res2) })
            .subscribe(
                { pair: Pair<ApiResponseGeneric<out Content?>, BannerResponse>
                    ->
                    publishBanner(destinationId, code, pair) }
            ) { Timber.e(it) }
        addDisposable(disposables[6])
    }

    fun getBanner(): SingleLiveEvent<BannerV3> {
        return bannerLiveData
    }

    fun getContentClickEvent(): SingleLiveEvent<Triple<Content?, Int, Int?>> {
        return contentClickEvent
    }

    /**
     * Only sets up the page subscription; the fetching is driven by requestPage. Each page number
     * updates paging, resolves the age range and calls getFirstPage. Because flatMapSingle runs
     * these requests concurrently, responses for quickly changing pages can arrive out of order.
     */
    fun loadPageContent(
        section: PageRequest, onerror: ((t: Throwable) -> Unit)? = null
        , typeId: Int? = null, userId: Int? = null,
        contentSize: Int? = null, os: Int? = null,
        ageRangeId: Int? = null, subCategoryId: Int? = null
    ) {
        disposables[1]?.dispose()
        disposables[1] = pageRequests.distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapSingle { page: Int ->
                paging.setPageIndex(page)

                // fall back to the stored age range unless it is unset (-1) or 5
                val ageRange =
                    ageRangeId ?: dataManager.prefs()
                        .getIntRes(R.string.ageRangeID, -1).takeIf { it != -1 && it != 5 }
                // typeId goes through resolveAgeRange, so in the kids app this argument is always
                // 5, whatever typeId was passed.
                executeSingle(
                    dataManager.networkManager.contentRouter().getFirstPage(
                        page, 8, 11, resolveAgeRange(typeId)
                        , userId, 1, contentSize
                        , os, ageRange, sectionName, subCategoryId
                    ),
                    section
                ).onErrorReturn {
                    // A failed page is turned into an errorEvent with code -1 and a placeholder
                    // response with totalPage -2. This lets observers of firstPageLiveData
                    // recognise the failure while the subscription keeps serving later page
                    // requests.
                    errorEvent.value = HttpException(-1, it.message)
                    FirstPageResponse(totalPage = -2)
                }

            }.subscribe(
                {
                    firstPageLiveData.value = it
                },
                { onerror?.invoke(it); Timber.e(it) }
            )
        addDisposable(disposables[1])
    }

    /**
     * Makes a single request with no link to pageRequests. The page argument only tags the result
     * in pageContentLiveData, and contentSize falls back to pageSize, so null sends 10.
     */
    fun loadPagedContent(
        section: PageRequest, onerror: ((t: Throwable) -> Unit)? = null,
        page: Int, typeId: Int? = null, userId: Int? = null,
        contentSize: Int? = null, os: Int? = null,
        ageRangeId: Int? = null, subCategoryId: Int? = null
    ) {
        disposables[2]?.dispose()
        disposables[2] =
            executeListRequest(
                dataManager.networkManager.contentRouter().getFirstPageByPlatformPaging(
                    Request(
                        GetFirstPageByPlatformPagingRequest(
                            typeId,
                            userId,
                            os,
                            contentSize ?: pageSize,
                            ageRangeId,
                            defaultAgeRangeId,
                            subCategoryId
                        )
                    )
                ), section
            ).subscribe(
                { postPageContent(page, it) },
                { onerror?.invoke(it); Timber.e(it) }
            )
        addDisposable(disposables[2])
    }

    /**
     * The count in r.first is dropped. For example, page 2 with [a, null, b] sets (2, [a, b]).
     */
    private fun postPageContent(it: Int, r: Pair<Int, List<Content?>>) {
        pageContentLiveData.value = Pair(it, r.second.filterNotNull())
    }


    /**
     * Index 0 holds the category request from the second init block, so this cancels that request
     * and not the page subscription in index 1.
     */
    fun cancelLoadingTask() {
        disposables[0]?.dispose()
    }

    fun getFirstPage(): SingleLiveEvent<FirstPageResponse> {
        return firstPageLiveData
    }

    /**
     * Only stores the flag; within this class, only isBusy reads it.
     */
    fun setBusy(res: Boolean) {
        busy = res
    }

    fun getMessage(): SingleLiveEvent<MessageResponse> {
        return messageLiveData
    }

    fun saveContactUsSize(size: Int) {
        dataManager.prefs().putIntRes(R.string.contactUsMessageSize, size)
    }

    fun getContactUsMessageSize(): Int {
        // Returns 0 when no size has been saved yet.
        return dataManager.prefs().getIntRes(R.string.contactUsMessageSize, 0)
    }

    /** Count of contact-us messages already seen; the home page notifies when more arrive. */
    var lastMessageCount: Int
        get() = getContactUsMessageSize()
        set(value) = saveContactUsSize(value)

    /** Activates the free package of a customer who has not used it, then refreshes the stored status. */
    fun activateFreeSubscription(progress: PageRequest) {
        // On success, calls checkCustomerStatus to refresh the stored status. A failure is only
        // logged.
        disposables[10]?.dispose()
        disposables[10] = makeCompletableRequest(
            dataManager.networkManager.customerRouter().subscribeFreePackage(), progress
        ).subscribe({ checkCustomerStatus() }, { Timber.e(it) })
        addDisposable(disposables[10])
    }

    /**
     * In the kids app, this always returns 5. Otherwise the argument is passed through unchanged,
     * null included.
     */
    fun resolveAgeRange(ageRangeId: Int?): Int? {
        return if (ParentalTimeUtil.isKidsApp()) 5 else ageRangeId
    }

    fun getCategories(): SingleLiveEvent<Pair<List<CategoryListItem>?, List<CategoryListItem>?>> {
        return categoriesLiveData
    }

    /**
     * Runs after every property initializer above, so the base-class defaultAgeRangeId is read
     * once, at construction. Both category requests run together, and categoriesLiveData is set
     * only if both succeed.
     */
    init {

        val ageRangeId = defaultAgeRangeId
        disposables[0] = Single.zip(
            makeRequest(
                dataManager.networkManager.contentRouter()
                    .getCategories(
                        Request(
                            CategoryRequest(
                                requestId = 6,
                                ageRangeId = ageRangeId
                            )
                        )
                    )
            ),
            makeRequest(
                dataManager.networkManager.contentRouter()
                    .getCategories(
                        Request(
                            CategoryRequest(
                                requestId = 7,
                                ageRangeId = ageRangeId
                            )
                        )
                    )
            ),
            { r1: CategoryResponse, r2: CategoryResponse ->
                combineCategories(
                    r1,
                    r2
                )
            }
        ).subscribe(
            {
                publishCategories(it)
            }, {
                Timber.e(it)
            }
        )
        addDisposable(disposables[0])
    }

    /**
     * The user info result is handed to postTitle as the title text, and a failure is only logged.
     */
    fun fetchPerson(source: PageRequest) {
        disposables[9]?.dispose()
        disposables[9] = executeDataRequest(
            dataManager.networkManager.customerRouter().getUserInfo()
            , source
        ).subscribe(
            {
                postTitle(it)
            },
            {
                Timber.e(it)
            }
        )
        addDisposable(disposables[9])
    }


    companion object {
        /**
         * Keeps the requestId 6 response first and the requestId 7 response second;
         * publishCategories relies on that order.
         */
        private fun combineCategories(
            r1: CategoryResponse,
            r2: CategoryResponse
        ): Pair<CategoryResponse, CategoryResponse> {
            return Pair(r1, r2)
        }

        private fun HomeViewModel.publishCategories(it: Pair<CategoryResponse, CategoryResponse>) {
            // Uses setValue, so it must be called on the main thread. Either list may be null if
            // its response has no categoryList.
            categoriesLiveData.value =
                Pair(it.first.categoryList,it.second.categoryList)
        }

        private fun HomeViewModel.postTitle(it: String?) {
            titleLiveData.value = it
        }

        /**
         * Does the same as postViewClick; the two differ only in which favorite call uses them.
         */
        private fun HomeViewModel.postViewClickAfterAdd(
            it: View,
            row: Int,
            col: Int
        ) {
            viewClickEvent.value =
                Triple(it, row, col)
        }

        private fun HomeViewModel.postViewClick(
            it: View,
            row: Int,
            col: Int
        ) {
            viewClickEvent.value = Triple(it, row, col)
        }

        private fun HomeViewModel.combineBanner(res1: ApiResponseGeneric<out Content?>, res2: BannerResponse):
                Pair<ApiResponseGeneric<out Content?>, BannerResponse> {
            return Pair<ApiResponseGeneric<out Content?>, BannerResponse>(res1, res2)
        }


        /**
         * Posts the first V3 banner, or null when the list is missing or empty. It then posts the
         * content details with the destination id and code. Both use postValue, so observers get
         * them on the main thread.
         */
        private fun HomeViewModel.publishBanner(
            destinationId: Int,
            code: Int?,
            pair: Pair<ApiResponseGeneric<out Content?>, BannerResponse>
        ) {
            bannerLiveData.postValue(
                pair.second.BannerListV3?.firstOrNull()
            )
            this.contentClickEvent.postValue(
                Triple(pair.first.result, destinationId, code)
            )
        }

    }
}
