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
import com.host.app.databinding.ContentItemBinding
import app.databinding.PersonBaseBinding
import app.ui.adapter.GenericBindingAdapter
import org.sollador.android.ui.base.BaseVmFragment
import app.ui.stardetails.injection.StarDetailsPresenter
import app.viewmodel.ViewModelHolder
import com.google.android.material.tabs.TabLayout
import org.sollador.android.core.callback.progress.ActionPair
import org.sollador.android.util.EndlessRecyclerOnScrollListener
import org.sollador.android.model.response.GetPersonResponse
import org.sollador.android.model.response.content.Content
import org.sollador.android.ui.activity.main.ActivityMain

class FragmentStarDetails : BaseVmFragment<PersonBaseBinding, StarDetailsPresenter>() {

    private var personId: Int? = null

    lateinit var mViewModelFactoryActivity: ViewModelHolder<StarDetailsPresenter>

    private var moviesListener: EndlessRecyclerOnScrollListener? = null
    private var seriesListener: EndlessRecyclerOnScrollListener? = null

    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    private val seriesItems = arrayListOf<Content>()
    private var movieItems: ArrayList<Content> = arrayListOf()

    private fun readArguments() {
        val bundle = arguments
        if (bundle != null) personId = bundle.getInt(PERSON_ID)
    }

    override val layoutId: Int
        get() = R.layout.fragment_star_details

    private fun loadMovies(page: Int?) {
        viewModel?.loadPersonMovies(personId, page, ORDER, ORDER_BY, SHOWING_ITEM_COUNT)
    }

    private fun loadSeries(page: Int?) {
        viewModel?.loadPersonSeries(personId, page, ORDER, ORDER_BY, SHOWING_ITEM_COUNT)
    }

    private fun setupBackButton() {
        binding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setupMovies() {
        binding.moviesRecycler.isNestedScrollingEnabled = false

        val context = requireActivity()
        val gridLayoutManager = object : GridLayoutManager(context, SPAN_COUNT) {
            override fun isLayoutRTL() = true
        }

        moviesListener = object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore(pageIndex: Int) = loadMovies(pageIndex)
        }

        binding.moviesRecycler.addOnScrollListener(moviesListener as EndlessRecyclerOnScrollListener)

        binding.moviesRecycler.layoutManager = gridLayoutManager

        @Suppress("unchecked_cast")
        binding.moviesRecycler.adapter = GenericBindingAdapter(
            context = activity,
            bindingComponent = bindingComponent,
            items = movieItems,
            layouts = intArrayOf(R.layout.item_slider_child),
            onBindBinding = { content: Content, _: Int, binding: ContentItemBinding ->
                bindItem(binding, content)
            }
        )
    }

    private fun bindItem(binding: ContentItemBinding, content: Content) {
        // variable id 4 of the item layout receives the content
        binding.setVariable(4, content)
        binding.title = content.panelPortraitUrl
        if (isSeriesContent(content)) {
            binding.subtitle = content.panelPortraitUrl
        }
        binding.divider.setOnClickListener {
            (activity as ActivityMain).openContent(content, route = "ot_stars")
        }
    }

    private fun setupScrollListeners() {
        // when the scroll view reaches its bottom, the list of the visible tab loads its next page
        scrollListener = ViewTreeObserver.OnScrollChangedListener {
            val view = binding.scrollView
            val diff = view.getChildAt(view.childCount - 1).bottom - (view.height + view.scrollY)
            if (diff == 0) {
                if (binding.viewFlipper.displayedChild == 0) {
                    moviesListener?.let {
                        if (it.currentPage < it.totalPages) {
                            it.currentPage = it.currentPage + 1
                            it.onLoadMore(it.currentPage)
                        }
                    }
                } else {
                    seriesListener?.let {
                        if (it.currentPage < it.totalPages) {
                            it.currentPage = it.currentPage + 1
                            it.onLoadMore(it.currentPage)
                        }
                    }
                }
            }
        }

        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)

