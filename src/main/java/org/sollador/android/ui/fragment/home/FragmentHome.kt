/*
 * Drives the home screen: it reads the page type, platform, zone and category from the arguments,
 * builds a paged RecyclerView whose AdapterFirstPage gets click, ad and banner callbacks, and asks
 * the view model for page 0. LiveData observers feed results back into the shared sections list,
 * which the adapter receives through submitList and whose indices other observers use as adapter
 * positions. Picking a top-bar title or a CategoryListDialog entry runs a ConstraintSet transition
 * on the toolbar, resets pagination, empties sections and reloads. A content click leads through
 * checkUserStatus and showCustomerStatusDialog to playContent. onViewCreated must assign viewModel
 * before any other call, because nearly every method reads it through a safe call.
 */
package org.sollador.android.ui.fragment.home

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.databinding.DialogNoSubscriptionBinding
import app.databinding.FrameContainerBase
import app.databinding.MainScreenBase
import app.databinding.RecyclerBinding7
import com.bluelinelabs.logansquare.LoganSquare
import com.quaretia.app.gapkids.R
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.databinding.recycler.MultiLayoutAdapter
import app.viewmodel.ViewModelHolder
import app.ui.callback.ActionPair
import app.util.KeyboardUtils
import app.ads.home.HomeAdManager
import app.analytics.AnalyticsTracker
import lib.core.app.model.parent.ParentSettingData
import app.ui.adapter.SliderChildAdapter
import app.ui.base.BaseFragment
import org.sollador.android.common.navigation.BackPressHandler
import app.feature.detail.ContinueWatchDialogFragment
import app.ui.category.CategoryListDialog
import app.home.viewmodel.HomeViewModel
import app.inappmessage.InAppMessageDialog
import org.sollador.android.ui.fragment.search.FragmentSearch
import app.common.AppExecutors
import app.common.EndlessScrollListener
import app.bundle.withSectionInfo
import app.usage.error.ErrorHandler
import app.notification.helper.checkCustomerStatus
import app.notification.helper.AppUtils
import app.notification.helper.showPublicNotification
import app.common.BindingUtils
import org.sollador.android.model.ItemMessage
import org.sollador.android.model.response.AdCollection
import org.sollador.android.model.response.AppPermissionsItem
import org.sollador.android.model.response.CategoryListItem
import org.sollador.android.model.response.CheckCustomerStatusResponse
import org.sollador.android.model.response.DefaultAge.ParentSettingResult
import org.sollador.android.model.response.FirstPageResponse
import org.sollador.android.model.response.Genre
import org.sollador.android.model.response.MessageResponse
import org.sollador.android.model.response.Sections
import org.sollador.android.model.response.SettingsItem
import org.sollador.android.model.response.appMessage.AppMessage
import org.sollador.android.model.response.banner.BannerV3
import org.sollador.android.model.response.content.Content
import org.sollador.android.ui.activity.login.ActivityLogin
import org.sollador.android.ui.activity.main.ActivityMain
import org.sollador.android.ui.activity.subscription.ActivitySubscription
import org.sollador.android.ui.activity.videoPlayer.ActivityVideoPlayer
import org.sollador.android.ui.adapter.AdapterFirstPage
import org.sollador.android.ui.fragment.myList.FragmentMyList

/**
 * Holds the home screen state; viewModel is assigned in onViewCreated and set back to null in
 * onDestroyView, so the safe calls below do nothing outside that window.
 */
class FragmentHome : BaseFragment<MainScreenBase, HomeViewModel>(), ErrorHandler, BackPressHandler {

    /**
     * Created in setupRecyclerView; a current page of 0 means the next response is a first page,
     * so it must be reset before any full reload.
     */
    internal var paginationListener: EndlessScrollListener? = null
    /**
     * 0 means no genre is selected; a non-zero id makes buildGenreContents mark the matching genre
     * entry as available.
     */
    internal var selectedGenreId: Int = 0
    /**
     * Passed to ActivityVideoPlayer as playedFrom in playContent.
     */
    var selectedContentPlayedFrom: String? = null
    /**
     * Passed to ActivityVideoPlayer as args in playContent.
     */
    var videoArgs: Bundle? = null
    /**
     * Must be set before onViewCreated, which reads it first to obtain the HomeViewModel.
     */
    lateinit var mViewModelFactoryActivity: ViewModelHolder<HomeViewModel>
    lateinit var appExecutors: AppExecutors
    /**
     * Built in loadContent with the request parameters captured, then handed to every
     * loadPageContent call as the error handler.
     */
    var errorRetryAction: ((Throwable) -> Unit)? = null
    /**
     * Popped from the child back stack at the end of switchCategory and forwarded onResume while
     * set.
     */
    internal var childFragment: Fragment? = null
    /**
     * The top-level category; its id decides the load parameters: 6, 7 and 9 get their own
     * branches, 26 disables the app bar fade, and null means the default home page.
     */
    internal var mSelectedCategory: CategoryListItem? = null
    /**
     * The sub-category of category 6 or 7; its categoryId is sent as categoryId in loadContent.
     */
    internal var mSelectedSubCategory: CategoryListItem? = null
    /**
     * Running total of vertical scroll deltas, read by the app bar fade and by showCategoryTitle.
     */
    internal var mScrollOffset: Int = 0
    /**
     * showCategoryTitle fades the toolbar only while mScrollOffset is greater than this value.
     */
    var mScrollThreshold: Int = 0
    var contents: ArrayList<Content> = ArrayList()
    /**
     * Filled by loadCategories; in channel mode it is replaced by the list passed in the
     * arguments.
     */
    internal var categories: ArrayList<CategoryListItem> = ArrayList()
    /**
     * Starts with an entry added in onCategoriesLoaded whose id equals the movies category id 6,
     * so first() is the default sub-category.
     */
    internal val movieCategories: ArrayList<CategoryListItem> = ArrayList()
    /**
     * Starts with an entry whose id equals the series category id 7; first() is the default series
     * sub-category and the default in switchCategory.
     */
    internal val seriesCategories: ArrayList<CategoryListItem> = ArrayList()
    /**
     * The list the adapter renders; onMyListChanged and onSectionContentsLoaded use its indices as
     * adapter positions, so it must change only together with an adapter notify.
     */
    internal val sections: ArrayList<Sections> = ArrayList()
    /**
     * 1 by default; 2 hides the app bar and skips the categories observer, so setupScrollListener
     * and the nav click handlers are never installed on that page.
     */
    internal var mPageType: Int = 1
    /**
     * Gates the genre row in buildGenreContents; channel mode and page type 2 turn it off.
     */
    internal var needShowCategories: Boolean = true
    var genres: List<Genre> = ArrayList()
    /**
     * Image host handed to the adapter; setupRecyclerView sets it before the adapter is built.
     */
    var cdnAddress: String = ""
    /**
     * Banner sections from the last response; addSections puts one at random on top of each first
     * page.
     */
    var bannerSectionsData: List<Sections> = ArrayList()
    /**
     * The first response may be swapped for the first genre instead of being shown; once cleared,
     * later responses are always rendered.
     */
    var needsFirstPage: Boolean = true
    /**
     * -1 means no fixed platform, so getPlatformId falls back to the stored default.
     */
    internal var mPlatformId: Int = -1
    /**
     * -1 means no zone; any other value turns on channel mode through hasZoneId.
     */
    internal var mZoneId: Int = -1

    /**
     * Parsed once from a JSON array kept in preferences, with "[]" as default; being lazy, its
     * first read must come after viewModel is set.
     */
    internal val permissions: List<AppPermissionsItem> by lazy {
        LoganSquare.parseList(
            viewModel?.dataManager?.preferencesManager
                ?.getString(AppPermissionsItem.Section.PERMISSION_DATA.value, "[]"), AppPermissionsItem::class.java
        )
    }

    /**
     * first throws NoSuchElementException when the parsed list has no item with this title, which
     * makes updateNavVisibility throw too.
     */
    val topMenuPermission: AppPermissionsItem by lazy {
        permissions.first { it.title == AppPermissionsItem.Section.TOP_MENU.value }
    }

    /**
     * Same rule as topMenuPermission: a missing profile entry throws on first access.
     */
    val profilePermission: AppPermissionsItem by lazy {
        permissions.first { it.title == AppPermissionsItem.Section.PROFILE.value }
    }

    /**
     * True when the progress bar is gone; onFirstPageLoaded scrolls to the newly appended rows
     * only in that case.
     */
    var mIsOverlayHidden: Boolean = true

    override val layoutId: Int
        get() = R.layout.fragment_home

    /**
     * Left empty; failed page loads show the error layout through errorRetryAction instead.
     */
    override fun showError(view: View, error: Throwable) {
    }

