/*
 * Supplies the activity screen's data, with a BehaviorSubject of page numbers driving each feed.
 * Every page the fragment pushes triggers a network call through executeSingle, and the result
 * lands in a LiveData. Each subscription sits in a fixed slot of getDisposables(): 0 for comments,
 * 1 for replies and 2 for acts. Each one is also registered with addDisposable. loadActs and
 * loadComments dispose their slot first, so calling them again replaces the stream instead of
 * adding a second one.
 */
package app.useract

import androidx.lifecycle.MutableLiveData
import app.paging.query.PagingState
import app.ui.callback.PageRequest
import app.data.DataManager
import app.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.sollador.android.model.response.UserActCommentsResponse
import org.sollador.android.model.response.UserActResponse
import timber.log.Timber

class UserActViewModel(
    dataManager: DataManager,
    compositeDisposable: CompositeDisposable
) : BaseViewModel(dataManager, compositeDisposable) {

    private val commentsLiveData = MutableLiveData<UserActCommentsResponse>()

    fun getCommentsLiveData(): MutableLiveData<UserActCommentsResponse> {
        return commentsLiveData
    }

    private val actsLiveData = MutableLiveData<UserActResponse>()

    fun getActsLiveData(): MutableLiveData<UserActResponse> {
        return actsLiveData
    }

    /**
     * createDefault(0) makes every new subscription emit page 0 at once, so loading starts without
     * any setPage call.
     */
    private val commentsPage: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    private val repliesPage: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    private val actsPage: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    /**
     * fetchComments uses actsPaging, and loadActsByDate uses createDatePaging. Each shared object
     * has its page index overwritten on every request.
     */
    private val actsPaging: PagingState = PagingState(10, 0)
    private val createDatePaging: PagingState = PagingState(10, 0)
    private val repliesPaging: PagingState = PagingState(10, 0)

    fun loadActs(progressHandler: PageRequest) {
        // Disposing the old stream first stops a second call from leaving two streams fetching
        // every page.
        getDisposables()[2]?.dispose()
        getDisposables()[2] =
            actsPage
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapMaybe {
                    loadActsByDate(progressHandler, it).toMaybe()
                        .doOnError { Timber.e(it) }
                        .onErrorComplete()
                }
                .subscribe({ actsLiveData.postValue(it) }, { Timber.e(it) })
        addDisposable(getDisposables()[2]!!)
    }

    private fun loadActsByDate(progressHandler: PageRequest, page: Int) =
        run {
            // The order and the page index are reset on each call, because the same PagingState
            // serves every page.
            createDatePaging.setOrderBy("CreateDate")
            createDatePaging.setPageIndex(page)
            executeSingle(
                dataManager.networkManager.customerRouter().getHistory(createDatePaging),
                progressHandler
            )
        }

    /**
     * commentId defaults to null and is passed unchanged to the comments endpoint for every page.
     */
    fun loadComments(progressHandler: PageRequest, commentId: Long? = null) {
        getDisposables()[0]?.dispose()
        getDisposables()[0] =
            commentsPage
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapMaybe {
                    fetchComments(commentId, progressHandler, it).toMaybe()
                        .doOnError { Timber.e(it) }
                        .onErrorComplete()
                }
                .subscribe({ commentsLiveData.value = it }, { Timber.e(it) })
        addDisposable(getDisposables()[0]!!)
    }

    private fun fetchComments(commentId: Long?, progressHandler: PageRequest, page: Int) =
        run {
            actsPaging.setPageIndex(page)
            executeSingle(
                dataManager.networkManager.commentRouter().getCommentsUserAct(commentId = commentId, request = actsPaging),
                progressHandler
            )
        }

    /**
     * Pushes a page into the subject. Before loadActs subscribes, this only replaces the value
     * that BehaviorSubject replays on subscription.
     */
    fun setActsPage(page: Int) {
        actsPage.onNext(page)
    }

    fun setCommentsPage(page: Int) {
        commentsPage.onNext(page)
    }

    /**
     * repliesPage replays its current value of 0 when subscribed, so each call runs one fetch.
     * Without onErrorComplete, a failure reaches the error handler and ends this subscription.
     */
    fun fetchReplies(commentId: Long?, onReply: (String) -> Unit) {
        getDisposables()[1] =
            repliesPage
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapSingle { loadReplies(commentId, it) }
                .subscribe(
                    {
                        onReplyReceived(onReply, it)
                    },
                    { throwable ->
                        // failures while fetching the reply are logged
                        Timber.e(throwable)
                    })
        addDisposable(getDisposables()[1]!!)
    }

    private fun onReplyReceived(onReply: (String) -> Unit, it: UserActCommentsResponse?) {
        // Only the first returned comment's answer is passed to the callback.
        onReply(it?.comments!![0].answer!!)
    }

    private fun loadReplies(commentId: Long?, page: Int) =
        run {
            // The page index is always 0, whatever page value the subject emits.
            repliesPaging.setPageIndex(0)
            executeSingle(
                dataManager.networkManager.commentRouter().getCommentsUserAct(commentId = commentId, request = repliesPaging),
                progressListener
            )
        }
}
