/*
 * Shows a paged list of content items in a grid and opens the video player when one is tapped.
 * onViewCreated takes the view model, then setupViews installs the shimmer callbacks, the scroll
 * listener and the LiveData observers before the first page is requested. Each scroll-triggered
 * page number goes to the view model, and each result comes back through contentResponse, where it
 * is appended to the items list that the adapter was given. Tapping an item without attachments
 * asks the view model for the full content. That content comes back through relatedClickEvent,
 * replaces the list entry and then opens the player.
 */
package app.di.n

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.viewmodel.ViewModelHolder
import app.ui.callback.ActionPair
import app.ui.adapter.GenericBindingAdapter
import app.ui.base.BaseVmFragment
import app.common.EndlessScrollListener
import app.notification.helper.AppUtils
import com.quaretia.app.gapkids.R
import app.databinding.ContentPlayBindingBase
import app.databinding.ShimmerListBinding
import org.sollador.android.model.response.GetContentListResponse
import org.sollador.android.model.response.content.Content
import org.sollador.android.ui.activity.login.ActivityLogin
import org.sollador.android.ui.activity.videoPlayer.ActivityVideoPlayer
import timber.log.Timber

class ComingSoonFragment : BaseVmFragment<ShimmerListBinding, ComingSoonViewModel>() {

