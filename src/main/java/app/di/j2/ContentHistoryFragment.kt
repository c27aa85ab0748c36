/*
 * Shows a paged list of content history items in a RecyclerView, fetching pages through
 * ContentHistoryViewModel and appending each delivered page to a local list shared with the
 * adapter. onViewCreated wires things in a fixed order: first the view model, then the recycler
 * with its endless scroll listener, the LiveData observer, the click handlers and the progress
 * listener, and finally a reload that starts from page 0. Scrolling asks the view model for
 * further pages, and a failure reveals a header section whose button reloads from the start.
 * Tapping an item opens its details, and long-pressing opens them as a bottom sheet.
 */
package app.di.j2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.callback.ActionPair
import app.viewmodel.ViewModelHolder
import app.ui.adapter.GenericBindingAdapter
import app.ui.base.BaseVmFragment
import app.common.EndlessScrollListener
import app.databinding.ContentDetailBinding3
import app.databinding.ListHeaderBinding
import com.quaretia.app.gapkids.R
import javax.inject.Inject
import org.sollador.android.model.response.ContentHistoryResponse
import org.sollador.android.model.response.content.Content
import org.sollador.android.ui.activity.main.ActivityMain

class ContentHistoryFragment : BaseVmFragment<ListHeaderBinding, ContentHistoryViewModel>() {

    companion object {
        fun create() = ContentHistoryFragment()
    }

    private var scrollListener: EndlessScrollListener? = null
    /**
     * Backing list handed to the adapter; the observer appends to it and reload clears it, so
     * every change must be followed by an adapter notification.
     */
    private val items = arrayListOf<Content>()

    @Inject
    lateinit var mViewModelFactoryActivity: ViewModelHolder<ContentHistoryViewModel>

    /**
     * Read once, on the first history emission, and cached for the fragment's lifetime, so a later
     * change in subscription is not picked up here.
     */
    private val isEnabled by lazy { viewModel?.hasSubscription() ?: false }

    private fun initViewModel() {
        viewModel = mViewModelFactoryActivity.getViewModelForFragment(this, ContentHistoryViewModel::class)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        setupRecycler()
        observeHistory()
        setClickListeners()
        // Must run before reload, because reload passes viewModel.progressListener, which is set
        // here.
        showContent()
        reload()
    }

    override fun getLayoutId(): Int = R.layout.fragment_content_history

    override fun showError(view: View, error: Throwable) {
        // Runs the progress listener's second action, which showContent sets to do nothing, and
        // then reveals the retry header.
        viewModel?.progressListener?.runSecond()
        binding.headerSection.container.visibility = View.VISIBLE
    }

    private fun setClickListeners() {
        binding.avatarImage.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.headerSection.button.setOnClickListener {
            reload()
        }
    }

    private fun showContent() {
        viewModel?.setProgressListener(ActionPair({
            binding.headerSection.container.visibility = View.GONE
        }, {}))
    }

    /**
     * Restarts paging with a fresh fetch subscription, page 0 again, reset scroll counters and an
     * emptied list, so the incoming page 0 is not appended after old rows.
     */
    private fun reload() {
        viewModel?.scheduleFetch(viewModel?.progressListener)
        viewModel?.pageSubject?.onNext(0)
        scrollListener?.reset()
        items.clear()
        binding.itemList.adapter?.notifyDataSetChanged()
    }

    private fun observeHistory() {
        viewModel?.historyLiveData?.observe(
            viewLifecycleOwner,
            Observer<ContentHistoryResponse> {
                val start = items.size
                // With a subscription, every item's price is forced to 0 before display.
                if (isEnabled) {
                    it.history?.forEach { detail ->
                        if (detail.price != 0) detail.price = 0
                        items.add(detail)
                    }
                } else items.addAll(it.history.orEmpty())
                // start is the size before appending, so 20 existing rows plus a page of 20
                // inserts positions 20 to 39.
                binding.itemList.adapter?.notifyItemRangeInserted(start, it.history.orEmpty().size)
                // Throws if the response carries no totalPage.
                scrollListener?.setTotalItems(it.totalPage!!)
            }
        )
    }

    private fun setupRecycler() {
        val layoutManager = LinearLayoutManager(activity)
        scrollListener =
            object : EndlessScrollListener() {
                override fun loadNextPage(page: Int) {
                    viewModel?.emitPage(page)
                }
            }
        binding.itemList.addOnScrollListener(scrollListener!!)
        binding.itemList.layoutManager = layoutManager
        binding.itemList.adapter = GenericBindingAdapter(
            activity, bindingComponent, items,
            intArrayOf(R.layout.item_content_history)
        ) { item: Content, _: Int, binding: ContentDetailBinding3 ->
            binding.setVariable(4, item)
            bindItemListeners(item, binding)
        }
    }

    private fun bindItemListeners(content: Content, binding: ContentDetailBinding3) {
        with(binding) {
            overlay.setOnClickListener {
                (activity as? ActivityMain)?.openContentDetails(
                    content,
                    origin = "ot_history"
                )
            }
            overlay.setOnLongClickListener {
                (activity as? ActivityMain)?.openContentDetails(
                    content,
                    openAsBottomSheet = true,
                    origin = "ot_history"
                )
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                true
            }
        }
    }
}