    /**
     * Empties all section and category lists and resets pagination, so a recreated view starts
     * again from page 0 with no stale indices.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel = null
        errorRetryAction = null
        childFragment = null
        mSelectedCategory = null
        mSelectedSubCategory = null
        categories.clear()
        movieCategories.clear()
        seriesCategories.clear()
        sections.clear()
        contents.clear()
        paginationListener?.reset()
    }

    /**
     * Also resumes the child fragment by hand, because it is tracked in a field, not only through
     * the child manager.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenView("home")
        childFragment?.onResume()
    }

    /**
     * Stops any view animation left on the root when the screen is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        binding.lytRoot.clearAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first: observers, permissions and listeners below all read viewModel.
        viewModel = mViewModelFactoryActivity.getViewModelForFragment(this, HomeViewModel::class)

        observeMessages()

        // The first lambda runs when a request starts and the second when it ends; the first page
        // swaps the list for the shimmer, later pages show only the bottom progress bar.
        viewModel?.setProgressListener(ActionPair({
            if ((paginationListener?.getCurrentPage() ?: 0) == 0) {
                // first page: show the shimmer instead of the list
                viewModel?.setLoading(true)
                binding.layoutError.errorView.visibility = View.INVISIBLE
                binding.lytContent.visibility = View.INVISIBLE
                binding.rvContents.visibility = View.INVISIBLE
                binding.shimmer.visibility = View.VISIBLE
                binding.shimmer.startShimmer()
            } else {
                binding.progressBar.visibility = View.VISIBLE
            }
        }, {
            binding.progressBar.visibility = View.GONE
        }))

        // Bundle.getInt returns 0 for a missing key, so these fallbacks apply only when arguments
        // is null; newInstance writes all three keys whenever it gets a bundle.
        mPageType = arguments?.getInt("_EXTRA.PAGE_TYPE") ?: 1
        mPlatformId = arguments?.getInt("_EXTRA.PLATFORM_ID") ?: -1
        mZoneId = arguments?.getInt("_EXTRA.ZONE_ID") ?: -1
        mSelectedCategory = arguments?.getParcelable("_EXTRA.SELECTED_CATEGORY")

        // Runs before observeLiveData because the observers cast the adapter and read
        // paginationListener, both created here.
        setupRecyclerView()

        checkPackageName()

        observeLiveData()

        // Starts the page 0 request; loadFirstPage relies on the progress listener set above.
        loadContent()

        updateNavVisibility()

        // Requests parent settings; the avatar arrives through observeParentSettings, which is
        // registered just after.
        refreshUser()

        observeParentSettings()
    }

    /**
     * The touch listener below consumes touches without a click, hence the lint suppression.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupRecyclerView() {
        setupChannelMode()
        // Returning true consumes the touch, so the root ignores touches while a request is
        // running or when viewModel is null.
        binding.lytRoot.setOnTouchListener { _, _ -> viewModel?.isRequestInProgress() ?: true }

        cdnAddress = viewModel?.dataManager?.preferencesManager
            ?.getString(SettingsItem.SettingKey.IMAGE_CDN_URL.value, "") ?: ""
        // An empty CDN setting falls back to a fixed host so image URLs are never built from an
        // empty string.
        if (cdnAddress.isEmpty()) {
            cdnAddress = "cdn.media.example"
        }

        // No item animator and 12 cached views, so rows are rebound without change animations.
        binding.rvContents.itemAnimator = null
        binding.rvContents.layoutManager = LinearLayoutManager(context)
        binding.rvContents.setItemViewCacheSize(12)

        // Each new page the scroll listener asks for becomes a requestPage call; page 0 is
        // requested by loadFirstPage instead.
        paginationListener = object : EndlessScrollListener() {
            override fun loadNextPage(page: Int) {
                viewModel?.requestPage(page)
            }
        }

        val isNowruz = viewModel?.themeName == "NOWRUZ"
        binding.rvContents.setHasFixedSize(true)
        // The non-null assertion holds because the listener was assigned just above.
        binding.rvContents.addOnScrollListener(paginationListener!!)

        // Routes by the id of the clicked view; the origin string records row and column, so row
        // 2, column 3 gives "ot_home_2_3". Other ids do nothing.
        val onContentClick: (View, Int, Sections, Int, Content?) -> Unit =
            { v, row, sectionItem, column, content ->
                when (v.id) {
                    R.id.btn_play, R.id.img_background_banner, R.id.img_info, R.id.lyt_root,
                    R.id.parent_horizontal, R.id.txt_info -> {
                        (activity as ActivityMain).openContentDetails(
                            content,
                            origin = "ot_home_${row}_$column",
                            bundle = Bundle().withSectionInfo(sectionItem)
                        )
                    }
                    R.id.txt_my_list -> {
                        (activity as ActivityMain).addFragment(FragmentMyList.newInstance(0), "FragmentMyList")
                    }
                    else -> {
                    }
                }
            }

        // Same origin and section info as onContentClick, but autoPlay is set.
        val onContentPlayClick: (View, Int, Sections, Int, Content?) -> Unit =
            { _, row, sectionItem, column, content ->
                (activity as ActivityMain).openContentDetails(
                    content,
                    autoPlay = true,
                    origin = "ot_home_${row}_$column",
                    bundle = Bundle().withSectionInfo(sectionItem)
                )
            }

        // If app messages are not loaded yet, it registers an observer and then triggers the load
        // so the result reaches showAppMessage; otherwise it shows the cached value at once.
        val onAppMessageClick: (View) -> Unit = { appMessageImage ->
            if (viewModel?.appMessagesLiveData?.value == null) {
                viewModel?.appMessagesLiveData?.observe(viewLifecycleOwner, Observer {
                    showAppMessage(appMessageImage, it)
                })
                viewModel?.loadSortedItems()
            } else {
                showAppMessage(appMessageImage, viewModel?.appMessagesLiveData?.value!!)
            }
        }

        // Loads one more page of a single section; the show and hide actions are bound to the
        // given view, and the zone id is sent only when it is not -1.
        val onSectionLoadMore: (View, Sections, Int, Int?, Int) -> Unit =
            { v, section, page, categoryId, position ->
                viewModel?.loadPagedContent(
                    ActionPair(ShowViewAction(v), HideViewAction(v)),
                    null,
                    page,
                    section.sectionId,
                    section.type,
                    categoryId,
                    position,
                    mPageType,
                    mZoneId.takeIf { it != -1 }
                )
            }

        val onGenreClick: (Int, String, Int) -> Unit = { genreId, genreName, _ ->
            loadGenre(genreId, genreName)
        }

        // The ad manager fills the section's container layout.
        val onSectionAd: (Sections, FrameContainerBase) -> Unit = { section, view ->
            viewModel?.dataManager?.homeAdManager?.handleAdvertise(activity, section, view.containerLayout)
        }

        val onAdCollection: (Sections, RecyclerBinding7) -> Unit = { child, view ->
            setupAdCollection(child, view)
        }

        // Only a non-null item is played; playContentFor shows the progress bar and starts the
        // banner load.
        val onContinueWatchingClick: (View, Int, Sections, Int, Content?) -> Unit = { _, _, _, _, content ->
            if (content != null) {
                playContentFor(content)
            }
        }

        // Opens the continue-watching sheet for the item in the child manager.
        val onContinueWatchingMore: (Content?) -> Unit = { content ->
            ContinueWatchDialogFragment.newInstance(content)
                .show(childFragmentManager, "FragmentBottomSheetContinueToWatchDialog")
        }

        val onContentPlay: (Content?) -> Unit = { content ->
            content?.let { playContentFor(it) }
        }

        // The favourite toggle always passes child position 0.
        val onMyListClick: (View, Int, Content) -> Unit = { view, position, item ->
            toggleMyList(item, view, position, 0)
        }

        // The section description is read as the banner id, so it must hold numeric text; toInt
        // throws otherwise, and a null description loads nothing.
        val onBannerLoad: (Sections?, Int) -> Unit = { sectionItem, position ->
            sectionItem?.description?.toInt()?.let { bannerId ->
                viewModel!!.dataManager.homeAdManager.getAdProvider()
                    .loadBanner(bannerId, true, BannerLoadedHandler(this, position, sectionItem))
            }
        }

        // Shows the loaded banner with this fragment's id and the "home" tag; ValueApplier gets
        // this fragment.
        val onBannerShow: (BannerV3?) -> Unit = { banner ->
            viewModel!!.dataManager.homeAdManager.getAdProvider()
                .showBannerAction(requireActivity(), banner, id, "home", ValueApplier(this))
        }

        // isVerifiedRecently and hasZoneId are read once here, so the adapter keeps those values
        // for its lifetime.
        val adapter = AdapterFirstPage(
            appExecutors,
            bindingComponent,
            resources,
            viewModel?.isUserMode() ?: false,
            cdnAddress,
            paginationListener,
            onContentClick,
            onContentPlayClick,
            onAppMessageClick,
            onSectionLoadMore,
            onGenreClick,
            onSectionAd,
            onAdCollection,
            onContinueWatchingClick,
            onContinueWatchingMore,
            onContentPlay,
            onMyListClick,
            isNowruz,
            onBannerLoad,
            onBannerShow,
            isVerifiedRecently(),
            hasZoneId(),
            permissions
        )
        // Stable ids let the RecyclerView match rows by id across the full refreshes in
        // onFirstPageLoaded.
        adapter.setHasStableIds(true)
        binding.rvContents.adapter = adapter
    }

    /**
     * With a zone id, the channel title replaces the movies, series and kids titles and the
     * sub-category, and the genre row is turned off.
     */
    fun setupChannelMode() {
        if (hasZoneId()) {
            needShowCategories = false
            binding.txtChannel.visibility = View.VISIBLE
            binding.txtChannel.text = mSelectedCategory?.title
            binding.txtNavGapKids.visibility = View.GONE
            binding.txtNavMovies.visibility = View.GONE
            binding.txtSubCategory.visibility = View.GONE
            binding.txtNavSeries.visibility = View.GONE
            binding.txtChannel.setOnClickListener { onChannelTitleClick() }
        }
    }

