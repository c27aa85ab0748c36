/*
 * Shows a person's detail screen with two right-to-left grids of content, one for movies and one
 * for series, switched by tabs that flip a view flipper. The fragment's view model loads paged
 * data for the person, and two observers append each response to the local item lists and notify
 * the matching grid. Extra pages are requested from a scroll-change listener when the outer scroll
 * view reaches its bottom, using page counters held by two endless-scroll listeners. onViewCreated
 * fixes the order: view model first, then views and observers, then the arguments and the first
 * loads.
 */
package org.sollador.android.ui.fragment.startDetails

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.quaretia.app.gapkids.R
import app.databinding.ContentItemBinding5
import app.databinding.PersonDetailBaseBinding
import app.ui.adapter.GenericBindingAdapter
import app.ui.base.BaseVmFragment
import app.ui.stardetails.injection.StarDetailsPresenter
import app.viewmodel.ViewModelHolder
import com.google.android.material.tabs.TabLayout
import app.ui.callback.ActionPair
import app.common.EndlessScrollListener
import org.sollador.android.model.response.GetPersonResponse
import org.sollador.android.model.response.content.Content
import org.sollador.android.ui.activity.main.ActivityMain

class FragmentStarDetails : BaseVmFragment<PersonDetailBaseBinding, StarDetailsPresenter>() {

    /**
     * Stays null when the fragment has no arguments bundle, in which case the loads pass null as
     * the person.
     */
    private var personId: Int? = null

    /**
     * Must be assigned before onViewCreated, since reading an unset lateinit property throws.
     */
    lateinit var mViewModelFactoryActivity: ViewModelHolder<StarDetailsPresenter>

    /**
     * Each listener tracks its grid's current page and total page count, which the scroll-change
     * listener reads and advances.
     */
    private var moviesListener: EndlessScrollListener? = null
    private var seriesListener: EndlessScrollListener? = null

    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * The observers append to these lists and then notify their adapters with the inserted index
     * range.
     */
    private val seriesItems = arrayListOf<Content>()
    private var movieItems: ArrayList<Content> = arrayListOf()

