/*
 * Shows the user's favorite content in a three-column grid that loads more pages as it scrolls,
 * with a shimmer placeholder while loading, an empty-state group and an error view with retry.
 * onViewCreated gets the view model, then builds the layout manager, the scroll listener and a
 * binding adapter over the shared items list, and starts observing favoritesLiveData. onResume,
 * which Android runs after onViewCreated, resets paging to page zero and calls loadFavorites. Each
 * response goes to onFavoritesLoaded, which replaces the list when the scroll listener is on page
 * 0 and appends to it otherwise. Taps on items open content details through ActivityMain.
 */
package org.sollador.android.ui.fragment.myList

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.AnalyticsTracker
import app.ui.adapter.GenericBindingAdapter
import app.ui.base.BaseVmFragment
import app.ui.favorites.FavoritesViewModel
import app.util.KeyboardUtils
import app.ui.callback.ActionPair
import app.viewmodel.ViewModelHolder
import app.common.EndlessScrollListener
import com.quaretia.app.gapkids.BuildConfig
import com.quaretia.app.gapkids.R
import app.databinding.ItemSliderChildCinamaBinding
import app.databinding.ContentItemBinding5
import app.databinding.ProfileHeaderBinding
import javax.inject.Inject
import org.sollador.android.model.response.CustomerFavoritesResponse
import org.sollador.android.model.response.SettingsItem
import org.sollador.android.model.response.content.Content
import org.sollador.android.ui.activity.main.ActivityMain
import org.sollador.android.ui.fragment.contentDetails.FragmentContentDetails

class FragmentMyList : BaseVmFragment<ProfileHeaderBinding, FavoritesViewModel>() {

    /**
     * Backing list handed to the adapter. Only onResume and onFavoritesLoaded change it, and each
     * change is followed by a notify call so the grid matches the list.
     */
    private val items = ArrayList<Content>()
    /**
     * Created in onViewCreated. Its current page decides whether a response replaces items or is
     * appended to them.
     */
    private var endlessScrollListener: EndlessScrollListener? = null

    // Factory for creating the ViewModel
    @Inject
    lateinit var mViewModelFactoryActivity: ViewModelHolder<FavoritesViewModel>

    override fun getLayoutId() = R.layout.fragment_my_list