    /**
     * Ignored while a request runs; otherwise it marks the current channel as selected and opens
     * the list.
     */
    private fun onChannelTitleClick() {
        if (viewModel?.isRequestInProgress() == true) return
        categories.firstOrNull { it.categoryId == mSelectedCategory?.categoryId }?.isSelected = true
        val drawer = CategoryListDialog.newInstance(categories)
        // Choosing the current channel only closes the dialog; another channel becomes the
        // platform id, and pagination, sections and the adapter are emptied before loadContent so
        // page 0 starts clean.
        drawer.onItemClick = { id: Int, _: Int ->
            if (mSelectedCategory?.categoryId != id) {
                val item = categories.firstOrNull { it.categoryId == id }
                binding.txtChannel.text = item?.title
                // The non-null assertion requires the chosen id to be present in categories.
                mPlatformId = item?.categoryId!!
                mSelectedCategory = item
                mSelectedCategory!!.isSelected = true
                paginationListener?.reset()
                sections.clear()
                (binding.rvContents.adapter as AdapterFirstPage).clearItems()
                loadContent()
            }
            drawer.dismiss()
        }
        drawer.show(childFragmentManager, "bottomNavigationDrawer")
    }

    /**
     * Uses the fragment itself as lifecycle owner, so this observer lasts across view recreation.
     */
    fun observeMessages() {
        viewModel?.messageLiveData?.observe(this, Observer<MessageResponse> { onMessagesLoaded(it) })
    }

    /**
     * Flattens each message with its nested messages into one list; nested entries get kind 0 and
     * their parent's createDate, parents get kind 1, and equal entries are kept once.
     */
    private fun onMessagesLoaded(response: MessageResponse?) {
        val list = ArrayList<ItemMessage>()
        response?.messages?.forEachIndexed { index, item ->
            item.messages?.forEachIndexed { childIndex, child ->
                val message = ItemMessage(
                    messageId = child.id,
                    subject = child.title,
                    body = child.body,
                    timestamp = item.createDate ?: 0L,
                    kind = 0
                )
                if (!list.contains(message)) {
                    list.add(message)
                }
            }
            val message = ItemMessage(
                messageId = item.id,
                subject = item.title,
                body = item.body,
                timestamp = item.createDate ?: 0L,
                kind = 1
            )
            if (!list.contains(message)) {
                list.add(message)
            }
        }
        // Notifies only when the count grew from a positive value; for example a stored count of 3
        // and 5 new entries shows the notification and stores 5.
        if (viewModel?.lastMessageCount!! < list.size) {
            if (viewModel?.lastMessageCount!! > 0) {
                if (isAdded) {
                    // Posted only while attached, because requireContext throws otherwise.
                    showPublicNotification(
                        requireContext(),
                        22222222,
                        "\u0634\u0645\u0627 \u06cc\u06a9 \u067e\u06cc\u063a\u0627\u0645 \u062c\u062f\u06cc\u062f \u062f\u0627\u0631\u06cc\u062f",
                        "\u0628\u0631\u0627\u06cc \u0645\u0634\u0627\u0647\u062f\u0647 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f"
                    )
                }
                viewModel?.lastMessageCount = list.size
            }
        }
    }

    /**
     * The event carries the clicked content first and its attachment id third; the progress bar
     * shown by playContentFor is hidden here, then the subscription check runs with the
     * free-access result.
     */
    fun observeContentSelection() {
        viewModel?.getContentClickEvent()?.observe(viewLifecycleOwner, Observer { triple ->
            binding.progressBar.visibility = View.GONE
            val content = triple.first
            val userMode = viewModel?.getUserMode() ?: "GUEST"
            checkUserStatus(true, shouldShowContent(content, userMode))
        })
    }

    /**
     * On page type 2 the categories observer is never registered, so setupScrollListener,
     * loadCategories and the nav click handlers never run.
     */
    fun observeLiveData() {
        if (mPageType == 2) {
            binding.appBar.visibility = View.GONE
            needShowCategories = false
        } else {
            viewModel?.categoriesLiveData?.observe(viewLifecycleOwner, Observer { onCategoriesLoaded(it) })
        }
        viewModel?.viewClickEvent?.observe(viewLifecycleOwner, Observer { onMyListChanged(it) })
        viewModel?.pageContentLiveData?.observe(viewLifecycleOwner, Observer { onSectionContentsLoaded(it) })
        // The first page and later pages both arrive here; addSections tells them apart by the
        // listener's current page.
        viewModel?.firstPageLiveData?.observe(viewLifecycleOwner, Observer { onFirstPageLoaded(it) })
        observeContentSelection()
    }

    /**
     * Puts an entry with the parent category id in front of each list, then appends the loaded
     * ones; each emission appends again and installs the scroll listener and nav clicks through
     * setupScrollListener.
     */
    private fun onCategoriesLoaded(categoryLists: Pair<List<CategoryListItem>?, List<CategoryListItem>?>) {
        movieCategories.add(CategoryListItem(categoryId = 6, title = "\u0647\u0645\u0647"))
        movieCategories.addAll((categoryLists.first ?: emptyList()).toMutableList())
        seriesCategories.add(CategoryListItem(categoryId = 7, title = "\u0647\u0645\u0647"))
        seriesCategories.addAll((categoryLists.second ?: emptyList()).toMutableList())
        setupScrollListener()
    }

    /**
     * The triple is the clicked view, the section index and the item index; the item's favourite
     * flag is flipped locally and the icon swapped.
     */
    private fun onMyListChanged(change: Triple<View, Int, Int>) {
        val content = sections[change.second].contentSummaryRows[change.third]
        if (content.favoriteStatus == true) {
            content.favoriteStatus = false
            // The available-now button draws its icon on top, every other button at the start.
            if (change.first.id == R.id.btn_my_list_available_now) {
                BindingUtils.setDrawableTop(change.first as TextView, R.drawable.ic_add_black_24dp)
            } else {
                BindingUtils.setDrawableStart(change.first as TextView, R.drawable.ic_add_black_24dp)
            }
        } else {
            content.favoriteStatus = true
            if (change.first.id == R.id.btn_my_list_available_now) {
                BindingUtils.setDrawableTop(change.first as TextView, R.drawable.ic_check_black_24dp)
            } else {
                BindingUtils.setDrawableStart(change.first as TextView, R.drawable.ic_check_black_24dp)
            }
        }
    }

    /**
     * The pair is the section position and the new items; the rows are appended to that section,
     * and an on-screen slider is told about the inserted range.
     */
    private fun onSectionContentsLoaded(result: Pair<Int, List<Content>>) {
        if (result.second.isNotEmpty()) {
            // An index that fell out of range, for example after sections were emptied by a
            // category switch, is dropped.
            if (result.first in 0..sections.size - 1) {
                val size = sections[result.first].contentSummaryRows.size
                sections[result.first].contentSummaryRows.addAll(result.second)
                binding.rvContents.findViewHolderForAdapterPosition(result.first)?.itemView?.let { itemView ->
                    val recycler: RecyclerView? = itemView.findViewById<RecyclerView>(R.id.rv_content_child)
                        ?: itemView.findViewById<RecyclerView>(R.id.rv_contents_child_bg)
                    if (recycler?.adapter is SliderChildAdapter) {
                        val adapter = recycler.adapter!! as SliderChildAdapter
                        adapter.submitList(sections[result.first].contentSummaryRows)
                        // With 10 existing rows and 5 new ones this notifies positions 10 to 14;
                        // off-screen sections show the rows when they are bound again.
                        adapter.notifyItemRangeInserted(size, result.second.size)
                    }
                }
            }
        }
    }

