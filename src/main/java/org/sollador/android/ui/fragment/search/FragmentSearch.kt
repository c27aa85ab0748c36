/*
 * The Search tab. The text of the search box goes to the server as the child types (the view model
 * waits for a pause); the matching contents fill a right-to-left grid, page by page as it scrolls.
 * While the box is empty the most viewed contents are shown as recommendations. The server keeps
 * each query in the child's search history.
 */
package org.sollador.android.ui.fragment.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import app.common.EndlessScrollListener
import app.databinding.BaseSearchBinding
import app.search.viewmodel.SearchContentViewModel
import app.shared.core.util.view.keyboard.hideSystemUIWithKeyboard
import app.ui.adapter.GenericBindingAdapter
import app.ui.base.BaseFragment
import app.ui.callback.ActionPair
import app.viewmodel.ViewModelHolder
import com.quaretia.app.gapkids.R
import kotlin.jvm.internal.Ref
import org.sollador.android.model.response.SearchResponse
import org.sollador.android.model.response.SettingsItem
import org.sollador.android.model.response.content.Content

class FragmentSearch : BaseFragment<BaseSearchBinding, SearchContentViewModel>() {

    /**
     * Has to be assigned before onViewCreated, which reads it before anything else; nothing in
     * this class assigns it.
     */
    lateinit var viewModelFactory: ViewModelHolder<SearchContentViewModel>

    /**
     * Backing list of the results grid: onSearchResult clears it or appends to it in place, then
     * tells the adapter to redraw.
     */
    private val results = ArrayList<Content>()
    /**
     * Backing list of the recommendations list, replaced whole by onRecommended on each
     * contentList update.
     */
    private val recommended = ArrayList<Content>()
    /**
     * Null until setupResults runs; search and onSearchResult reach it through safe calls, and
     * without it every response counts as a first page.
     */
    private var paginationListener: EndlessScrollListener? = null

    override val layoutId: Int
        get() = R.layout.fragment_search

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is fetched first because both setup methods and every listener below go
        // through it.
        viewModel = viewModelFactory.getViewModelForFragment(this, SearchContentViewModel::class)

        // Both binders get this one holder, so they read the same element; a missing or empty
        // preference gives a fixed fallback host.
        val cdnUrl = Ref.ObjectRef<String>()
        cdnUrl.element = viewModel?.dataManager?.preferencesManager
            ?.getString(SettingsItem.SettingKey.IMAGE_CDN_URL.value, "")?.takeIf { it.isNotEmpty() } ?: "cdn.media.example"

        setupResults(cdnUrl)
        setupRecommendations(cdnUrl)

        // Show and hide for the search progress bar; the recommendations load with their own bar
        // further down.
        viewModel?.setProgressListener(ActionPair({ binding.progressBar.visibility = View.VISIBLE },
            { binding.progressBar.visibility = View.GONE }))
        viewModel?.searchResult?.observe(viewLifecycleOwner, this::onSearchResult)
        // contentList carries a pair; only its second part reaches onRecommended.
        viewModel?.contentList?.observe(viewLifecycleOwner) { onRecommended(it.second) }

