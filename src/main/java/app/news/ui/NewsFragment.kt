/*
 * Shows a paged list of news content: the fragment wires its view model's paging stream to two
 * progress bars, feeds page requests from an endless scroll listener, and appends each delivered
 * page to a list backing a data-binding adapter. onViewCreated fixes the call order, since the
 * view model must exist and the page stream must be subscribed before the first page is requested.
 * Tapping a row opens a detail fragment through the hosting ActivityMain.
 */
package app.news.ui

import android.os.Bundle
import android.util.Pair
import android.view.View
import app.analytics.AnalyticsTracker
import app.databinding.ImageTextBinding
import app.databinding.ProgressToolbarBinding
import app.ui.adapter.GenericBindingAdapter
import app.ui.base.BaseVmFragment
import app.ui.details.injection.NewsDetailFragment
import app.viewmodel.ViewModelHolder
import app.ui.callback.ActionPair
import app.common.EndlessScrollListener
import com.quaretia.app.gapkids.R
import javax.inject.Inject
import org.sollador.android.model.response.content.Content
import org.sollador.android.ui.activity.main.ActivityMain

class NewsFragment : BaseVmFragment<ProgressToolbarBinding, NewsViewModel>() {

    companion object {
        fun newInstance(): NewsFragment {
            return NewsFragment()
        }
    }

    @Inject
    lateinit var mViewModelFactoryActivity: ViewModelHolder<NewsViewModel>

    private var scrollListener: EndlessScrollListener? = null

    /**
     * Grows across pages and is never cleared here; appendNews adds to it and then notifies the
     * adapter it was handed to.
     */
    private val items: ArrayList<Content> = arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned first because every setup call below reaches through viewModel.
        viewModel = mViewModelFactoryActivity.getViewModelForFragment(this, NewsViewModel::class)

        setupRefresh()
        setupAdapter()
        observeNews()
        observeLoading()
        // Comes last: pageRequests is a PublishSubject, so a page requested before observeLoading
        // subscribed would be dropped.
        viewModel?.requestPage(0)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenView("newsList")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_news
    }

    /**
     * Runs the second action of the progress listener set in setupRefresh, which hides progressOne
     * with GONE.
     */
    override fun showError(view: View, error: Throwable) {
        viewModel?.progressListener?.runSecond()
    }

    private fun observeLoading() {
        // The first pair is shown at once by loadPages and hidden after each page result; the
        // second is passed along to every fetch.
        viewModel!!.loadPages(
            ActionPair({
                binding.progressOne.visibility = android.view.View.VISIBLE
            }, {
                binding.progressOne.visibility = android.view.View.INVISIBLE
            }),
            ActionPair({
                binding.progressTwo.visibility = android.view.View.VISIBLE
            }, {
                binding.progressTwo.visibility = android.view.View.INVISIBLE
            })
        )
    }

    private fun setupRefresh() {
        viewModel?.setProgressListener(
            ActionPair({
                binding.progressOne.visibility = android.view.View.VISIBLE
            }, {
                binding.progressOne.visibility = android.view.View.GONE
            })
        )
    }

    private fun observeNews() {
        viewModel!!.newsLiveData.observe(viewLifecycleOwner) {
            appendNews(it)
        }
    }

    private fun appendNews(newsList: Pair<Long, List<Content>>) {
        // A failed fetch arrives as total -1 with an empty list, so nothing is appended then; two
        // good pages of 20 leave 40 items.
        items.addAll(newsList.second.orEmpty())
        binding.recycler.adapter?.notifyDataSetChanged()
        scrollListener?.setTotalItems(newsList.first)
    }

    private fun setupAdapter() {
        scrollListener = object : EndlessScrollListener() {
            override fun loadNextPage(page: Int) {
                viewModel?.requestPage(page = page)
            }

        }
        binding.recycler.addOnScrollListener(scrollListener!!)
        binding.recycler.adapter = GenericBindingAdapter(
            context = requireContext(),
            bindingComponent = bindingComponent,
            items = items,
            layout = intArrayOf(R.layout.item_news)
        ) { news: Content, _: Int, binding: ImageTextBinding ->
            binding.apply {
                setLabel(news.getPanelPortraitUrl())
                title.text = news.title
                root.setOnClickListener {
                    (activity as ActivityMain).addFragment(
                        f = NewsDetailFragment.newInstance(news),
                        tag = "Content-${news.contentId}"
                    )
                }
            }
        }
    }
}