    /**
     * currentItemCount is taken before adding so the scroll below can target the first new row.
     */
    private fun onFirstPageLoaded(response: FirstPageResponse) {
        val currentItemCount = sections.size

        // While a first page is still wanted and the user verified within a day, the response is
        // not shown; the first genre is loaded instead, and the flag is cleared only if a genre
        // exists.
        if (needsFirstPage && isVerifiedRecently()) {
            response.genres?.takeIf { it.isNotEmpty() }?.getOrNull(0)?.let { genre ->
                needsFirstPage = false
                loadGenre(genre.platformId!!, genre.name!!)
            }
        } else {
            needsFirstPage = false
            genres = response.genres ?: emptyList()
            bannerSectionsData = mapBannersToSections(response.banners ?: emptyList())
            // Sections added from here on get an insert notification when this is not the first
            // page.
            val insertStart = sections.size
            addSections(response)
            (binding.rvContents.adapter as AdapterFirstPage).submitList(sections)
            // Page 0 replaces the whole list and then applies any deep-link action from the
            // arguments; later pages insert only the new range.
            if (paginationListener?.getCurrentPage() == 0) {
                binding.rvContents.adapter!!.notifyDataSetChanged()
                openFromAction(arguments)
            } else {
                binding.rvContents.adapter!!.notifyItemRangeInserted(insertStart, sections.size - insertStart)
            }
            binding.lytContent.visibility = View.VISIBLE
            // Swaps the shimmer for the list after a short delay so the new rows can lay out
            // first.
            binding.rvContents.postDelayed({ refreshPageLayout() }, 50)
        }

        // With 8 sections before this page and no progress overlay, scrolls to position 9.
        if (currentItemCount > 0 && mIsOverlayHidden) {
            smoothScrollToPosition(currentItemCount + 1)
        }
    }

    /**
     * Shows the list, stops the shimmer and may show the subscription hint.
     */
    private fun refreshPageLayout() {
        binding.rvContents.visibility = View.VISIBLE
        binding.shimmer.stopShimmer()
        handlePeriodicIcons()
        binding.shimmer.visibility = View.INVISIBLE
    }

    fun observeParentSettings() {
        viewModel?.parentSettingLiveData?.observe(viewLifecycleOwner, Observer<ParentSettingResult> {
            onParentSettingChanged(it)
        })
    }

    /**
     * The setting's additionalDataJson is parsed with Gson, and a present avatarRes is used as the
     * profile image resource id.
     */
    private fun onParentSettingChanged(result: ParentSettingResult?) {
        if (result != null && !result.additionalDataJson.isNullOrBlank()) {
            Gson().fromJson(result.additionalDataJson, ParentSettingData::class.java).avatarRes?.let {
                setProfileImage(it.toInt())
            }
        }
    }

    /**
     * Chooses request parameters from the selection: no category uses the default platform and the
     * zone, category 9 uses platform 5 with sub-platform 2, and any other category sends the
     * sub-category id and logs the category click.
     */
    internal fun loadContent() {
        val platformId: Int
        val categoryId: Int?
        val subPlatformId: Int?
        val zoneId: Int?
        if (mSelectedCategory == null) {
            platformId = getPlatformId()
            zoneId = mZoneId.takeIf { it != -1 }
            categoryId = null
            subPlatformId = null
        } else if (mSelectedCategory?.categoryId == 9) {
            platformId = 5
            subPlatformId = 2
            categoryId = null
            zoneId = null
        } else {
            platformId = getPlatformId()
            categoryId = mSelectedSubCategory?.categoryId
            AppUtils.trackCategoryClick(mSelectedSubCategory, viewModel)
            subPlatformId = null
            zoneId = null
        }
        // The retry repeats exactly the parameters captured here, even if the selection changes
        // before retry is tapped.
        errorRetryAction = { _: Throwable ->
            viewModel?.progressListener?.runSecond()
            binding.layoutError.errorView.visibility = View.VISIBLE
            binding.layoutError.retryButton.setOnClickListener {
                loadFirstPage(platformId, categoryId, 2, subPlatformId, zoneId)
            }
        }
        // Version 2 is sent on every first-page load from here.
        loadFirstPage(platformId, categoryId, 2, subPlatformId, zoneId)
    }

    /**
     * loadPageContent sets up the request and requestPage(0) starts it; the progress listener must
     * already be set or the assertion throws.
     */
    internal fun loadFirstPage(platformId: Int, categoryId: Int?, version: Int, subPlatformId: Int?, zoneId: Int?) {
        viewModel?.loadPageContent(
            viewModel?.progressListener!!,
            errorRetryAction,
            platformId,
            mPageType,
            categoryId,
            version,
            subPlatformId,
            zoneId
        )
        viewModel?.requestPage(0)
    }

    /**
     * A hidden top menu removes all three titles; otherwise each title stays only if its key is
     * listed in the permission items.
     */
    fun updateNavVisibility() {
        if (topMenuPermission.visible == false) {
            binding.txtNavMovies.visibility = View.GONE
            binding.txtNavGapKids.visibility = View.GONE
            binding.txtNavSeries.visibility = View.GONE
        } else {
            if (!(topMenuPermission.items ?: emptyList()).contains(AppPermissionsItem.Section.MOVIES.value)) {
                binding.txtNavMovies.visibility = View.GONE
            }
            if (!(topMenuPermission.items ?: emptyList()).contains(AppPermissionsItem.Section.KIDS.value)) {
                binding.txtNavGapKids.visibility = View.GONE
            }
            if (!(topMenuPermission.items ?: emptyList()).contains(AppPermissionsItem.Section.SERIES.value)) {
                binding.txtNavSeries.visibility = View.GONE
            }
        }
        // A hidden profile also removes the subscription text, which handlePeriodicIcons would
        // otherwise show.
        if (profilePermission.visible == false) {
            binding.imgProfile.visibility = View.GONE
            binding.txtSubscription.visibility = View.GONE
        }
    }

    /**
     * Runs only on a first page; "series" and "film" select those categories, and any other value
     * is ignored.
     */
    fun openFromAction(data: Bundle?) {
        val action = data?.getString("action") ?: return

        when (action) {
            "series" -> selectSeriesCategory()
            "film" -> selectMoviesCategory()
        }
    }

    fun refreshUser() {
        viewModel?.loadParentSettings()
    }

    /**
     * Recorded on each scroll so onFirstPageLoaded knows whether the progress overlay is up.
     */
    internal fun updateOverlayState() {
        mIsOverlayHidden = binding.progressBar.visibility == View.GONE
    }

    fun hasZoneId(): Boolean {
        return mZoneId != -1
    }

    /**
     * The verify time is stored in seconds; with now at 1,000,000 and a verify time of 950,000 the
     * gap is 50,000, under the 86,400-second day, so it returns true. A missing value of 0 gives
     * false.
     */
    fun isVerifiedRecently(): Boolean {
        val verifyTime = viewModel?.dataManager?.preferencesManager?.getIntRes(R.string.verifyTime, 0) ?: 0
        return System.currentTimeMillis() / 1000 - verifyTime < 86400
    }

    /**
     * True only when the detected operator is flagged in the traffic CDN settings; each of the
     * three operator checks needs both conditions, and no manager gives false.
     */
    fun isTrafficRestricted(): Boolean {
        viewModel?.dataManager?.advertiseManager?.let { manager ->
            if (manager.isMciOperator() && manager.getInternetTrafficCdn()?.mci == true) {
                return true
            }
            if (manager.isMtnOperator() && manager.getInternetTrafficCdn()?.mtn == true) {
                return true
            }
            return manager.isRightelOperator() && manager.getInternetTrafficCdn()?.rightel == true
        }
        return false
    }

    /**
     * An explicit platform id wins; otherwise 1, or for a new user the stored first-page platform,
     * which also defaults to 1.
     */
    fun getPlatformId(): Int {
        if (mPlatformId != -1) return mPlatformId
        var platformId = 1
        viewModel?.dataManager?.let { dataManager ->
            dataManager.advertiseManager.isNewUser().takeIf { it }?.let {
                platformId = dataManager.preferencesManager
                    .getInt(SettingsItem.SettingKey.FIRST_PAGE_PLATFORM_ID_NEW_USER.value, 1)
            }
        }
        return platformId
    }

    fun checkPackageName() {
        requireContext().packageName.contains("juniorapp")
    }

    /**
     * firstOrNull leaves the selection null if the list lacks id 9; the title move is animated.
     */
    internal fun selectKidsCategory() {
        mSelectedCategory = categories.firstOrNull { it.categoryId == 9 }
        showCategoryTitle(binding.txtNavGapKids, true)
    }

    /**
     * first() throws if seriesCategories is empty, so this needs the categories to be loaded.
     */
    fun selectSeriesCategory() {
        mSelectedCategory = categories.firstOrNull { it.categoryId == 7 }
        // The old sub-category is unmarked before replacing it, so at most one entry shows as
        // selected in the dialog.
        mSelectedSubCategory?.isSelected = false
        mSelectedSubCategory = seriesCategories.first()
        mSelectedSubCategory?.isSelected = true
        binding.txtSubCategory.text = mSelectedSubCategory?.title
        showCategoryTitle(binding.txtNavSeries, true)
    }

