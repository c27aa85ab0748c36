/*
 * Pages a list driven by a LinearLayoutManager as the user scrolls, and can page a nested list
 * shown inside one of its rows. On each scroll it takes the outer list's last visible item. If
 * that item has view type 3, the nested items are paged through the outer adapter's load-more
 * listener. Otherwise the outer list is paged by calling loadPage. Each branch has a flag that
 * blocks further loads until the adapter's item count grows past the largest count seen, so each
 * page is requested once. Call setTotalItems before scrolling, and call reset when the data is
 * replaced.
 */
package app.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.binding.BindingViewHolder
import app.databinding.ChildListBaseBinding
import app.notification.helper.AppUtils
import org.sollador.android.ui.adapter.AdapterFirstPage
import timber.log.Timber

abstract class PagingScrollListener() : RecyclerView.OnScrollListener() {
    /**
     * Largest outer item count seen so far; a count above it clears isLastPageReached.
     */
    private var lastItemCount = 0
    /**
     * Largest nested item count seen so far; a count above it clears isLoading.
     */
    private var MaxItemCount = 0
    private var currentPage = 0
    private var pageIndex = 0
    private var maxPage: Long = 0
    private var totalItems: Long = 0
    /**
     * Starts true, so no outer page loads until a scroll has seen items arrive.
     */
    private var isLastPageReached = true
    /**
     * Starts true and is cleared only when the nested list's item count grows.
     */
    private var isLoading = true

    abstract fun loadPage(page: Int)
    fun getPageIndex(): Int {return pageIndex }
    fun getTotalItems(): Long {return totalItems}
    fun getCurrentPage(): Int {return currentPage}

    /**
     * Returns true only if the view is shown and its global visible rectangle overlaps a
     * screen-sized rectangle starting at the origin; a null view returns false.
     */
    fun isViewVisible(view: View?): Boolean {
        if (view == null) return false
        if (!view.isShown) return false

        val actualPosition = Rect()
        view.getGlobalVisibleRect(actualPosition)
        val screen = Rect(
            0, 0,
            AppUtils.getScreenShortSide(view.context),
            AppUtils.getScreenLongSide(view.context)
        )
        // intersect also replaces actualPosition with the overlap, but only the boolean result is
        // used.
        return actualPosition.intersect(screen)
    }

    /**
     * Returns to the state before any scroll, with both blocking flags true, so nothing loads
     * until items arrive again.
     */
    fun reset() {
        currentPage = 0
        pageIndex = 0
        maxPage = 0
        totalItems = 0
        lastItemCount = 0
        MaxItemCount = 0
        isLastPageReached = true
        isLoading = true
    }

    fun setPageIndex(index: Int) {
        pageIndex = index
    }

    /**
     * Stores the bound that the outer branch compares currentPage against.
     */
    fun setTotalItems(total: Long) {
        maxPage = total
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)



        // Any layout manager that is not a LinearLayoutManager or a subclass of it throws.
        val linearLayoutManager = when (val layoutManager = recyclerView.layoutManager) {
            is LinearLayoutManager -> layoutManager
            else -> throw Exception("unknown layout manager")
        }

        val lastVisibleRvPosition = linearLayoutManager.findLastVisibleItemPosition()
        val holder = recyclerView.findViewHolderForAdapterPosition(lastVisibleRvPosition)
        // A null holder, such as for an unbound position or -1 in an empty list, falls through to
        // the else branch.
        when (holder?.itemViewType) {
            3 -> {
                // nested list: page its items once its last item is on screen
                try {
                    val childRv = ((holder as BindingViewHolder<*>).binding as ChildListBaseBinding).recyclerView
                    val linearLayoutManagerChild = childRv.layoutManager as LinearLayoutManager?
                    val childItemCount = childRv.adapter?.itemCount ?: 0
                    if (linearLayoutManagerChild == null) return
                    val lastVisibleChildPosition = linearLayoutManagerChild.findLastCompletelyVisibleItemPosition()
                    // The nested list's last completely visible item must also be on screen before
                    // a page is requested.
                    if (!isViewVisible(linearLayoutManagerChild.findViewByPosition(lastVisibleChildPosition))) return
                    // Example: the child has 20 items, position 19 is fully visible, nothing is
                    // loading and pageIndex 1 is below the bound, so pageIndex becomes 2 and page
                    // 2 is requested.
                    if (lastVisibleChildPosition == childItemCount - 1 && !isLoading && pageIndex < totalItems) {
                        setPageIndex(pageIndex + 1)
                        when (val adapter = recyclerView.adapter) {
                            is AdapterFirstPage -> { adapter.loadMoreListener?.loadNextPage(pageIndex) }
                        }
                        isLoading = true
                    }
                    // When the requested items arrive, for example 20 growing to 40, MaxItemCount
                    // becomes 40 and isLoading clears, which allows the next request.
                    if (childItemCount > MaxItemCount) {
                        MaxItemCount = childItemCount
                        isLoading = false
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            else -> {
                // Fires only when the outer list's last item is visible; the !! requires an
                // attached adapter.
                if (lastVisibleRvPosition == recyclerView.adapter!!.itemCount - 1) {
                    // Example: with maxPage 3 and currentPage 1, currentPage becomes 2,
                    // loadPage(2) runs, and the flag blocks more loads until new items arrive.
                    if (!isLastPageReached && currentPage < maxPage) {
                        currentPage++
                        loadPage(currentPage)
                        isLastPageReached = true
                    }
                }
                // Because this runs after the load check, the first scroll only records the
                // initial items, and loading starts on a later scroll.
                if (recyclerView.adapter!!.itemCount > lastItemCount) {
                    lastItemCount = recyclerView.adapter!!.itemCount
                    isLastPageReached = false
                }
            }
        }
    }
}