        binding.scrollView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
            }
        })

        ViewCompat.setNestedScrollingEnabled(binding.moviesRecycler, false)
        ViewCompat.setNestedScrollingEnabled(binding.seriesRecycler, false)
    }

    private fun setupSeries() {
        binding.seriesRecycler.isNestedScrollingEnabled = false

        val context = requireActivity()
        val gridLayoutManager = object : GridLayoutManager(context, SPAN_COUNT) {
            override fun isLayoutRTL() = true
        }
        seriesListener = object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore(pageIndex: Int) = loadSeries(pageIndex)
        }
        binding.seriesRecycler.addOnScrollListener(seriesListener as EndlessRecyclerOnScrollListener)

        binding.seriesRecycler.layoutManager = gridLayoutManager

        @Suppress("unchecked_cast")
        binding.seriesRecycler.adapter = GenericBindingAdapter(
            context = activity,
            bindingComponent = bindingComponent,
            items = seriesItems,
            layouts = intArrayOf(R.layout.item_slider_child),
            onBindBinding = { content: Content, _: Int, binding: ContentItemBinding ->
                bindItem(binding, content)
            }
        )
    }

    private fun setupProgressListener() {
        viewModel?.progressListener = ActionPair(
            onAction = { binding.loadingView.visibility = View.VISIBLE },
            onNegativeAction = { binding.loadingView.visibility = View.GONE }
        )
    }

    private fun isSeriesContent(content: Content) = content.zoneId == 3

    private fun observeMovies() {
        viewModel?.personMoviesResponse()?.observe(viewLifecycleOwner, Observer { response ->
            binding.setResponse(response)
            response?.let {
                val positionStart = movieItems.size
                addContents(response)
                binding.moviesRecycler.adapter?.notifyItemRangeInserted(positionStart, movieItems.size - positionStart)
                moviesListener?.totalPages = response.totalPages!!
            }
        })
    }

    private fun observeSeries() {
        viewModel?.personSeriesResponse()?.observe(viewLifecycleOwner, Observer { response ->
            binding.setResponse(response)
            response?.let {
                val positionStart = seriesItems.size
                addContents(response)
                binding.seriesRecycler.adapter?.notifyItemRangeInserted(positionStart, seriesItems.size - positionStart)
                seriesListener?.totalPages = response.totalPages!!
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = mViewModelFactoryActivity.getViewModelForFragment(this, StarDetailsPresenter::class)

        setupProgressListener()

        setupTabs()
        setupMovies()
        setupSeries()
        observeMovies()
        observeSeries()

        readArguments()
        loadMovies(0)
        loadSeries(0)

        setupBackButton()
        setupScrollListeners()
    }

    private fun addContents(response: GetPersonResponse?) {
        val subscriptionStatus: Boolean = viewModel?.hasSubscription() ?: false
        response?.contents?.onEach {
            if (!it.isFree && subscriptionStatus) it.price = 0
            if (isSeriesContent(it)) seriesItems.add(it)
            else movieItems.add(it)
        }
    }

    private fun setupTabs() {
        binding.tabLayout.apply {
            val tabChildCount = tabCount

            if (tabChildCount > 0) {
                for (index in 0 until tabChildCount) {
                    getTabAt(index)?.setCustomView(R.layout.layout_content_details_custom_tab)
                }
            }

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {}

                override fun onTabUnselected(tab: TabLayout.Tab) {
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

                    when (tab.tag) {
                        TAB_MOVIES -> binding.viewFlipper.displayedChild = 0
                        TAB_SERIES -> binding.viewFlipper.displayedChild = 1
                    }
                }
            })
        }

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

        fun newInstance(contentId: Int?) = FragmentStarDetails().apply {
            arguments = Bundle().apply { putInt(PERSON_ID, contentId ?: 0) }
        }
    }

}