    /**
     * Same order as selectSeriesCategory, using the movie list and title.
     */
    fun selectMoviesCategory() {
        mSelectedCategory = categories.firstOrNull { it.categoryId == 6 }
        mSelectedSubCategory?.isSelected = false
        mSelectedSubCategory = movieCategories.first()
        mSelectedSubCategory?.isSelected = true
        binding.txtSubCategory.text = mSelectedSubCategory?.title
        showCategoryTitle(binding.txtNavMovies, true)
    }

    /**
     * Ids other than 6, 7 and 9 change nothing.
     */
    internal fun selectCategoryById(categoryId: Int?) {
        when (categoryId) {
            6 -> selectMoviesCategory()
            7 -> selectSeriesCategory()
            9 -> selectKidsCategory()
        }
    }

    /**
     * Runs only with a context, a visible profile and no traffic restriction; a subscription
     * duration of 0 shows the no-subscription or login hint, depending on whether the user mode is
     * "USER".
     */
    fun handlePeriodicIcons() {
        if (context != null && profilePermission.visible == true && !isTrafficRestricted()) {
            val subscriptionDuration = viewModel?.dataManager?.accountManager
                ?.getUserData(getString(R.string.subscriptionDuration)) ?: "0"

            // toInt throws if the stored duration is not numeric text.
            if (subscriptionDuration.toInt() == 0) {
                val userMode = viewModel?.dataManager?.accountManager?.getUserData(getString(R.string.userMode))
                binding.txtSubscription.text =
                    if (userMode == "USER") getString(R.string.no_subscription) else getString(R.string.logon)
                binding.txtSubscription.visibility = View.VISIBLE
                // fade the hint out after a few seconds
                lifecycleScope.launch(Dispatchers.Main) {
                    // The hint stays for 5 seconds and then fades over 1 second.
                    delay(5000)
                    binding.txtSubscription.animate().alpha(0f).setDuration(1000L)
                }
            }
        }
    }

    /**
     * Channel mode takes the list from the arguments; otherwise five fixed entries with ids 0, 6,
     * 7, 26 and 9 are appended.
     */
    fun loadCategories() {
        if (hasZoneId()) {
            categories = arguments?.getParcelableArrayList("_EXTRA.CHANNEL_CATEGORY_LIST") ?: ArrayList()
        } else {
            categories.add(CategoryListItem(categoryId = 0, title = "\u0647\u0645\u0647"))
            categories.add(CategoryListItem(categoryId = 6, title = "\u0641\u06cc\u0644\u0645\u200c\u0647\u0627"))
            categories.add(CategoryListItem(categoryId = 7, title = "\u0633\u0631\u06cc\u0627\u0644\u200c\u0647\u0627"))
            categories.add(CategoryListItem(categoryId = 26, title = "\u0644\u06cc\u0633\u062a \u0645\u0646"))
            categories.add(CategoryListItem(categoryId = 9, title = "\u06a9\u0648\u062f\u06a9"))
        }
    }

