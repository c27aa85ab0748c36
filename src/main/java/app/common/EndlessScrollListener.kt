/*
 * Requests the next page when the last item of a LinearLayoutManager list becomes visible, passing
 * the incremented page number to loadNextPage. A flag set after each request blocks further
 * requests until the adapter's item count grows. totalItems caps the page number, and reset clears
 * everything before a reload.
 */
package app.common

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessScrollListener() : RecyclerView.OnScrollListener() {
    private var lastItemCount = 0
    private var currentPage = 0
    private var totalItems: Long = 0
    private var isLastPageReached = true

    abstract fun loadNextPage(page: Int)
    fun getCurrentPage(): Int {return currentPage}
    fun getTotalItems(): Long {return totalItems}

    fun reset() {

        currentPage = 0
        totalItems = 0
        lastItemCount = 0
        isLastPageReached = true

    }

    fun setCurrentPage(page: Int) {
        currentPage = page
    }

    fun setTotalItems(total: Long) {
        totalItems = total
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)



        val linearLayoutManager = when (val layoutManager = recyclerView.layoutManager) {
            is LinearLayoutManager -> layoutManager
            else -> throw Exception("unknown layout manager")
        }

        val lastVisibleRvPosition = linearLayoutManager.findLastVisibleItemPosition()
        // Example: with totalItems 5 and currentPage 2, once the last item is visible and new
        // items have arrived, currentPage becomes 3 and loadNextPage(3) is called.
        if (lastVisibleRvPosition == recyclerView.adapter!!.itemCount - 1) {
            if (!isLastPageReached && currentPage < totalItems) {
                currentPage++
                loadNextPage(currentPage)
                isLastPageReached = true
            }
        }
        // Items beyond the last seen count clear the flag; because this runs after the load check,
        // the first scroll only records the initial count.
        if (recyclerView.adapter!!.itemCount > lastItemCount) {
            lastItemCount = recyclerView.adapter!!.itemCount
            isLastPageReached = false
        }
    }
}