        // Each edit submits the whole text, and a null Editable counts as an empty query.
        binding.edtSearchBar.doAfterTextChanged { search(it?.toString() ?: "") }
        // Returning true only for the search action consumes it; the text watcher has already
        // submitted the query, so this only hides the keyboard.
        binding.edtSearchBar.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) requireActivity().hideSystemUIWithKeyboard()
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        // The icon submits the current text again and restarts from page 0, even when the text is
        // unchanged.
        binding.imgSearch.setOnClickListener {
            requireActivity().hideSystemUIWithKeyboard()
            search(binding.edtSearchBar.text.toString())
        }
        // The error view is hidden before the retry; another failure shows it again through
        // onSearchResult.
        binding.errorLayout.retryButton.setOnClickListener {
            binding.errorLayout.errorView.visibility = View.GONE
            search(binding.edtSearchBar.text.toString())
        }

        viewModel?.dataManager?.homeAdManager?.run { activity.showBannerAd(binding.lytAds) }

        // the most viewed contents, 15 a page
        viewModel?.page = 15
        viewModel?.loadContent(null, ActionPair({ binding.progressBarPopularSearch.visibility = View.VISIBLE },
            { binding.progressBarPopularSearch.visibility = View.GONE }))
        // The empty query goes last, once every observer and listener is in place.
        viewModel?.requestPage(0)
        search("")
    }

    private fun setupResults(cdnUrl: Ref.ObjectRef<String>) {
        // The layout array lists the grid item layout twice and the ad layout last; the binder
        // gets the CDN holder and this fragment.
        val adapter = GenericBindingAdapter<Content, ViewDataBinding>(activity, bindingComponent, results,
            intArrayOf(R.layout.item_slider_child, R.layout.item_slider_child, R.layout.ad_layout), SearchItemBinder(cdnUrl, this))
        // The span lookup takes the adapter, so the width at a position can depend on its item.
        binding.rvResult.layoutManager = TripleSpanRtlLayoutManager(requireActivity()).apply {
            spanSizeLookup = WideSpanSizeLookup(adapter)
        }
        binding.rvResult.adapter = adapter
        // Page numbers from the scroll listener go straight to the view model; search() puts the
        // listener back to page 0.
        paginationListener = object : EndlessScrollListener() {
            override fun loadNextPage(page: Int) {
                viewModel?.emitSearchPage(page)
            }
        }
        binding.rvResult.addOnScrollListener(paginationListener!!)
    }

    private fun setupRecommendations(cdnUrl: Ref.ObjectRef<String>) {
        val adapter = GenericBindingAdapter<Content, ViewDataBinding>(activity, bindingComponent, recommended,
            intArrayOf(R.layout.item_popular_search, R.layout.item_popular_search, R.layout.ad_layout), SearchRecommendBinder(cdnUrl, this))
        // Same layout pattern as the results grid, but with a single span and FixedSpanSizeLookup.
        binding.rvPopularSearch.layoutManager = SingleSpanRtlLayoutManager(requireActivity()).apply {
            spanSizeLookup = FixedSpanSizeLookup(adapter)
        }
        binding.rvPopularSearch.adapter = adapter
    }

    /** A new query starts again from its first page. */
    private fun search(query: String) {
        // The listener and the view model's page go back to 0 before the query is submitted, so
        // the first response counts as page 0 and replaces the old results.
        paginationListener?.reset()
        viewModel?.emitSearchPage(0)
        viewModel?.submitQuery(query.trim())
    }

    private fun onSearchResult(response: SearchResponse) {
        // totalPages doubles as a status: -1 means an empty box, -2 a failure, and anything else
        // is a real page count; a failure leaves the current results as they are.
        when (response.totalPages) {
            // the box is empty: the recommendations again
            -1L -> {
                results.clear()
                binding.rvResult.adapter?.notifyDataSetChanged()
                showResults(false, empty = true)
            }
            -2L -> binding.errorLayout.errorView.visibility = View.VISIBLE
            else -> {
                // Elvis binds tighter than ==, so a missing listener counts as page 0; a first
                // page replaces the list and later pages append to it.
                if (paginationListener?.getCurrentPage() ?: 0 == 0) results.clear()
                results.addAll(response.contents ?: emptyList())
                binding.rvResult.adapter?.notifyDataSetChanged()
                // This passes the last zero-based page index: 4 pages give 3, and a null total
                // counts as one page and gives 0.
                paginationListener?.setTotalItems((response.totalPages ?: 1L) - 1)
                // A query whose first page has no contents leaves found false, so the not-found
                // group shows beside the recommendations.
                showResults(results.isNotEmpty(), empty = false)
            }
        }
    }

    /**
     * found true shows only the grid. found false with empty true shows the recommendations and
     * the empty-box group, and found false with empty false shows them with the not-found group.
     * The error view is hidden in every case.
     */
    private fun showResults(found: Boolean, empty: Boolean) {
        binding.errorLayout.errorView.visibility = View.GONE
        binding.rvResult.visibility = if (found) View.VISIBLE else View.GONE
        binding.rvPopularSearch.visibility = if (found) View.GONE else View.VISIBLE
        binding.gpEmptySearchBar.visibility = if (empty) View.VISIBLE else View.GONE
        binding.gpSearchNotFound.visibility = if (!found && !empty) View.VISIBLE else View.GONE
    }

    private fun onRecommended(contents: List<Content>) {
        recommended.clear()
        recommended.addAll(contents)
        // The whole list is redrawn, since it is replaced rather than changed item by item.
        binding.rvPopularSearch.adapter?.notifyDataSetChanged()
    }

    companion object {
        fun newInstance() = FragmentSearch()
    }
}