    lateinit var mViewModelFactoryActivity: ViewModelHolder<ComingSoonViewModel>
    private var layoutManager: GridLayoutManager? = null
    private var paginationListener: EndlessScrollListener? = null
    private val items = ArrayList<Content>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_coming_soon
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must be assigned before setupViews, because setupViews reaches the view model only
        // through a null-safe apply; with a null view model the progress callbacks and observers
        // would be skipped without any error.
        viewModel = mViewModelFactoryActivity.getViewModelForFragment(this, ComingSoonViewModel::class)
        // With no arguments this passes null rather than false.
        binding.setLoading(arguments?.getBoolean("_EXTRA.SHOW_LOCAL_IP_MESSAGE"))
        binding.retryButton.setOnClickListener(::onLoginClick)
        setupViews()
        // The subscription is set up before the first page is pushed; the subject is a
        // BehaviorSubject, so the latest page would also be replayed to it.
        viewModel?.observePages()
        viewModel?.requestPage(0)
    }

    /**
     * Stops the shimmer and shows the error layout, whose button restarts loading.
     */
    override fun showError(view: View, error: Throwable) {
        viewModel?.progressListener?.runSecond()
        binding.errorLayout.container.visibility = VISIBLE
        binding.errorLayout.button.setOnClickListener { onRetryClick(it) }
    }

    private fun onRetryClick(view: View) {
        // The new subscription made by observePages receives the last requested page again from
        // the BehaviorSubject, so that page is fetched again.
        viewModel?.progressListener?.runFirst()
        viewModel?.observePages()
    }

    private fun onLoginClick(view: View) {
        ActivityLogin.start(
            activity!!,
            1, 8001
        )
    }

    fun setupViews() {
        viewModel?.apply {
            // The first callback starts loading: it hides any error layout and runs the shimmer.
            // The second ends it, and INVISIBLE keeps the shimmer's space in the layout.
            progressListener = ActionPair(
                firstCallback = {
                    binding.errorLayout.container.visibility = GONE
                    binding.shimmerLayout.visibility = VISIBLE
                    binding.shimmerLayout.startShimmer()
                },
                secondCallback = {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = INVISIBLE
                }
            )
        }
        // The column count is fixed when the view is created; onConfigurationChanged rebuilds the
        // view so that it is chosen again.
        layoutManager =
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                GridLayoutManager(activity!!, 3)
            } else {
                GridLayoutManager(activity!!, 1)
            }
        paginationListener = object : EndlessScrollListener() {
            // The listener supplies the page number; the view model drops a number equal to the
            // one just before it.
            override fun loadNextPage(page: Int) {
                viewModel?.requestPage(page)
            }
        }
        binding.list.addOnScrollListener(
            paginationListener!!
        )

        binding.list.setLayoutManager(layoutManager)

        // onContentLoaded appends to this same items list and then notifies the adapter of the
        // inserted range.
        binding.list.adapter =
            GenericBindingAdapter(
                activity,
                bindingComponent, items,
                intArrayOf(R.layout.item_list_trailer),
                onBindViewHolder = { item: Content, position: Int, binderBase: ContentPlayBindingBase ->
                    // 4 is the data binding variable id of the item
                    binderBase.setVariable(4, item)
                    binderBase.shareText.setOnClickListener {
                        onShareClick(item, it)
                    }
                    binderBase.root.setOnClickListener {
                        // The position is the one captured when this row was bound.
                        onItemClick(position, item, binderBase, it)
                    }
                }
            )

        viewModel?.apply {
            // Both observers are tied to the view lifecycle, so they stop when the view is
            // destroyed.
            contentResponse.observe(viewLifecycleOwner, Observer(::onContentLoaded))
            relatedClickEvent.observe(viewLifecycleOwner, Observer(::onRelatedItemChanged))
        }
    }

    /**
     * For example, with 10 items shown and a 10-item page, items grows to 20 and
     * notifyItemRangeInserted(10, 10) runs. An empty or null list, which is also what a failed
     * fetch yields, hides the list only when nothing has been loaded yet.
     */
    private fun onContentLoaded(it: GetContentListResponse) {
        viewModel?.progressListener?.runSecond()
        val response = it.contentList ?: emptyList<Content>()
        if (response.isEmpty()) {
            if (items.isEmpty()) binding.list.visibility = GONE
        } else {
            binding.list.visibility = VISIBLE
            val currentItemsSize = items.size
            items.addAll(response.toList())
            binding.list.adapter?.notifyItemRangeInserted(currentItemsSize, response.toList().size)
            // A non-empty page must carry totalPages, because the value is force-unwrapped here.
            paginationListener?.setTotalItems(it.totalPages!!)
        }
    }

    private fun onRelatedItemChanged(it: Pair<Content, Int>?) {
        // The fully loaded content replaces the entry at its position, so a later tap on it can
        // find attachments and open the player directly.
        items[it!!.second] = it.first
        ActivityVideoPlayer.start(
            activity!!,
            items[it.second],
            isTrailer = true,
            navigationSource = "ot_related"
        )
    }

    /**
     * The shared link is built from the content id, a fixed 2 and the zone id.
     */
    private fun onShareClick(item: Content, view: View) {
        AppUtils.shareText(
            activity!!,
            "StreamApp:",
            String.format(
                "%s/%s/%s/%s",
                "https://streamapp.example",
                item.contentId.toString(),
                2,
                item.zoneId.toString()
            )
        )
    }

    private fun onItemClick(
        position: Int, item: Content, binder: ContentPlayBindingBase, view: View
    ) {

        // The attachments are checked on the list entry, which may already have been replaced by a
        // fully loaded copy. The row's own loading view shows the fetch progress.
        if (items[position].attachmentList.isNullOrEmpty()) {
            viewModel?.loadRelatedPage(item.contentId!!, position,
                ActionPair(
                    firstCallback = { binder.loadingView.visibility = VISIBLE },
                    secondCallback = { binder.loadingView.visibility = GONE }
                )
            )
        } else {
            ActivityVideoPlayer.start(
                activity!!,
                items[position],
                isTrailer = true,
                navigationSource = "ot_related"
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Detaching and attaching runs onDestroyView and then onViewCreated. The items list is
        // cleared, the grid is rebuilt for the new orientation and page 0 is requested again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ||
            newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
        ) {
            // re-attach the fragment so its views are rebuilt for the new orientation
            try {
                fragmentManager!!.beginTransaction().apply {
                    // The call is made only on API 26 and up; it turns off reordering so the
                    // detach and attach run in the order written.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        setReorderingAllowed(false);
                    }
                }
                    .detach(this)
                    .attach(this)
                    .commit()
            } catch (e: Exception) {

                // If the transaction fails, the error is only logged and the current layout stays.
                Timber.e(e)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel = null
        layoutManager = null
        paginationListener = null
        // The list is cleared so that the next onViewCreated starts from an empty list.
        items.clear()
    }

    companion object
}
