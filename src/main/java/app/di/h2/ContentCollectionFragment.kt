/*
 * Shows a list of content for one category. A shimmer placeholder shows first and is swapped for
 * the list after a fixed delay. The view model fetches pages, and each response the fragment
 * observes is appended to the shared contents list, with an ad placeholder after every third item.
 * The endless scroll listener asks for later pages and shows the progress dialog while one loads.
 * onViewCreated sets things up in order: the view model comes first, then setupViews creates the
 * scroll listener, and only then can setupRecycler attach it.
 */
package app.di.h2

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ContentItemBinding4
import app.databinding.FrameContainerBase
import app.databinding.ShimmerListBinding2
import app.ui.adapter.GenericBindingAdapter
import app.ui.base.BaseVmFragment
import app.common.EndlessScrollListener
import app.util.helper.showProgressDialog
import app.viewmodel.ViewModelHolder
import com.quaretia.app.gapkids.BR
import com.quaretia.app.gapkids.R
import javax.inject.Inject
import org.sollador.android.model.response.ContentByCategoryResponse
import org.sollador.android.model.response.content.Content
import org.sollador.android.ui.activity.main.ActivityMain

class ContentCollectionFragment : BaseVmFragment<ShimmerListBinding2, ContentCollectionViewModel>() {
    override fun getLayoutId(): Int =
        R.layout.fragment_content_collection_fragment

    @Inject
    lateinit var mViewModelFactoryActivity: ViewModelHolder<ContentCollectionViewModel>

    private lateinit var progressDialog: Dialog

    private val handler = Handler()
    /**
     * Kept in a field so onDestroyView can remove this same Runnable. Otherwise a pending reveal
     * could touch the binding after the view is gone.
     */
    private val showContentTask = Runnable { showContent() }

    var categoryId: Int = 0

    var scrollListener: EndlessScrollListener? = null
        private set
    lateinit var mLayoutManager: LinearLayoutManager

    val contents = arrayListOf<Content>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be assigned before the setup calls below, because they all go through viewModel.
        viewModel = mViewModelFactoryActivity.getViewModelForFragment(this, ContentCollectionViewModel::class)

        setupViews() // show shimmer
        setupRecycler()
        observeContents()
        loadContents()
    }

    override fun onDestroyView() {
        handler.removeCallbacks(showContentTask)
        super.onDestroyView()
    }

    private fun setupViews() {
        binding.shimmer.visibility = View.VISIBLE
        binding.shimmer.startShimmer()
        progressDialog = requireActivity().showProgressDialog()
        arguments?.let {
            // With no arguments, categoryId stays 0 and that category is requested.
            categoryId = it.getInt("_EXTRA.CategoryID")
        }

        mLayoutManager = LinearLayoutManager(context)
        // Each page the listener asks for shows the progress dialog. onContentsLoaded dismisses it
        // when a response arrives.
        scrollListener = object : EndlessScrollListener() {
            override fun loadNextPage(page: Int) {
                progressDialog.show()
                viewModel?.requestPage(page)
            }
        }
        viewModel?.dataManager?.homeAdManager?.run { activity.showBannerAd(binding.container) }
    }
    private fun setupRecycler() {
        // The list is revealed after 3000 ms whether or not any data has arrived yet.
        handler.postDelayed(showContentTask, 3000)
        binding.recycler.clearOnScrollListeners()
        // The non-null assertion depends on setupViews having run first.
        binding.recycler.addOnScrollListener(scrollListener!!)
        binding.recycler.layoutManager = mLayoutManager
        binding.recycler.adapter = GenericBindingAdapter(
            context,
            bindingComponent,
            contents,
            intArrayOf(R.layout.item_content_collection, R.layout.ad_layout)
        ) { item: Content, position: Int, binder: ViewDataBinding ->
            binder.setVariable(BR.item, item)
            // rank picks the item kind: 0 is a content card and 1 is an ad slot. Each cast assumes
            // the binder was inflated for that kind.
            when(item.rank){
                0 -> {
                    (binder as ContentItemBinding4).let {
                        it.setSubtitle(item.getLandscapeUrl())
                        it.textView.text = item.title
                        it.cardView.setOnClickListener {
                            (activity as ActivityMain).openContentDetails(item, true, origin = "ot_collection")
                        }
                    }
                }
                1 -> {
                    (binder as FrameContainerBase).let {
                        // The ad slot has no content of its own. The home ad manager, when
                        // present, fills its container.
                        viewModel?.dataManager?.homeAdManager?.run { activity.showFallbackNativeAd(it.containerLayout) }
                    }
                }
            }

        }

    }

    private fun showContent() {
        binding.shimmer.stopShimmer()
        binding.shimmer.visibility = View.GONE
        binding.recycler.visibility = View.VISIBLE
    }

    private fun observeContents() {
        viewModel?.contentsLiveData?.observe(viewLifecycleOwner) {
            onContentsLoaded(it)
        }
    }

    private fun loadContents() {
        viewModel?.subscribeContents(categoryId)
        viewModel?.requestPage(0)
    }

    private fun onContentsLoaded(contentByCategoryResponse: ContentByCategoryResponse) {

        // Runs for every response, including the first page, which never showed the dialog.
        progressDialog.dismiss()
        // Read before addAll so the insert notice starts at the first new row. For example, with 9
        // rows already shown and 9 new rows, rows 9 to 17 are reported.
        val startIndex = contents.size
        val temp = arrayListOf<Content>()
        var index = 0
        // The counter is local, so ad placement restarts on each page. For 7 contents, an ad
        // follows the 3rd and the 6th, which gives 9 rows.
        contentByCategoryResponse.contents?.forEach {
            index++
            if (index % 3 == 0 && index != 0)
            {
                temp.add(it)
                temp.add(
                    Content(
                        rank = 1
                    )
                )
            }
            else{
                temp.add(it)
            }
        }
        contents.addAll(temp)
        // totalPages, or 0 if it is null, is passed to the listener as its total.
        scrollListener?.setTotalItems(contentByCategoryResponse.totalPages?.toLong() ?:  0)
        binding.recycler.adapter?.notifyItemRangeInserted(startIndex, temp.size)

    }
}