    private fun readArguments() {
        val bundle = arguments
        if (bundle != null) personId = bundle.getInt(PERSON_ID)
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_star_details

    private fun loadMovies(page: Int?) {
        // Each page asks for SHOWING_ITEM_COUNT items, so with SPAN_COUNT 3 a page fills three
        // rows of three.
        viewModel?.loadPrimary(page, SHOWING_ITEM_COUNT, null, ORDER, personId)
    }

    private fun loadSeries(page: Int?) {
        viewModel?.loadSecondary(page, SHOWING_ITEM_COUNT, null, ORDER, personId)
    }

    private fun setupBackButton() {
        binding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setupMovies() {
        binding.moviesRecycler.isNestedScrollingEnabled = false

        val context = requireActivity()
        // Forcing isLayoutRTL to true lays the grid out right to left whatever the device locale.
        val gridLayoutManager = object : GridLayoutManager(context, SPAN_COUNT) {
            override fun isLayoutRTL() = true
        }

        moviesListener = object : EndlessScrollListener() {
            override fun loadNextPage(pageIndex: Int) = loadMovies(pageIndex)
        }

        binding.moviesRecycler.addOnScrollListener(moviesListener as EndlessScrollListener)

        binding.moviesRecycler.layoutManager = gridLayoutManager

        @Suppress("unchecked_cast")
        binding.moviesRecycler.adapter = GenericBindingAdapter(
            context = activity,
            bindingComponent = bindingComponent,
            items = movieItems,
            layout = intArrayOf(R.layout.item_slider_child),
            onBindViewHolder = { content: Content, _: Int, binding: ContentItemBinding5 ->
                bindItem(binding, content)
            }
        )
    }

    private fun bindItem(binding: ContentItemBinding5, content: Content) {
        // variable id 4 of the item layout receives the content
        binding.setVariable(4, content)
        // Both the title and the subtitle are set from the portrait panel URL; the subtitle only
        // for content that counts as a series.
        binding.setTitle(content.getPanelPortraitUrl())
        if (isSeriesContent(content)) {
            binding.setSubtitle(content.getPanelPortraitUrl())
        }
        binding.divider.setOnClickListener {
            (activity as ActivityMain).openContentDetails(content, origin = "ot_stars")
        }
    }

    private fun setupScrollListeners() {
        // when the scroll view reaches its bottom, the list of the visible tab loads its next page
        scrollListener = ViewTreeObserver.OnScrollChangedListener {
            val view = binding.scrollView
            // Zero means the last child's bottom lines up with the visible bottom, e.g. child
            // bottom 2400, height 1800 and scrollY 600 give 0.
            val diff = view.getChildAt(view.childCount - 1).bottom - (view.height + view.scrollY)
            if (diff == 0) {
                if (binding.viewFlipper.displayedChild == 0) {
                    moviesListener?.let {
                        // The total comes from the response's totalPages, so this compares pages:
                        // with 4 total pages, page 3 becomes 4 and loads, then 4 < 4 stops further
                        // loads.
                        if (it.getCurrentPage() < it.getTotalItems()) {
                            it.setCurrentPage(it.getCurrentPage() + 1)
                            it.loadNextPage(it.getCurrentPage())
                        }
                    }
                } else {
                    seriesListener?.let {
                        if (it.getCurrentPage() < it.getTotalItems()) {
                            it.setCurrentPage(it.getCurrentPage() + 1)
                            it.loadNextPage(it.getCurrentPage())
                        }
                    }
                }
            }
        }

        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)

        binding.scrollView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                // Removes the listener once the scroll view leaves the window, so the tree
                // observer stops calling back into this fragment's binding.
                binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
            }
        })

        // With nested scrolling off, the outer scroll view does all scrolling, which is why paging
        // is driven from its scroll changes.
        ViewCompat.setNestedScrollingEnabled(binding.moviesRecycler, false)
        ViewCompat.setNestedScrollingEnabled(binding.seriesRecycler, false)
    }

    private fun setupSeries() {
        binding.seriesRecycler.isNestedScrollingEnabled = false

        val context = requireActivity()
        val gridLayoutManager = object : GridLayoutManager(context, SPAN_COUNT) {
            override fun isLayoutRTL() = true
        }
        seriesListener = object : EndlessScrollListener() {
            override fun loadNextPage(pageIndex: Int) = loadSeries(pageIndex)
        }
        binding.seriesRecycler.addOnScrollListener(seriesListener as EndlessScrollListener)

        binding.seriesRecycler.layoutManager = gridLayoutManager

        @Suppress("unchecked_cast")
        binding.seriesRecycler.adapter = GenericBindingAdapter(
            context = activity,
            bindingComponent = bindingComponent,
            items = seriesItems,
            layout = intArrayOf(R.layout.item_slider_child),
            onBindViewHolder = { content: Content, _: Int, binding: ContentItemBinding5 ->
                bindItem(binding, content)
            }
        )
    }

    private fun setupProgressListener() {
        viewModel?.progressListener = ActionPair(
            firstCallback = { binding.loadingView.visibility = View.VISIBLE },
            secondCallback = { binding.loadingView.visibility = View.GONE }
        )
    }

    /**
     * Content whose zoneId equals 3 goes to the series list; all other content goes to the movies
     * list.
     */
    private fun isSeriesContent(content: Content) = content.zoneId == 3

    private fun observeMovies() {
        viewModel?.firstPerson?.observe(viewLifecycleOwner, Observer { response ->
            binding.setPersonResponse(response)
            response?.let {
                // Captured before adding, e.g. 9 items plus 9 new ones notifies an insert at 9
                // with count 9; an empty response notifies a count of 0.
                val positionStart = movieItems.size
                addContents(response)
                binding.moviesRecycler.adapter?.notifyItemRangeInserted(positionStart, movieItems.size - positionStart)
                // The !! throws if the response carries no totalPages.
                moviesListener?.setTotalItems(response.totalPages!!.toLong())
            }
        })
    }

    private fun observeSeries() {
        viewModel?.secondPerson?.observe(viewLifecycleOwner, Observer { response ->
            binding.setPersonResponse(response)
            response?.let {
                val positionStart = seriesItems.size
                addContents(response)
                binding.seriesRecycler.adapter?.notifyItemRangeInserted(positionStart, seriesItems.size - positionStart)
                seriesListener?.setTotalItems(response.totalPages!!.toLong())
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This must run first, because every later setup step reaches the view model through a
        // null-safe call and would silently do nothing.
        viewModel = mViewModelFactoryActivity.getViewModelForFragment(this, StarDetailsPresenter::class)

        setupProgressListener()

        setupTabs()
        setupMovies()
        setupSeries()
        // Observers are registered before the first loads so that those responses reach the lists.
        observeMovies()
        observeSeries()

        // The arguments are read just before the first loads, which need personId.
        readArguments()
        loadMovies(0)
        loadSeries(0)

        setupBackButton()
        setupScrollListeners()
    }

    private fun addContents(response: GetPersonResponse?) {
        // Without a view model this counts as no subscription, so no prices are cleared.
        val subscriptionStatus: Boolean = viewModel?.hasSubscription() ?: false
        response?.contents?.filterNotNull()?.onEach {
            // A subscriber sees paid content with its price set to 0; free content and
            // non-subscribers keep the price.
            if (!it.isFree() && subscriptionStatus) it.price = 0
            if (isSeriesContent(it)) seriesItems.add(it)
            else movieItems.add(it)
        }
    }

    private fun setupTabs() {
        binding.tabLayout.apply {
            // Only tabs present at this point, before the two tabs below are added, get the custom
            // tab layout.
            val tabChildCount = tabCount

            if (tabChildCount > 0) {
                for (index in 0 until tabChildCount) {
                    getTabAt(index)?.setCustomView(R.layout.layout_content_details_custom_tab)
                }
            }

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {}

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // The color change only applies to tabs that have a custom view; others are
                    // left unchanged.
                    tab.customView?.let {
                        it.findViewById<TextView>(android.R.id.text1)?.setTextColor(
                            ContextCompat.getColor(it.context, R.color.colorSecondaryTextLight)
                        )
                    }
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.customView?.let {
                        it.findViewById<TextView>(android.R.id.text1)?.setTextColor(
                            ContextCompat.getColor(it.context, R.color.colorPrimaryTextLight)
                        )
                    }

                    // The tag picks the flipper child: movies at index 0, series at index 1,
                    // matching the check in the scroll-change listener.
                    when (tab.tag) {
                        TAB_MOVIES -> binding.viewFlipper.displayedChild = 0
                        TAB_SERIES -> binding.viewFlipper.displayedChild = 1
                    }
                }
            })
        }

        // The selection listener is attached first, so when TabLayout selects the first tab on
        // adding it, the flipper is switched to the movies child.
        binding.tabLayout.newTab().run {
            tag = TAB_MOVIES
            text = "فیلم‌ها"
            binding.tabLayout.addTab(this)
        }

        binding.tabLayout.newTab().run {
            tag = TAB_SERIES
            text = "سریال"
            binding.tabLayout.addTab(this)
        }
    }

    companion object {
        private const val TAB_MOVIES = "_TAB.MOVIES"
        private const val TAB_SERIES = "_TAB.SERIES"

        private const val SHOWING_ITEM_COUNT = 9
        private const val SPAN_COUNT = 3

        private const val ORDER = "createdate"
        private const val ORDER_BY = "desc"

        private const val PERSON_ID = "PERSON_ID.CONTENT"

        /**
         * A null id is stored as 0, so the fragment then loads with person id 0 rather than null.
         */
        fun newInstance(contentId: Int?) = FragmentStarDetails().apply {
            arguments = Bundle().apply { putInt(PERSON_ID, contentId ?: 0) }
        }
    }

}