    /**
     * Installs the app bar fade, fills the categories and binds the top-bar clicks; it runs from
     * onCategoriesLoaded.
     */
    fun setupScrollListener() {
        binding.rvContents.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateOverlayState()
                // The offset is the sum of all dy since the listener was added.
                mScrollOffset += dy
                // The app bar is left unchanged while category 26 is selected.
                if (mSelectedCategory?.categoryId != 26) {
                    // The threshold is a third of the screen height; with 1,800 px it is 600, and
                    // an offset of 300 gives an alpha of 300 × 256 / 600 = 128.
                    val threshold = KeyboardUtils.getScreenHeight(requireActivity()) / 3
                    if (mScrollOffset < threshold) {
                        val offset = mScrollOffset
                        var alpha = 0
                        val computedAlpha = mScrollOffset * 256 / threshold
                        if (mScrollOffset >= 0) {
                            if (computedAlpha > 255) {
                                mScrollOffset = 255
                            }
                            alpha = computedAlpha
                        }
                        // Below 261 px of scroll the plain color is used; above it, the computed
                        // alpha is applied to it.
                        if (offset > 260) {
                            binding.appBar.setBackgroundColor(
                                ColorUtils.setAlphaComponent(
                                    ContextCompat.getColor(requireActivity(), R.color.transparent), alpha
                                )
                            )
                        } else {
                            binding.appBar.setBackgroundColor(
                                ContextCompat.getColor(requireActivity(), R.color.transparent)
                            )
                        }
                    } else {
                        binding.appBar.setBackgroundColor(
                            ContextCompat.getColor(requireActivity(), R.color.transparent)
                        )
                    }
                }
            }
        })

        loadCategories()

        // The profile image opens the search screen.
        binding.imgProfile.setOnClickListener { onSearchClick(it) }

        binding.txtNavMovies.setOnClickListener { onMoviesNavClick(it) }

        binding.txtNavSeries.setOnClickListener { onSeriesNavClick(it) }

        binding.txtNavGapKids.setOnClickListener { onKidsNavClick(it) }

        binding.txtCategory.setOnClickListener { onTitleNavClick(it) }

        binding.txtSubCategory.setOnClickListener { onCategoryTitleClick(it) }
    }

    private fun onSearchClick(view: View) {
        (activity as ActivityMain).addFragment(FragmentSearch.newInstance(), "FragmentSearch")
    }

    /**
     * Logs the screen view and clears the genre before selecting movies.
     */
    private fun onMoviesNavClick(view: View) {
        AnalyticsTracker.logScreenView("homeMovieCategory")
        selectedGenreId = 0
        selectMoviesCategory()
    }

    /**
     * Logs the screen view and clears the genre before selecting series.
     */
    private fun onSeriesNavClick(view: View) {
        AnalyticsTracker.logScreenView("homeSeriesCategory")
        selectedGenreId = 0
        selectSeriesCategory()
    }

    /**
     * Ignored while a request runs, as are the dialogs below.
     */
    private fun onKidsNavClick(view: View) {
        if (viewModel?.isRequestInProgress() == true) return
        selectKidsCategory()
    }

    /**
     * Marks the current top category as selected so the dialog highlights it.
     */
    private fun onTitleNavClick(view: View) {
        if (viewModel?.isRequestInProgress() == true) return
        categories.firstOrNull { it.categoryId == mSelectedCategory?.categoryId }?.isSelected = true
        val drawer = CategoryListDialog.newInstance(categories)
        // Choosing the current category only closes the dialog; 0 goes back to the home page, 26
        // opens the list screen without changing the selection, and any other id switches after
        // the title text is set.
        drawer.onItemClick = { id: Int, _: Int ->
            if (mSelectedCategory?.categoryId != id) {
                when (id) {
                    0 -> {
                        selectedGenreId = 0
                        needShowCategories = true
                        switchCategory(true, null)
                    }
                    26 -> {
                        mSelectedSubCategory?.isSelected = false
                        (activity as ActivityMain).addFragment(FragmentMyList.newInstance(0), "FragmentMyList")
                    }
                    else -> {
                        val item = categories.firstOrNull { it.categoryId == id }
                        binding.txtCategory.text = item?.title
                        // Runs on the next pass of the message queue; the selection is applied in
                        // the callback, after switchCategory has restored the toolbar layout.
                        binding.txtCategory.post {
                            switchCategory(false) {
                                mSelectedCategory = item
                                mSelectedCategory?.isSelected = true
                                when (mSelectedCategory?.categoryId) {
                                    6 -> {
                                        selectedGenreId = 0
                                        mSelectedSubCategory?.isSelected = false
                                        mSelectedSubCategory = movieCategories.first()
                                        mSelectedSubCategory?.isSelected = true
                                        // Passes false, so the sub-category title shows at once
                                        // instead of fading in.
                                        showCategoryTitle(binding.txtNavMovies, false)
                                    }
                                    7 -> {
                                        selectedGenreId = 0
                                        mSelectedSubCategory?.isSelected = false
                                        mSelectedSubCategory = seriesCategories.first()
                                        mSelectedSubCategory?.isSelected = true
                                        showCategoryTitle(binding.txtNavSeries, false)
                                    }
                                    9 -> {
                                        selectedGenreId = 0
                                        selectKidsCategory()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            drawer.dismiss()
        }
        drawer.show(childFragmentManager, "bottomNavigationDrawer")
    }

    /**
     * Only categories 6, 7 and 9 have a sub-category list; for other ids no dialog is shown.
     */
    private fun onCategoryTitleClick(view: View) {
        if (viewModel?.isRequestInProgress() == true) return
        val drawer = when (mSelectedCategory?.categoryId) {
            6 -> CategoryListDialog.newInstance(movieCategories, true)
            7 -> CategoryListDialog.newInstance(seriesCategories, true)
            9 -> CategoryListDialog.newInstance(seriesCategories, true)
            else -> null
        }
        // A new sub-category is looked up in the list of the current category, shown in the title,
        // and the toolbar transition runs again.
        drawer?.onItemClick = { id: Int, _: Int ->
            if (mSelectedSubCategory?.categoryId != id) {
                mSelectedSubCategory?.isSelected = false
                mSelectedSubCategory = when (mSelectedCategory?.categoryId) {
                    6 -> movieCategories.firstOrNull { it.categoryId == id }
                    7 -> seriesCategories.firstOrNull { it.categoryId == id }
                    else -> null
                }
                mSelectedSubCategory?.isSelected = true
                binding.txtSubCategory.text = mSelectedSubCategory?.title
                showCategoryTitle(if (mSelectedCategory?.categoryId == 7) binding.txtNavSeries else binding.txtNavMovies, false)
            }
            drawer?.dismiss()
        }
        drawer?.show(childFragmentManager, "bottomNavigationDrawer")
    }

    /**
     * Hides every nav title but the selected one, handles the sub-category title, then moves the
     * selected title to the end of the toolbar.
     */
    internal fun showCategoryTitle(title: TextView, animate: Boolean) {
        if (mSelectedCategory?.categoryId != 6) {
            binding.txtNavMovies.visibility = View.GONE
            binding.txtNavMovies.alpha = 0f
        }
        if (mSelectedCategory?.categoryId != 7) {
            binding.txtNavSeries.visibility = View.GONE
            binding.txtNavSeries.alpha = 0f
        }
        if (mSelectedCategory?.categoryId != 9) {
            binding.txtNavGapKids.visibility = View.GONE
            binding.txtNavGapKids.alpha = 0f
        }
        // Kids has no sub-categories, so that title is hidden.
        if (mSelectedCategory?.categoryId == 9) {
            binding.txtSubCategory.visibility = View.GONE
        } else {
            if (!animate) {
                binding.txtSubCategory.text = mSelectedSubCategory?.title
                binding.txtSubCategory.visibility = View.VISIBLE
            }
            // The alpha is offset × 256 / threshold, floored at 0 and capped at 255; with
            // threshold 600 and offset 300 it is 128, and the toolbar alpha becomes 1 − 300 / 600
            // = 0.5.
            val threshold = KeyboardUtils.getScreenHeight(requireActivity()) / 3
            val offset = mScrollOffset
            var alpha = 255
            if (offset * 256 / threshold < 255) {
                alpha = if (offset * 256 / threshold <= 0) 0 else offset * 256 / threshold
            }
            // Past a third of the screen the app bar color is left unchanged.
            if (offset < KeyboardUtils.getScreenHeight(requireActivity()) / 3) {
                binding.appBar.setBackgroundColor(
                    ColorUtils.setAlphaComponent(ContextCompat.getColor(requireActivity(), R.color.colorBlack), alpha)
                )
                if (mScrollOffset > mScrollThreshold) {
                    binding.toolbar.alpha = 1f - mScrollOffset.toFloat() / threshold
                }
            }
        }

        // move the selected nav title to the end, next to the search button
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.toolbar)
        constraintSet.clear(R.id.txt_nav_movies, ConstraintSet.START)
        constraintSet.clear(R.id.txt_nav_movies, ConstraintSet.END)
        constraintSet.clear(R.id.txt_nav_series, ConstraintSet.START)
        constraintSet.clear(R.id.txt_nav_series, ConstraintSet.END)
        constraintSet.clear(R.id.txt_nav_gap_kids, ConstraintSet.START)
        constraintSet.clear(R.id.txt_nav_gap_kids, ConstraintSet.END)
        // A bias of 1.0 pushes the title to the end of the space between the parent start and the
        // search button.
        constraintSet.setHorizontalBias(title.id, 1.0f)
        constraintSet.connect(title.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(title.id, ConstraintSet.END, R.id.ib_search, ConstraintSet.START)

        val transition = AutoTransition()
        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {
                // The listener can fire after the fragment leaves the screen, so it checks that
                // the fragment is still added and visible.
                if (isAdded && isVisible) {
                    // In animated mode the selected title text moves into the category label, the
                    // nav title is hidden, and the sub-category title shows for every category
                    // except kids.
                    if (animate) {
                        binding.txtCategory.text = title.text
                        title.visibility = View.INVISIBLE
                        binding.txtCategory.visibility = View.VISIBLE
                        if (mSelectedCategory?.categoryId == 9) {
                            binding.txtSubCategory.visibility = View.GONE
                        } else {
                            binding.txtSubCategory.visibility = View.VISIBLE
                        }
                    }
                    // HideContentsAction runs once the sub-category title has faded in, or at once
                    // without animation.
                    val loadData: () -> Unit = HideContentsAction(this@FragmentHome)
                    if (isAdded && isVisible) {
                        if (animate) {
                            binding.txtSubCategory.animate().alpha(1.0f).withEndAction { loadData.invoke() }.start()
                        } else {
                            loadData.invoke()
                        }
                    }
                }
            }

            override fun onTransitionCancel(transition: Transition) {
            }

            override fun onTransitionPause(transition: Transition) {
            }

            override fun onTransitionResume(transition: Transition) {
            }

            override fun onTransitionStart(transition: Transition) {
            }
        })
        // beginDelayedTransition must come before applyTo, or the constraint change is applied
        // without animation.
        TransitionManager.beginDelayedTransition(binding.toolbar, transition)
        constraintSet.applyTo(binding.toolbar)
    }

    /**
     * Clears the selection flags and defaults the sub-category to the first series entry; first()
     * needs the series list to be filled.
     */
    internal fun switchCategory(needTransition: Boolean, callback: (() -> Unit)?) {
        mSelectedCategory?.isSelected = false
        mSelectedSubCategory?.isSelected = false

        mSelectedSubCategory = seriesCategories.first()
        mSelectedSubCategory?.isSelected = true

        binding.txtSubCategory.text = mSelectedSubCategory?.title
        ConstraintSet().setVisibility(R.id.rv_contents, View.GONE)

        val contentTransition = AutoTransition()
        // At the end of the content transition, pagination, sections and adapter items are emptied
        // and the content hidden, so the next load starts from page 0.
        contentTransition.addListener(object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {
                if (isAdded && isVisible) {
                    paginationListener?.reset()
                    sections.clear()
                    (binding.rvContents.adapter as AdapterFirstPage).clearItems()
                    binding.lytContent.visibility = View.INVISIBLE
                }
            }

            override fun onTransitionCancel(transition: Transition) {
            }

            override fun onTransitionPause(transition: Transition) {
            }

            override fun onTransitionResume(transition: Transition) {
            }

            override fun onTransitionStart(transition: Transition) {
            }
        })
        TransitionManager.beginDelayedTransition(binding.lytContent, contentTransition)

        // Going back to the home page cancels a first-page load that still shows the shimmer, ends
        // the progress state and resets the app bar and category titles.
        if (needTransition) {
            if (binding.shimmer.visibility == View.VISIBLE) {
                viewModel?.setLoading(false)
                viewModel?.cancelLoadingTask()
                viewModel?.progressListener?.runSecond()
            }
            binding.layoutError.errorView.visibility = View.INVISIBLE
            binding.appBar.setExpanded(true)
            binding.appBar.setBackgroundColor(ContextCompat.getColor(requireActivity(), android.R.color.transparent))
            binding.txtCategory.visibility = View.GONE
            binding.txtSubCategory.visibility = View.GONE
            binding.txtSubCategory.alpha = 0f
        }
        // All nav titles start hidden; on the way home the selected one is shown at once and the
        // others fade in when the transition ends.
        binding.txtNavMovies.alpha = 0f
        binding.txtNavSeries.alpha = 0f
        binding.txtNavGapKids.alpha = 0f
        if (needTransition) {
            when (mSelectedCategory?.categoryId) {
                6 -> binding.txtNavMovies.alpha = 1f
                7 -> binding.txtNavSeries.alpha = 1f
                9 -> binding.txtNavGapKids.alpha = 1f
            }
        }

        // restore the default order of the nav titles
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.toolbar)
        constraintSet.clear(R.id.txt_nav_movies, ConstraintSet.START)
        constraintSet.clear(R.id.txt_nav_movies, ConstraintSet.END)
        constraintSet.clear(R.id.txt_nav_series, ConstraintSet.START)
        constraintSet.clear(R.id.txt_nav_series, ConstraintSet.END)
        constraintSet.clear(R.id.txt_nav_gap_kids, ConstraintSet.START)
        constraintSet.clear(R.id.txt_nav_gap_kids, ConstraintSet.END)
        // Restores the chain profile image, kids, series, movies, search button.
        constraintSet.connect(R.id.txt_nav_gap_kids, ConstraintSet.START, R.id.img_profile, ConstraintSet.END)
        constraintSet.connect(R.id.txt_nav_gap_kids, ConstraintSet.END, R.id.txt_nav_series, ConstraintSet.START)
        constraintSet.connect(R.id.txt_nav_series, ConstraintSet.START, R.id.txt_nav_gap_kids, ConstraintSet.END)
        constraintSet.connect(R.id.txt_nav_series, ConstraintSet.END, R.id.txt_nav_movies, ConstraintSet.START)
        constraintSet.connect(R.id.txt_nav_movies, ConstraintSet.START, R.id.txt_nav_series, ConstraintSet.END)
        constraintSet.connect(R.id.txt_nav_movies, ConstraintSet.END, R.id.ib_search, ConstraintSet.START)

        val navTransition = AutoTransition()
        navTransition.addListener(object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {
                if (isAdded && isVisible) {
                    // Only the way home clears the selection and reloads; with null selections
                    // loadContent requests the default page.
                    if (needTransition) {
                        if (mSelectedCategory?.categoryId != 6) {
                            binding.txtNavMovies.animate().alpha(1.0f).start()
                        }
                        if (mSelectedCategory?.categoryId != 7) {
                            binding.txtNavSeries.animate().alpha(1.0f).start()
                        }
                        if (mSelectedCategory?.categoryId != 9) {
                            binding.txtNavGapKids.animate().alpha(1.0f).start()
                        }
                        mSelectedCategory = null
                        mSelectedSubCategory = null
                        loadContent()
                    }
                    // A shown child fragment is popped at once so the home list is visible again.
                    if (childFragment != null) {
                        childFragmentManager.popBackStackImmediate()
                        childFragment = null
                    }
                    // Runs last, so the selection set by the callback in onTitleNavClick is
                    // applied after the layout reset.
                    callback?.invoke()
                }
            }

            override fun onTransitionCancel(transition: Transition) {
            }

            override fun onTransitionPause(transition: Transition) {
            }

            override fun onTransitionResume(transition: Transition) {
            }

            override fun onTransitionStart(transition: Transition) {
            }
        })
        TransitionManager.beginDelayedTransition(binding.toolbar, navTransition)
        constraintSet.applyTo(binding.toolbar)
    }

    fun smoothScrollToPosition(position: Int) {
        // Skipped when detached, because requireContext would throw.
        if (isAdded) {
            val scroller: RecyclerView.SmoothScroller = TopSmoothScroller(requireContext())
            scroller.targetPosition = position
            binding.rvContents.layoutManager!!.startSmoothScroll(scroller)
        }
    }

    /**
     * A visible category label means a category is open; back returns to the home page and
     * consumes the press.
     */
    override fun handleBackPress(): Boolean {
        if (binding.txtCategory.visibility == View.VISIBLE) {
            needShowCategories = true
            selectedGenreId = 0
            switchCategory(true, null)
            return true
        }

        return false
    }

    /**
     * A description containing "$" is split into ad keys, so "a$b" gives two ad entries; a
     * description without "$" leaves the list empty.
     */
    internal fun setupAdCollection(sections: Sections, view: RecyclerBinding7) {
        var adKeys: List<String>? = null
        sections.description?.takeIf { it.contains("$") }?.let { adKeys = it.split("$") }

        val adCollections = ArrayList<AdCollection>()
        adKeys?.forEach { key ->
            adCollections.add(AdCollection(key, HomeAdManager.AdType.findIdByTitle(key)))
        }

        val mLayoutManager = FragmentHomeSetupAdCollectionMLayoutManagerClosure(context)
        view.recyclerView.layoutManager = mLayoutManager
        // The binder for each row exposes a lyt_ads container that the advertise manager fills for
        // that item's ad title.
        view.recyclerView.adapter = MultiLayoutAdapter(
            context,
            adCollections,
            intArrayOf(R.layout.ad_layout, R.layout.ad_layout_stroke, R.layout.ad_layout_stroke)
        ) { item: AdCollection, _: Int, binder: ViewDataBinding ->
            viewModel?.dataManager?.advertiseManager
                ?.handleDispatchersSource(activity, item.adTitle, binder.root.findViewById<ViewGroup>(R.id.lyt_ads))
        }
    }

    /**
     * The removed range uses the size taken before clearing; the genre id is then sent as the
     * platform id with os 2, and page 0 is requested.
     */
    internal fun loadGenre(genreId: Int, genreName: String) {
        paginationListener?.reset()
        val size = sections.size
        sections.clear()
        binding.rvContents.adapter?.notifyItemRangeRemoved(0, size)
        selectedGenreId = genreId
        viewModel?.loadPageContent(
            viewModel?.progressListener!!,
            errorRetryAction,
            genreId,
            mPageType,
            os = 2
        )
        viewModel?.requestPage(0)
        AppUtils.trackGenreClick(genreName, viewModel)
    }

    /**
     * A totalPage of -2 leaves sections unchanged but still ends loading; otherwise page 0 is
     * rebuilt from scratch and later pages are appended.
     */
    fun addSections(response: FirstPageResponse): ArrayList<Sections> {
        if (response.totalPage != -2) {
            if (paginationListener?.getCurrentPage() == 0) {
                sections.clear()
                // one random banner on top of the first page
                bannerSectionsData.takeIf { it.isNotEmpty() }?.shuffled()?.let { sections.add(it.first()) }
                sections.addAll(filterSections(response.sections))
                // sort() uses the natural order of Sections, so the banner stays first only if it
                // sorts first.
                sections.sort()
                // first throws if the permissions lack a platforms entry.
                val platformsPermission =
                    permissions.first { it.title == AppPermissionsItem.Section.PLATFORMS.value }
                if (platformsPermission.visible == true) {
                    addGenreSection(response.genres)
                }
            } else {
                sections.addAll(filterSections(response.sections))
                sections.sort()
            }
            // The listener gets the last page index; a totalPage of 5 gives 4, and null gives 0.
            paginationListener?.setTotalItems(response.totalPage?.let { it - 1L } ?: 0L)
        }
        viewModel?.setLoading(false)
        return sections
    }

    /**
     * Keeps a section that has rows, or that is allowed to show with no rows.
     */
    fun filterSections(list: List<Sections>?): List<Sections> {
        return (list ?: emptyList()).toMutableList().filter {
            it.isVisibleOnEmptyRows == true || !it.contentSummaryRows.isNullOrEmpty()
        }
    }

    /**
     * The current flag picks add or remove; the view model's click event then reaches
     * onMyListChanged, which flips the flag locally.
     */
    internal fun toggleMyList(content: Content, view: View, position: Int, childPosition: Int) {
        if (content.favoriteStatus == true) {
            viewModel?.removeFromFavorites(content.contentId, view, position, childPosition)
        } else {
            viewModel?.addToFavorites(content.contentId, view, position, childPosition)
        }
    }

    /**
     * The progress bar shown here is hidden again by the content click observer.
     */
    internal fun playContentFor(content: Content) {
        val episodeNumber = parseEpisodeNumber(content)

        binding.progressBar.visibility = View.VISIBLE

        viewModel?.loadBanners(content.contentId, episodeNumber, content.attachmentId)
    }

    /**
     * A non-series item is allowed if it is free or any of its attachments is free; a series or
     * null item needs the content to be free or the attachment at the clicked index to be free.
     * Both user modes go through the same checks.
     */
    fun shouldShowContent(content: Content?, userMode: String): Boolean {
        val selectedContent = viewModel?.getContentClickEvent()?.value?.first
        val attachmentId = viewModel?.getContentClickEvent()?.value?.third ?: 0
        // The index is found in the clicked content from the view model, not in the content passed
        // in.
        val attachmentIndex = findAttachmentIndex(selectedContent, attachmentId)
        if (userMode == "GUEST") {
            if (content != null && !content.isSeriesType()) {
                if (!content.isFree() && content.attachmentList?.any { it.isFree == true } != true) {
                    return false
                }
            } else if (content == null || !content.isFree()) {
                val freeAttachment = content?.attachmentList?.getOrNull(attachmentIndex)?.isFree == true
                if (!freeAttachment) {
                    return false
                }
            }
        } else if (content != null && !content.isSeriesType()) {
            if (!content.isFree() && content.attachmentList?.any { it.isFree == true } != true) {
                return false
            }
        } else if (content == null || !content.isFree()) {
            val freeAttachment = content?.attachmentList?.getOrNull(attachmentIndex)?.isFree == true
            if (!freeAttachment) {
                return false
            }
        }
        return true
    }

    /**
     * A missing user mode counts as "GUEST"; the result comes back through
     * CheckUserStatusCallback.
     */
    fun checkUserStatus(checkSubscription: Boolean, isFree: Boolean) {
        val userMode = viewModel?.getUserMode() ?: "GUEST"
        checkCustomerStatus(userMode, checkSubscription, isFree, null, viewModel, null, CheckUserStatusCallback(this))
    }

    /**
     * Status 0 plays the clicked content, 1 opens the login screen with request code 8001, 2 shows
     * the no-subscription dialog, and other values do nothing.
     */
    internal fun showCustomerStatusDialog(statusId: Int, subId: Int?, userResponse: CheckCustomerStatusResponse?) {
        when (statusId) {
            0 -> {
                val content = viewModel?.getContentClickEvent()?.value?.first
                if (content != null && content.isSeriesType()) {
                    // The analytics event depends on whether the item is a series.
                    viewModel?.dataManager?.analytics?.logEvent("Series_Resume_Bottom_Clicked")
                    playContent(content, null, true)
                } else if (content != null && !content.isSeriesType()) {
                    viewModel?.dataManager?.analytics?.logEvent("Movies_Resume_Bottom_Clicked")
                    playContent(content, null, true)
                }
            }
            1 -> {
                ActivityLogin.start(requireActivity(), 1, 8001)
            }
            2 -> {
                val dialog = Dialog(requireContext(), R.style.Theme_Translucent_Dark)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Not cancelable, so it closes only through its buttons.
                dialog.setCancelable(false)

                val inflater = DataBindingUtil.inflate<DialogNoSubscriptionBinding>(
                    LayoutInflater.from(requireContext()), R.layout.dialog_no_subscription, null, false
                )
                inflater.btnClose.setOnClickListener { dialogDismiss(dialog, it) }

                val freePackageVisible = viewModel?.dataManager?.preferencesManager
                    ?.getBoolean(SettingsItem.SettingKey.FREE_PACKAGE_VISIBLE.value, false) ?: false
                // Only an explicit false counts as available; a missing customer or value hides
                // the free button.
                val freePackageAvailable = userResponse?.customer?.usedFreePackageBefore == false
                var freeButtonVisibility = View.VISIBLE
                // Each branch logs its own event for the dialog that was shown.
                if (freePackageAvailable && freePackageVisible) {
                    viewModel?.dataManager?.analytics?.logEvent("dialog_n_s_f_s")
                } else {
                    viewModel?.dataManager?.analytics?.logEvent("dialog_n_s")
                    freeButtonVisibility = View.GONE
                }
                inflater.btnFreeSubscription.visibility = freeButtonVisibility
                inflater.btnFreeSubscription.setOnClickListener { onFreeSubscriptionClick(dialog) }
                inflater.btnSubscribe.setOnClickListener { onSubscriptionDialogClick(dialog, it) }

                dialog.setContentView(inflater.root)
                dialog.show()
            }
        }
    }

    private fun dialogDismiss(dialog: Dialog, view: View?) {
        dialog.dismiss()
    }

    /**
     * Dismisses first, then shows the progress bar while the free package is activated.
     */
    private fun onFreeSubscriptionClick(dialog: Dialog) {
        viewModel?.dataManager?.analytics?.logEvent("dialog_n_s_f_s_c")
        dialog.dismiss()
        viewModel?.activateFreeSubscription(ActionPair({
            binding.progressBar.visibility = View.VISIBLE
        }, {
            binding.progressBar.visibility = View.GONE
        }))
    }

    private fun onSubscriptionDialogClick(dialog: Dialog, view: View) {
        viewModel?.dataManager?.analytics?.logEvent("dialog_n_s_c")
        dialog.dismiss()
        // Opens the subscription screen with request code 1010 + 1.
        ActivitySubscription.start(requireActivity(), 1011)
    }

    /**
     * The episode and attachment are taken from the clicked content in the view model, which must
     * be non-null or the assertions throw; the content argument is the one played.
     */
    fun playContent(content: Content, banner: BannerV3?, fromCustomer: Boolean) {
        val episodeNumber = parseEpisodeNumber(viewModel?.getContentClickEvent()?.value?.first!!)
        val selectedContent = viewModel?.getContentClickEvent()?.value?.first!!
        val attachmentNumber =
            findAttachmentIndex(selectedContent, viewModel?.getContentClickEvent()?.value?.third ?: 0)

        ActivityVideoPlayer.start(
            requireActivity(),
            content,
            episodeNumber,
            attachmentNumber,
            requestCode = 1010,
            banner = banner,
            fromCustomer = fromCustomer,
            playedFrom = selectedContentPlayedFrom,
            args = videoArgs
        )
    }

    /**
     * Uses partNo, or else the digits in attachmentTitle; for a series the number becomes
     * zero-based, so "Episode 12" gives 11. Non-series items and missing numbers give 0.
     */
    fun parseEpisodeNumber(content: Content): Int {
        val episodeNumber = content.partNo?.toString()
            ?: content.attachmentTitle?.filter { it.isDigit() }

        // toInt throws when the digits exceed the Int range.
        val episodeAsNumber = if (episodeNumber.isNullOrEmpty()) 0 else episodeNumber.toInt()

        return if (content.isSeriesType() && episodeAsNumber > 0) episodeAsNumber - 1 else 0
    }

    /**
     * Returns the index of the last attachment whose id matches, or 0 if none matches or the item
     * is not a series.
     */
    fun findAttachmentIndex(content: Content?, attachmentId: Int): Int {
        var attachmentIndex = 0

        if (content?.isSeriesType() == true) {
            content.attachmentList?.forEachIndexed { i, attachment ->
                if (attachment.id == attachmentId) {
                    attachmentIndex = i
                }
            }
        }

        return attachmentIndex
    }

    /**
     * Each banner with visibility 1 becomes a section with template 200 and no rows; others are
     * dropped.
     */
    fun mapBannersToSections(banners: List<BannerV3>?): List<Sections> {
        val result = ArrayList<Sections>()
        banners?.forEach { banner ->
            if (banner.visibility == 1) {
                result.add(
                    Sections(
                        sectionId = banner.bannerId,
                        sectionTemplateId = 200,
                        contentSummaryRows = ArrayList(),
                        banner = banner
                    )
                )
            }
        }
        return result
    }

    /**
     * The genre row goes at index 1, just under the top item, and only when there are at least two
     * sections.
     */
    fun addGenreSection(genres: List<Genre>?) {
        val content = buildGenreContents(genres)
        if (sections.size > 1) {
            sections.add(
                1, Sections(
                    sectionTemplateId = 5,
                    contentSummaryRows = content
                )
            )
        }
    }

    /**
     * Genres are listed only while categories are shown and the stored age range is 5 or unset
     * (-1); only genres with age range 5 are kept, using the platform id as content id.
     */
    fun buildGenreContents(genres: List<Genre>?): ArrayList<Content> {
        val ageRangeId = viewModel?.dataManager?.preferencesManager?.getIntRes(R.string.ageRangeID, -1)
        val contents: ArrayList<Content>
        if (needShowCategories && (ageRangeId == 5 || ageRangeId == -1)) {
            contents = ArrayList()
            genres?.forEach {
                if (it.ageRangeId == 5) {
                    contents.add(Content(contentId = it.platformId, title = it.name))
                }
            }
            // The selected genre is marked available so the row shows it as chosen.
            if (selectedGenreId != 0) {
                contents.firstOrNull { it.contentId == selectedGenreId }?.available = true
                return contents
            }
        } else {
            contents = ArrayList()
        }
        return contents
    }

    /**
     * An empty list does nothing; otherwise the first message in CategoryComparator order opens a
     * dialog if unseen, is marked seen so it opens only once, and the view is shown and made
     * clickable to reopen it.
     */
    internal fun showAppMessage(vg: View, appMessages: List<AppMessage>) {
        appMessages.takeIf { it.isNotEmpty() }?.sortedWith(CategoryComparator())?.let { sorted ->
            val appMessage = sorted.first()

            if (appMessage.isSeen == false) {
                appMessage.isSeen = true
                InAppMessageDialog.newInstance(appMessage.id)
                    .show(childFragmentManager, "FragmentInAppMessage")
            }

            vg.visibility = View.VISIBLE
            vg.setOnClickListener { onAppMessageUpdated(appMessage) }
        }
    }

    private fun onAppMessageUpdated(appMessage: AppMessage) {
        InAppMessageDialog.newInstance(appMessage.id)
            .show(childFragmentManager, "FragmentInAppMessage")
    }

    /**
     * resId must be a drawable resource id.
     */
    fun setProfileImage(resId: Int) {
        binding.imgProfile.setImageResource(resId)
    }

    companion object {
        /**
         * Writes the extras into the caller's bundle; with a null bundle the fragment gets no
         * arguments and onViewCreated uses page type 1 and no platform or zone.
         */
        fun newInstance(bundle: Bundle?, pageType: Int = 1, zoneId: Int = -1, platformId: Int = -1): FragmentHome {
            val fragment = FragmentHome()
            if (bundle != null) {
                bundle.putInt("_EXTRA.PAGE_TYPE", pageType)
                bundle.putInt("_EXTRA.ZONE_ID", zoneId)
                bundle.putInt("_EXTRA.PLATFORM_ID", platformId)
            }
            fragment.arguments = bundle

            return fragment
        }
    }
}
