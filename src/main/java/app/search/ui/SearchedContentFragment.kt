/*
 * Shows search history in a paged list backed by SearchHistoryViewModel. onViewCreated has to
 * create the view model first, because the scroll listener, the observer and the progress listener
 * all reach it through the nullable viewModel, and resetHistory runs last to start loading.
 * Scrolling asks the view model for more pages. Each loaded page is appended to searchHistoryList,
 * and the adapter is told only about the appended range. The retry button runs resetHistory again
 * to clear the list and reload from page 0.
 */
package app.search.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.callback.ActionPair
import app.viewmodel.ViewModelHolder
import app.ui.adapter.GenericBindingAdapter
import app.ui.base.BaseVmFragment
import app.common.EndlessScrollListener
import com.quaretia.app.gapkids.R
import javax.inject.Inject
import org.sollador.android.model.response.SearchHistory
import org.sollador.android.model.response.SearchHistoryListResponse
import app.databinding.ErrorBaseBinding
import app.databinding.SearchHistoryItemBinding

class SearchedContentFragment :
    BaseVmFragment<ErrorBaseBinding, SearchHistoryViewModel>() {
    companion object {
        fun newInstance() = SearchedContentFragment()
    }

    @Inject
    lateinit var mViewModelFactoryActivity: ViewModelHolder<SearchHistoryViewModel>

    private val searchHistoryList = arrayListOf<SearchHistory>()
    /**
     * Evaluated once on first read, so later changes to the view model's subscriptions do not
     * change isAttached.
     */
    private val attachedCheck by lazy {
        viewModel?.hasSubscription() ?: false
    }
    private var paginationListener: EndlessScrollListener? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_searched_content
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        setupRecyclerView()
        observeHistory()
        setClickListeners()
        hideProgress()
        resetHistory()
    }

    override fun showError(view: View, error: Throwable) {
        // Calls runSecond on the progress listener before revealing the error view; the listener
        // set in hideProgress passes an empty lambda as its second action.
        viewModel?.progressListener?.runSecond()
        binding.errorPage.errorView.visibility = View.VISIBLE
    }

    private fun initViewModel() {
        viewModel = mViewModelFactoryActivity.getViewModelForFragment(
            this, SearchHistoryViewModel::class
        )
    }


    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        // Reports page numbers as the list nears its end. resetHistory clears it, and
        // onHistoryLoaded sets its total from totalPages.
        paginationListener = object : EndlessScrollListener() {
            override fun loadNextPage(page: Int) {
                viewModel?.requestHistoryPage(page)
            }
        }
        binding.recyclerView.addOnScrollListener(paginationListener!!)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter =
            GenericBindingAdapter(activity, bindingComponent, searchHistoryList,
                intArrayOf(R.layout.item_search_history)
            ) { item: SearchHistory, position, binder: SearchHistoryItemBinding ->
                // 4 is the data-binding variable id of the item
                binder.setVariable(
                    4,
                    item
                )
                bindHistoryItem(item, binder)

            }
    }

    private fun hideProgress() {
        viewModel?.setProgressListener(ActionPair({
            binding.errorPage.errorView.visibility = View.GONE
        }, {}))
    }

    private fun bindHistoryItem(
        history: SearchHistory,
        binding: SearchHistoryItemBinding
    ) {
        binding.dividerView.setOnClickListener(this@SearchedContentFragment::onHistoryItemClick)
    }

    private fun observeHistory() {
        viewModel?.historyResults?.observe(viewLifecycleOwner, this::onHistoryLoaded)
    }

    private fun onHistoryLoaded(data: SearchHistoryListResponse) {
        // Read before appending so the notification covers only new rows: with 20 rows shown and
        // 20 arriving, positions 20 to 39 are reported.
        val curSize = searchHistoryList.size
        if (isAttached()) {
            data.searchHistoryList?.forEach {
                searchHistoryList.add(it)
            }
        } else {
            searchHistoryList.addAll((data.searchHistoryList ?: emptyList()).toList())
        }
        // A null searchHistoryList counts as empty, so nothing is added and an insert of zero
        // items is reported.
        binding.recyclerView.adapter?.notifyItemRangeInserted(
            curSize,
            (data.searchHistoryList ?: emptyList()).toList().size
        )
        // The !! throws if the response has no totalPages.
        paginationListener?.setTotalItems(data.totalPages!!)
    }

    private fun resetHistory() {
        // loadHistory resubscribes starting from page 0, and the extra 0 below is then dropped by
        // distinctUntilChanged. Because the fetch waits a second, the clearing below happens
        // before the first page arrives, so old rows are not mixed with new ones.
        viewModel?.loadHistory(viewModel?.progressListener)
        viewModel?.pageSubject?.onNext(0)
        paginationListener?.reset()
        searchHistoryList.clear()
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun isAttached(): Boolean {
        return attachedCheck
    }

    private fun setClickListeners() {
        binding.imageView.setOnClickListener(this@SearchedContentFragment::onBackClick)
        binding.errorPage.retryButton.setOnClickListener(this@SearchedContentFragment::onClearClick)
    }

    private fun onHistoryItemClick(view: View) {
    }

    private fun onClearClick(view: View) {
        resetHistory()
    }

    private fun onBackClick(view: View) {
        activity?.onBackPressed()
    }


}