    companion object {
        /**
         * A showMode of 1 switches onViewCreated to the embedded layout, and any other value keeps
         * the default toolbar.
         */
        fun newInstance(showMode: Int): FragmentMyList {
            val fragment = FragmentMyList()
            val args = Bundle()
            args.putInt("_EXTRA.SHOW_MODE", showMode)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Clearing items and resetting the listener before loadFavorites makes the next response count
     * as a first page, so each return to this screen rebuilds the list from the start.
     */
    override fun onResume() {
        super.onResume()
        // Emits page 0 to the view model's page stream, which matches the listener reset below.
        viewModel?.pageSubject?.onNext(0)
        items.clear()
        binding.recyclerView.adapter?.notifyDataSetChanged()
        endlessScrollListener?.reset()
        viewModel?.loadFavorites()
        //Log
        AnalyticsTracker.logEvent("allOver", Bundle())

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // Mode 1 keeps the toolbar's space but hides it (INVISIBLE, not GONE), sets its height
            // to 81dp and adds a 54dp bottom margin to the inner layout. requestLayout applies the
            // changed params.
            if (it.getInt("_EXTRA.SHOW_MODE") == 1) {
                binding.toolbar.visibility = View.INVISIBLE
                // Adjust the height of the toolbar
                binding.toolbar.layoutParams.height = KeyboardUtils.dpToPx(81)

                // Adjust the bottom margin of the inner layout
                val params = binding.innerLayout.layoutParams as FrameLayout.LayoutParams
                params.bottomMargin = KeyboardUtils.dpToPx(54)
                binding.innerLayout.layoutParams = params

                binding.innerLayout.requestLayout()
            }
        }
        // The view model is assigned here, so every viewModel call below this point can reach it.
        viewModel = mViewModelFactoryActivity.getViewModelForFragment(
            this,
            FavoritesViewModel::class
        )
        // Build types whose name contains this text get a gradient background and no shimmer.
        // Other builds color the toolbar and content instead. The same check further down picks
        // the item layout.
        if (BuildConfig.BUILD_TYPE.contains("cinama")) {
            binding.innerLayout.background =
                context?.let { ContextCompat.getDrawable(it, R.drawable.bg_gradient) }
            binding.shimmerLayout.visibility = View.GONE

        } else {
            context?.let {
                binding.toolbar.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.colorPrimaryDark
                    )
                )
            }
            context?.let {
                binding.contentLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.colorPrimary
                    )
                )
            }
        }

        // The first action runs when a load starts: it hides the list, error view and empty group
        // and starts the shimmer. The second action stops the shimmer. showError also calls the
        // second action through runSecond.
        viewModel?.setProgressListener(ActionPair({
            binding.recyclerView.visibility = View.INVISIBLE
            binding.includedContent.errorView.visibility = View.INVISIBLE
            binding.group.visibility = View.GONE
            binding.shimmerLayout.visibility = View.VISIBLE
            binding.shimmerLayout.startShimmer()

        }, {
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.visibility = View.GONE
        }))

        // show ad
        viewModel?.getDataManager()?.homeAdManager?.run { activity.showBannerAd(binding.frameContainer) }

        // Read once and captured by the observer below, so a later change is only seen after the
        // view is created again.
        val hasSubscription = viewModel?.hasSubscription() ?: false

        // isLayoutRTL is forced to true, so the grid fills from right to left whatever the device
        // locale is.
        val layoutManager = object : GridLayoutManager(requireActivity(), 3) {
            override fun isLayoutRTL(): Boolean {
                return true
            }
        }
        // Asks the view model for the next page. Those results arrive through favoritesLiveData
        // just like the first page.
        endlessScrollListener = object : EndlessScrollListener() {
            override fun loadNextPage(page: Int) {
                viewModel?.emitPage(page)
            }
        }
        binding.recyclerView.addOnScrollListener(endlessScrollListener!!)

        binding.recyclerView.layoutManager = layoutManager
        // A missing or empty preference becomes "" and is then replaced by the default host. Only
        // the non-matching build branch uses it, to replace the "_image_cdn_url" token inside
        // image URLs.
        var cdnUrl = viewModel?.getDataManager()?.preferencesManager?.getString(
            SettingsItem.SettingKey.IMAGE_CDN_URL.value,
            ""
        ) ?: ""
        // Fall back to the default CDN host when none is configured
        if (cdnUrl.isEmpty()) cdnUrl = "cdn.example"

        if (BuildConfig.BUILD_TYPE.contains("cinama")) {
            binding.recyclerView.adapter =
                GenericBindingAdapter(
                    activity,
                    bindingComponent,
                    items,
                    intArrayOf(R.layout.item_slider_child_cinama)
                ) { item: Content, p: Int, dataBinding: ItemSliderChildCinamaBinding ->
                    dataBinding.setVariable(4, item)
                    // A zoneId of 3 also uses the portrait panel URL as the featured image. A tap
                    // goes to onItemClick, which adds a details fragment tagged with the content
                    // id.
                    dataBinding.setImageUrl(item.getPanelPortraitUrl())
                    if (item.zoneId != null && item.zoneId == 3)
                        dataBinding.setFeaturedImageUrl(item.getPanelPortraitUrl())
                    dataBinding.container.setOnClickListener { onItemClick(item, it) }
                }

        } else {
            binding.recyclerView.adapter =
                GenericBindingAdapter(
                    activity, bindingComponent, items,
                    intArrayOf(R.layout.item_slider_child)
                ) { item: Content, p: Int, dataBinding: ContentItemBinding5 ->
                    dataBinding.setVariable(4, item)
                    // Series items show the collection image and other items show the small
                    // portrait. For non-series items with a zoneId of 3, the title URL is also
                    // copied into the subtitle.
                    if (item.isSeriesType())
                        dataBinding.title =
                            item.getCollectionImageUrl().replace("_image_cdn_url", cdnUrl)
                    else {
                        dataBinding.title =
                            item.getSmallPortraitUrl().replace("_image_cdn_url", cdnUrl)
                        if (item.zoneId != null && item.zoneId == 3)
                            dataBinding.subtitle = dataBinding.title
                    }
                    // A tap opens details normally. A long press opens them as a bottom sheet.
                    dataBinding.divider.setOnClickListener {
                        openContent(it, item)
                    }
                    dataBinding.divider.setOnLongClickListener {
                        openContentOnLongClick(it, item)
                    }
                }
        }
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel?.favoritesLiveData?.observe(viewLifecycleOwner) {
            onFavoritesLoaded(hasSubscription, it)
        }

        binding.button.setOnClickListener { v -> onHomeClicked(v) }
        binding.startImage.setOnClickListener { v -> onBackClicked(v) }
        binding.includedContent.retryButton.setOnClickListener { v -> onRetryClicked(v) }
    }

    private fun onBackClicked(v: View) {
        activity?.onBackPressed()
    }

    /**
     * Calls loadFavorites again, which goes through the same progress and observer path as the
     * first load.
     */
    private fun onRetryClicked(v: View) {
        viewModel?.loadFavorites()
    }

    /**
     * The host must be an ActivityMain. Otherwise the cast throws, and the same holds for the
     * other navigation helpers below.
     */
    private fun onHomeClicked(v: View) {
        (activity as ActivityMain).navigateToHome()
    }

    /**
     * Example: a page-0 response with 12 items replaces the list and scrolls to the top. A later
     * response with 12 items, while 12 are shown, inserts a range that starts at position 12 with
     * a count of 12. An empty response while nothing is shown reveals the empty-state group.
     */
    private fun onFavoritesLoaded(hasSubscription: Boolean, response: CustomerFavoritesResponse) {
        if (response.customerFavorites.isNullOrEmpty() && items.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.group.visibility = View.VISIBLE

        } else {
            binding.group.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            if (endlessScrollListener?.getCurrentPage() == 0) {
                endlessScrollListener?.reset()
                items.clear()
                // With a subscription, each non-free item's price is set to 0 on the response
                // object itself before it is shown.
                if (hasSubscription) {
                    response.customerFavorites?.filterNotNull()?.forEach {
                        if (!it.isFree()) {
                            it.price = 0
                        }
                        items.add(it)
                    }
                } else items.addAll(response.customerFavorites?.filterNotNull() ?: emptyList())

                binding.recyclerView.adapter?.notifyDataSetChanged()
                binding.recyclerView.scrollToPosition(0)
            } else {
                val lastInsert = items.size
                if (hasSubscription) {
                    response.customerFavorites?.filterNotNull()?.forEach {
                        if (!it.isFree()) {
                            it.price = 0
                        }
                        items.add(it)
                    }
                } else items.addAll(response.customerFavorites?.filterNotNull() ?: emptyList())

                binding.recyclerView.adapter?.notifyItemRangeInserted(
                    lastInsert,
                    response.customerFavorites?.size ?: 0
                )
            }
            // The listener receives the response's page count through setTotalItems.
            endlessScrollListener?.setTotalItems(response.totalPages!!)
        }
    }

    /**
     * Only the layout for the matching build type uses this.
     */
    private fun onItemClick(it: Content, v: View) {
        (activity as ActivityMain).addFragment(
            FragmentContentDetails.newInstance(
                it,
                openType = "ot_my_list"
            ),
            "Content-${it.contentId}"
        )
    }

    private fun openContent(view: View, it: Content) {
        (activity as ActivityMain).openContentDetails(
            it,
            origin = "ot_my_list"
        )
    }

    /**
     * Returning true consumes the long press, so no tap is delivered after it.
     */
    private fun openContentOnLongClick(view: View, it: Content): Boolean {
        (activity as ActivityMain).openContentDetails(
            it,
            openAsBottomSheet = true,
            origin = "ot_my_list"
        )
        return true
    }

    /**
     * Stops the shimmer through the progress listener's second action, then shows the error view,
     * whose retry button calls onRetryClicked.
     */
    override fun showError(view: View, error: Throwable) {
        viewModel?.getProgressListener()?.runSecond()
        binding.includedContent.errorView.visibility = View.VISIBLE
    }

}
