/*
 * Renders a vertical list of page sections, where each section's sectionTemplateId is its view
 * type and selects both the layout inflated in createBinding and the binding branch run in
 * bindItem. Most templates host a nested horizontal RecyclerView, built in one of the private
 * setup methods with a reversed LinearLayoutManager, a child adapter and usually an
 * EndlessScrollListener that reports page requests to onLoadMore. Banner, ad and slider templates
 * are filled through the constructor callbacks, and all clicks go to the onItemClick,
 * onItemLongClick and other callbacks. The per-type binding cast in bindItem relies on
 * createBinding having inflated the matching binding class for that same template id.
 */
package org.sollador.android.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.util.KeyboardUtils
import app.ui.adapter.UnfinishedVideosAdapter
import app.ui.adapter.GenericBindingAdapter
import app.ui.adapter.SectionSliderAdapter
import app.ui.adapter.SliderChildAdapter
import app.common.binding.DiffListAdapter
import app.common.AppExecutors
import app.common.BindingUtils
import app.common.EndlessScrollListener
import app.ui.decoration.FirstItemOffsetDecoration
import app.ui.decoration.indicator.DotsIndicatorDecoration
import app.notification.helper.AppUtils
import app.databinding.BannerBinding
import app.databinding.ItemSliderChildBiggerVerticalBinding
import app.databinding.FrameContainerBase
import app.databinding.TitleItemBinding
import app.databinding.RecyclerBinding7
import app.databinding.ChildListBaseBinding
import app.databinding.ChildBgBinding
import app.databinding.RecyclerWithProgressBinding
import app.databinding.RecyclerBinding3
import app.databinding.ListScreenBinding
import app.databinding.TitleBinding
import com.quaretia.app.gapkids.R
import org.sollador.android.model.response.AppPermissionsItem
import org.sollador.android.model.response.Sections
import org.sollador.android.model.response.banner.BannerV3
import org.sollador.android.model.response.content.Content
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.ceil

/**
 * Adapter for the sections of the first page; each section template gets its own layout.
 */
open class AdapterFirstPage(
    private val appExecutors: AppExecutors,
    private val dataBindingComponent: DataBindingComponent,
    private val resources: Resources,
    internal val isTitleVisible: Boolean,
    private val dynamicLink: String,
    private val callbacks: EndlessScrollListener?,
    internal val onItemClick: (View, Int, Sections, Int, Content) -> Unit,
    private val onItemLongClick: (View, Int, Sections, Int, Content) -> Unit,
    private val onAmDiscountClick: ((View) -> Unit)?,
    internal val onLoadMore: (View, Sections, Int, Int?, Int) -> Unit,
    internal val onHeaderClick: ((Int, String, Int) -> Unit)?,
    private val onSliderBound: ((Sections, FrameContainerBase) -> Unit)?,
    private val onAdBound: ((Sections, RecyclerBinding7) -> Unit)?,
    private val onShowVideoClick: (View, Int, Sections, Int, Content) -> Unit,
    private val onContinueToWatchBottomSheetClick: (Content?) -> Unit,
    private val onContinueToWatchClick: ((Content) -> Unit)?,
    private val onMyListClick: ((View, Int, Content) -> Unit)?,
    private val useAltIcons: Boolean,
    private val onQuareTiaBanner: (Sections, Int) -> Unit,
    private val onQuareTiaBannerClick: (BannerV3?) -> Unit,
    internal val showAdItems: Boolean,
    private val hideActions: Boolean,
    private val permissions: List<AppPermissionsItem>
) : DiffListAdapter<Sections, ViewDataBinding>(appExecutors, object : DiffUtil.ItemCallback<Sections>() {
    /**
     * Sections are matched by sectionId alone, so a section that keeps its id is treated as the
     * same row even when its template or rows change.
     */
    override fun areItemsTheSame(oldItem: Sections, newItem: Sections): Boolean {
        return oldItem.sectionId == newItem.sectionId
    }

    /**
     * Only title and sectionId are compared, so a section whose rows, image or banner change while
     * both stay equal counts as unchanged and the diff does not rebind its row.
     */
    override fun areContentsTheSame(oldItem: Sections, newItem: Sections): Boolean {
        return oldItem.title == newItem.title && oldItem.sectionId == newItem.sectionId
    }
}) {
    var loadMoreListener: EndlessScrollListener? = null

    internal var loading = false
    // Shared by every nested list created in createBinding's default branch, so item views that
    // scroll out of one such section can be reused by another instead of being inflated again.
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    // The branch chosen here must produce the binding class that the same template id is cast to
    // in bindItem. Ids 10, 11 and 0 (a missing template) have no branch of their own and fall to
    // the default layout, whose RecyclerWithProgressBinding is what bindItem casts them to; 13 and
    // 200 share the banner layout.
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return when (viewType) {
            1 -> DataBindingUtil.inflate<ChildBgBinding>(
                LayoutInflater.from(parent.context), R.layout.item_first_page_slider_child_bg, parent, false, dataBindingComponent
            )
            // templates 3 and 15 are bound with the category layout
            3, 15 -> {
                DataBindingUtil.inflate<ChildListBaseBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_first_page_slider_category_child, parent, false, dataBindingComponent
                )
            }
            5 -> {
                DataBindingUtil.inflate<RecyclerBinding3>(
                    LayoutInflater.from(parent.context), R.layout.item_first_page_slider_genre, parent, false, dataBindingComponent
                )
            }
            7, 8, 9 -> {
                DataBindingUtil.inflate<FrameContainerBase>(
                    LayoutInflater.from(parent.context), R.layout.ad_layout, parent, false, dataBindingComponent
                )
            }
            13, 200 -> {
                DataBindingUtil.inflate<BannerBinding>(
                    LayoutInflater.from(parent.context), R.layout.ad_layout_custom_banner, parent, false, dataBindingComponent
                )
            }
            12 -> {
                DataBindingUtil.inflate<RecyclerBinding7>(
                    LayoutInflater.from(parent.context), R.layout.item_first_page_ad_colletion, parent, false, dataBindingComponent
                )
            }
            2 -> DataBindingUtil.inflate<ListScreenBinding>(
                LayoutInflater.from(parent.context), R.layout.item_first_page_slider_header, parent, false, dataBindingComponent
            )
            4 -> {
                DataBindingUtil.inflate<TitleItemBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_first_page_available_now, parent, false, dataBindingComponent
                )
            }
            6 -> {
                DataBindingUtil.inflate<TitleBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_first_page_available_now_with_detail, parent, false, dataBindingComponent
                )
            }
            else -> {
                DataBindingUtil.inflate<RecyclerWithProgressBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_first_page_slider_child, parent, false, dataBindingComponent
                ).also {
                    it.recyclerView.setRecycledViewPool(recycledViewPool)
                }

            }
        }
    }

    override fun bindItem(binding: ViewDataBinding, item: Sections, position: Int) {
        // Read on every bind; each pagination setup below divides the section total by this limit
        // to get its page count.
        val defaultLimit = AppUtils.getDefaultLimit()
        when (getItemViewType(position)) {
            1 -> {
                val b = binding as ChildBgBinding
                b.label.text = item.title
                // The !! throws when the section has no image, so template 1 sections must carry
                // one.
                b.setText(item.image!!)
                // A fresh counter for each bind, so the header fade restarts from zero for every
                // bound section; the scroll listener in setupSliderRecycler captures and updates
                // it.
                val overallXScroll = Ref.IntRef()
                // width is the scroll distance in pixels over which the header image fades, and
                // max is the largest shift it gets over that distance.
                val width = KeyboardUtils.dpToPx(230)
                val max = KeyboardUtils.dpToPx(50)
                val recyclerView = b.list
                recyclerView.setHasFixedSize(true)
                // post defers the setup to a later turn of the main thread queue, after this bind
                // call has returned.
                recyclerView.post {
                    setupSliderRecycler(
                        recyclerView,
                        item,
                        defaultLimit,
                        this,
                        position,
                        b,
                        overallXScroll,
                        width,
                        max
                    )
                }
            }
            2 -> {
                val binding1 = binding as ListScreenBinding
                val recyclerView = binding1.recyclerView
                recyclerView.setHasFixedSize(true)

                // The pager setup is deferred the same way; the permission checks and listeners
                // below run during the bind itself.
                recyclerView.post { setupBannerPager(recyclerView, this, item, position) }

                // The callback receives the header image view to act on; nothing happens when no
                // callback was given.
                onAmDiscountClick?.invoke(binding1.imageView)
                // first throws NoSuchElementException when no entry carries the MIDDLE_MENU title,
                // so permissions must hold that entry whenever a template 2 section is shown.
                val myListPermission =
                    permissions.first { it.title == AppPermissionsItem.Section.MIDDLE_MENU.value }
                // visible is compared with false, so a null flag takes the else branch. There each
                // text stays visible only if items lists its matching Section value, and null
                // items counts as an empty list, which hides both.
                if (myListPermission.visible == false) {
                    binding1.titleText.visibility = View.GONE
                    binding1.subtitleText.visibility = View.GONE
                } else {
                    if (!(myListPermission.items ?: emptyList()).contains(AppPermissionsItem.Section.INSTAGRAM.value))
                        binding1.titleText.visibility = View.GONE
                    if (!(myListPermission.items ?: emptyList()).contains(AppPermissionsItem.Section.MY_LIST.value))
                        binding1.subtitleText.visibility = View.GONE
                }

                if (useAltIcons) {
                    BindingUtils.setDrawableStart(binding1.titleText, R.drawable.ic_cow3)
                    BindingUtils.setDrawableStart(
                        binding1.subtitleText,
                        R.drawable.ic_nowruz_my_list
                    )
                } else {
                    BindingUtils.setDrawableStart(
                        binding1.titleText,
                        R.drawable.ic_instagram1
                    )
                    BindingUtils.setDrawableStart(
                        binding1.subtitleText,
                        R.drawable.ic_my_list
                    )
                }
                // The subtitle and the action button both resolve the pager page through
                // findFirstVisibleItemPosition, while the title text opens a profile instead of
                // reporting content.
                binding1.subtitleText.setOnClickListener {
                    onFirstVisibleItemClick(binding1, this, position, item, it)
                }
                binding1.actionButton.setOnClickListener {
                    onLastVisibleItemClick(binding1, this, position, item, it)
                }
                binding1.titleText.setOnClickListener {
                    onRootClick(binding1, it)
                }
                // Runs after the permission checks, so hideActions hides both texts whatever the
                // permissions allow.
                if (hideActions) {
                    binding1.subtitleText.visibility = View.GONE
                    binding1.titleText.visibility = View.GONE
                }
            }
            3, 15 -> {
                val b = binding as ChildListBaseBinding
                b.emptyText.text = item.title
                val recyclerView = b.recyclerView
                recyclerView.post {
                    setupAdGrid(recyclerView, item, defaultLimit, this, position, b)
                }
            }
            4 -> {
                val b = binding as TitleItemBinding
                // A section with rows shows its description here and one without rows shows its
                // title.
                b.counterText.text = if (item.contentSummaryRows.isNotEmpty()) item.description else item.title
                // The add or check icon follows only the first row's favoriteStatus; a null status
                // counts as not favourite.
                if (item.contentSummaryRows.isNotEmpty() && item.contentSummaryRows[0].favoriteStatus == true) {
                    BindingUtils.setDrawableStart(b.titleView, R.drawable.ic_check_black_24dp)
                } else {
                    BindingUtils.setDrawableStart(b.titleView, R.drawable.ic_add_black_24dp)
                }
                // Uses the first row's landscape URL when it is non-empty, otherwise the section
                // image, and passes the text "null" when that image is also null.
                b.setTitle((if (item.contentSummaryRows.isNotEmpty() && item.contentSummaryRows[0].getLandscapeUrl().isNotEmpty()) item.contentSummaryRows[0].getLandscapeUrl() else item.image) ?: "null")
                // Each listener checks the rows at click time, not at bind time; with no rows
                // every click does nothing, and the long click below still returns true.
                b.subtitleView.setOnClickListener {
                    if (item.contentSummaryRows.isNotEmpty()) {
                        onContinueToWatchClick?.invoke(item.contentSummaryRows[0])
                    }
                }
                b.itemLayout.setOnClickListener {
                    if (item.contentSummaryRows.isNotEmpty()) {
                        onItemClick.invoke(it, position, item, 0, item.contentSummaryRows[0])
                    }
                }
                b.itemLayout.setOnLongClickListener {
                    if (item.contentSummaryRows.isNotEmpty()) {
                        onItemLongClick(it, position, item, 0, item.contentSummaryRows[0])
                    }
                    true
                }
                b.rightImage.setOnClickListener {
                    if (item.contentSummaryRows.isNotEmpty()) {
                        onContinueToWatchClick?.invoke(item.contentSummaryRows[0])
                    }
                }
                b.titleView.setOnClickListener {
                    if (item.contentSummaryRows.isNotEmpty()) {
                        onMyListClick?.invoke(it, position, item.contentSummaryRows[0])
                    }
                }
            }
            5 -> {
                val b = binding as RecyclerBinding3
                // id is the first row's contentId, or null when there are no rows;
                // ContentScrollBinder receives it.
                val id = item.contentSummaryRows.takeIf {
                    !it.isNullOrEmpty()
                }?.get(0)?.contentId
                var toEpisodeId = 0
                var count = 0
                // toEpisodeId ends as the index of the last row with newEpisodes above zero.
                // Example: newEpisodes of [0, 2, null, 1] gives 3; with no such row it stays 0 and
                // the list opens at its start.
                item.contentSummaryRows.forEach {
                    var isNewEpisode = it.newEpisodes?.let { count -> count > 0 }
                    if (isNewEpisode == true) {
                        toEpisodeId = count
                    }
                    count++
                }
                val recycler = b.itemList
                recycler.setHasFixedSize(true)
                // reverseLayout true lays index 0 out from the end edge, and the scrollToPosition
                // call below counts from that item.
                recycler.layoutManager = LinearLayoutManager(
                    recycler.context,
                    LinearLayoutManager.HORIZONTAL,
                    true
                )
                val adapter = SecondarySectionContentAdapter(
                    item,
                    recycler.context,
                    item.contentSummaryRows,
                    intArrayOf(R.layout.item_genre),
                    ContentScrollBinder(this, id, recycler)
                )
                adapter.setHasStableIds(true)
                recycler.adapter = adapter
                recycler.scrollToPosition(toEpisodeId)
            }
            6 -> {
                val b = binding as TitleBinding
                // Falls back from the section image to the first row's landscape URL and then to
                // an empty string; an empty result hides the container and skips all text and
                // listener binding.
                val image = item.image ?: item.contentSummaryRows.firstOrNull()?.getLandscapeUrl() ?: ""
                if (image.isNotEmpty()) {
                    b.setTitle(image)
                    item.contentSummaryRows.firstOrNull()?.let {
                        it.properties?.firstOrNull { property ->
                            property?.propertyId == 24
                        }
                        it.properties?.firstOrNull { property ->
                            property?.propertyId == 31
                        }
                    }
                    // Same rule as template 4: the description when rows exist, the title
                    // otherwise.
                    if (item.contentSummaryRows.isNotEmpty()) {
                        b.messageText.text = item.description
                    } else {
                        b.messageText.text = item.title
                    }
                    b.iconImage.setOnClickListener {
                        onSliderItemClick(item, this, position, it)
                    }
                    b.iconImage.setOnLongClickListener {
                        onSliderItemLongClick(item, this, position, it)
                    }
                    b.container.visibility = View.VISIBLE
                } else {
                    b.container.visibility = View.GONE
                }
            }
            // Shown and clickable without any check; a null banner gives the text "null", and a
            // click then forwards null to onQuareTiaBannerClick.
            200 -> {
                val b = binding as BannerBinding
                b.root.visibility = View.VISIBLE
                b.setTitle(item.banner?.imageSrc ?: "null")
                b.root.setOnClickListener { onBannerClick(this, item, it) }
            }
            // The content of these ad rows comes entirely from onSliderBound; with no callback the
            // inflated layout stays as it is.
            7, 8, 9 -> {
                val b = binding as FrameContainerBase
                onSliderBound?.invoke(item, b)
            }
            13 -> {
                val b = binding as BannerBinding
                // Without a banner the row collapses and the section and its position go to
                // onQuareTiaBanner; once a later bind sees a banner, the row is shown and
                // clickable.
                if (item.banner == null) {
                    b.root.visibility = View.GONE
                    onQuareTiaBanner(item, position)
                } else {
                    b.root.visibility = View.VISIBLE
                    b.setTitle(item.banner?.imageSrc ?: "null")
                    b.root.setOnClickListener { onBannerInfoClick(this, item, it) }
                }
            }
            12 -> {
                val b = binding as RecyclerBinding7
                onAdBound?.invoke(item, b)
            }
            10 -> {
                val b = binding as RecyclerWithProgressBinding
                b.messageText.text = item.title
                val recyclerView = b.recyclerView
                recyclerView.setHasFixedSize(true)
                val layoutManager = AdapterFirstPageBindLmClosure12x1x1(recyclerView.context)
                // Each page request reports the section's progress bar, the section, its adapter
                // position and the number of items already loaded to onLoadMore, with null as the
                // fourth argument; the setup methods use the same wiring.
                val k = object : EndlessScrollListener() {
                    override fun loadNextPage(totalItemsCount: Int) {
                        this@AdapterFirstPage.onLoadMore(
                            b.progressBar,
                            item,
                            position,
                            null,
                            totalItemsCount
                        )
                    }
                }
                // Page count is ceil(total / defaultLimit): a total of 45 with a limit of 20 gives
                // 2.25, which rounds up to 3. Here a null total counts as one page, while the
                // setup methods count it as zero.
                k.setTotalItems(
                    ceil(
                        ((item.total?.toDouble()
                            ?.div(defaultLimit)) ?: 1.0)
                    ).toLong()
                )
                // The nested RecyclerView is reused when another section is bound to this row, so
                // listeners holding the earlier section and position are cleared before the new
                // one is added.
                recyclerView.clearOnScrollListeners()
                recyclerView.addOnScrollListener(k)
                recyclerView.isNestedScrollingEnabled = false
                recyclerView.layoutManager = layoutManager
                val adapter = SectionContentAdapter(
                    item,
                    recyclerView.context,
                    item.contentSummaryRows,
                    intArrayOf(R.layout.item_horizontal_view),
                    ContentItemBinder(this, item)
                )
                adapter.setHasStableIds(true)
                recyclerView.adapter = adapter
                // SnapHelper.attachToRecyclerView throws IllegalStateException when an
                // OnFlingListener is already set, and a rebound view still holds the previous
                // helper's listener, so it is cleared first.
                recyclerView.onFlingListener = null
                LinearSnapHelper().attachToRecyclerView(recyclerView)
            }
            11 -> {
                val b = binding as RecyclerWithProgressBinding
                b.messageText.text = item.title
                val recyclerView = b.recyclerView
                recyclerView.setHasFixedSize(true)
                // The poster row is built after the bind returns, like the other posted setups;
                // only the title is set right away.
                recyclerView.post {
                    setupPosterGrid(recyclerView, item, defaultLimit, this, b, position)
                }
            }
            else -> {
                val b = binding as RecyclerWithProgressBinding
                b.messageText.text = item.title
                val recyclerView = b.recyclerView
                // Covers every template id without a branch above, including 0 for a missing
                // template, and sets up the three-column style row.
                recyclerView.post {
                    setupGridRecycler(recyclerView, item, defaultLimit, this, position, b)
                }
            }

        }
    }

    // Only the root view's context is used; the clicked view is ignored.
    private fun onRootClick(binding1: ListScreenBinding, it: View) {
        AppUtils.openInstagramProfile(binding1.root.context)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    // The id is the hash of sectionId, so a null sectionId gives 0 and two sections whose ids hash
    // alike share an id.
    override fun getItemId(index: Int): Long {
        return currentList[index].sectionId?.hashCode()?.toLong() ?: 0
    }

    // A null template id becomes 0, which takes the default branch in both createBinding and
    // bindItem.
    override fun getItemViewType(position: Int): Int {
        return (currentList[position].sectionTemplateId ?: 0)
    }

    // Submits an empty list and then notifies a full data change, so every row is treated as
    // changed in addition to whatever the list update reports.
    fun clearItems() {
        submitList(emptyList())
        notifyDataSetChanged()
    }

    // Builds the row for templates 3 and 15: a reversed horizontal list with paging, filled by
    // UnfinishedVideosAdapter.
    private fun setupAdGrid(
        recyclerView: RecyclerView,
        item: Sections,
        defaultLimit: Int,
        firstPageListAdapter: AdapterFirstPage,
        position: Int,
        b: ChildListBaseBinding
    ) {
        recyclerView.setHasFixedSize(true)
        val context = recyclerView.context
        val layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true) {
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                // width here is the layout manager's own width, read each time a child's params
                // are checked, and returning true keeps the resized params. Example: a 1080 px row
                // gives 1080 / 3.2 = 337 px per item, so three items and a fifth of a fourth are
                // visible.
                lp?.width = (width / (3 + 0.2f)).toInt()
                return true
            }
        }
        val k = object : EndlessScrollListener() {
            override fun loadNextPage(totalItemsCount: Int) {
                this@AdapterFirstPage.onLoadMore(
                    b.progressBar,
                    item,
                    position,
                    null,
                    totalItemsCount
                )
            }
        }
        // A null total gives zero pages here.
        k.setTotalItems(
            ceil(
                ((item.total?.toDouble()
                    ?.div(defaultLimit)) ?: 0.0)
            ).toLong()
        )
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(k)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = layoutManager
        // Taps go to onShowVideoClick rather than onItemClick, and the details action goes to the
        // bottom-sheet callback.
        val adapter1 = (UnfinishedVideosAdapter(
            appExecutors,
            recyclerView.context,
            dataBindingComponent,
            item,
            isTitleVisible,
            position,
            dynamicLink,
            onItemClick = onShowVideoClick,
            onItemLongClick = onItemLongClick,
            onDetailsClick = onContinueToWatchBottomSheetClick
        ))
        adapter1.submitList(item.contentSummaryRows)
        adapter1.setHasStableIds(true)
        recyclerView.adapter = adapter1
        recyclerView.onFlingListener = null
    }

    // findFirstVisibleItemPosition returns NO_POSITION (-1) when no page is visible; getOrNull
    // then yields null and the click is dropped. Both the section position and the page index are
    // reported.
    private fun onFirstVisibleItemClick(
        binding1: ListScreenBinding,
        firstPageListAdapter: AdapterFirstPage,
        position: Int,
        item: Sections,
        view: View
    ) {
        val firstVisibleItemPosition = (binding1.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val content = item.contentSummaryRows.getOrNull(firstVisibleItemPosition) ?: return
        firstPageListAdapter.onItemClick(
            view,
            position,
            item,
            firstVisibleItemPosition,
            content
        )
    }

    // This also reads the first visible page, so the action button and the subtitle report the
    // same content for the same page.
    private fun onLastVisibleItemClick(
        binding1: ListScreenBinding,
        firstPageListAdapter: AdapterFirstPage,
        position: Int,
        item: Sections,
        view: View
    ) {
        val firstVisibleItemPosition = (binding1.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val content = item.contentSummaryRows.getOrNull(firstVisibleItemPosition) ?: return
        firstPageListAdapter.onItemClick(view, position, item, firstVisibleItemPosition, content)
    }

    // Both banner handlers forward only the section's banner, which may be null; the adapter and
    // view arguments are not used.
    private fun onBannerInfoClick(firstPageListAdapter: AdapterFirstPage, item: Sections, view: View) {
        firstPageListAdapter.onQuareTiaBannerClick(item.banner)
    }

    private fun onBannerClick(firstPageListAdapter: AdapterFirstPage, item: Sections, view: View) {
        firstPageListAdapter.onQuareTiaBannerClick(item.banner)
    }

    // Always reports the first row with index 0, and does nothing when the section has no rows.
    private fun onSliderItemClick(item: Sections, firstPageListAdapter: AdapterFirstPage, position: Int, it: View) {
        if (item.contentSummaryRows.isNotEmpty())
            firstPageListAdapter.onItemClick(it, position, item, 0, item.contentSummaryRows[0])
    }

    // Returns true, so the long press is consumed whether or not a row was reported.
    private fun onSliderItemLongClick(
        item: Sections,
        firstPageListAdapter: AdapterFirstPage,
        position: Int, it: View
    ): Boolean {
        if (item.contentSummaryRows.isNotEmpty())
            firstPageListAdapter.onItemLongClick(it, position, item, 0, item.contentSummaryRows[0])
        return true
    }

    // Builds the row for template 1: a reversed horizontal list whose scrolling fades and shifts
    // the header image, with paging snap for larger sections.
    private fun setupSliderRecycler(
        recyclerView: RecyclerView,
        item: Sections,
        defaultLimit: Int,
        firstPageListAdapter: AdapterFirstPage,
        position: Int,
        b: ChildBgBinding,
        overallXScroll: Ref.IntRef,
        width: Int,
        max: Int
    ) {
        // Guarded by the count because the reused RecyclerView keeps its decorations across binds;
        // without the guard each rebind would add another first-item offset.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(FirstItemOffsetDecoration(KeyboardUtils.dpToPx(240)))
        }
        val context = recyclerView.context
        val layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true) {
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                // this.width is the layout manager's width, split the same way as in setupAdGrid:
                // three items and a fifth of a fourth.
                lp?.width = (this.width / (3 + 0.2f)).toInt()
                return true
            }
        }

        val k = object : EndlessScrollListener() {
            override fun loadNextPage(totalItemsCount: Int) {
                this@AdapterFirstPage.onLoadMore(
                    b.progressBar,
                    item,
                    position,
                    null,
                    totalItemsCount
                )
            }
        }
        k.setTotalItems(
            ceil(
                ((item.total?.toDouble()
                    ?.div(defaultLimit)) ?: 0.0)
            ).toLong()
        )
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(k)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = layoutManager
        val adapter = (SliderChildAdapter(
            appExecutors,
            dataBindingComponent,
            item,
            isTitleVisible,
            position,
            dynamicLink,
            onItemClick = onItemClick,
            onItemLongClick = onItemLongClick,
            true
        ))
        adapter.submitList(item.contentSummaryRows)
        adapter.setHasStableIds(true)
        recyclerView.adapter = adapter
        // fades and shifts the header image while the first items scroll by
        recyclerView.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The effect applies only while the accumulated scroll is between 1 and width px,
                // and it uses the value from before this dx is added. Example: with width 690 px,
                // max 150 px and 345 px scrolled, alpha is 1 - 345 × 0.7 / 690 = 0.65 and
                // translationX is 345 × 150 / 690 = 75. Outside that range the image keeps its
                // last values.
                if (abs(overallXScroll.element) in 1..width) {
                    b.imgBackgroundBanner.alpha = (1 - (abs(overallXScroll.element) * 0.7 / width)).toFloat()
                    b.imgBackgroundBanner.translationX = (abs(overallXScroll.element) * max / width).toFloat()
                    b.imgBackgroundBanner.requestLayout()
                }
                overallXScroll.element = overallXScroll.element + dx
            }
        })
        recyclerView.onFlingListener = null
        // Snaps one page per fling only when the section reports more than two items; a null total
        // counts as zero.
        if ((item.total ?: 0) > 2) {
            PagerSnapHelper().attachToRecyclerView(recyclerView)
        }
        adapter.submitList(item.contentSummaryRows)
    }

    // Builds the default row: a reversed horizontal list with paging, filled by SliderChildAdapter
    // without the extra flag used by the slider row.
    private fun setupGridRecycler(
        recyclerView: RecyclerView,
        item: Sections,
        defaultLimit: Int,
        firstPageListAdapter: AdapterFirstPage,
        position: Int,
        b: RecyclerWithProgressBinding
    ) {
        recyclerView.setHasFixedSize(true)
        val context = recyclerView.context
        val layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true) {
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                val propertyMargin =
                    recyclerView.resources.getDimension(R.dimen.first_page_item_margin)

                // Six item margins are taken off before the split: a 1080 px row with an 8 px
                // margin gives (1080 - 48) / 3.2 = 322 px per item.
                lp?.width = ((width - propertyMargin * 6) / (3 + 0.2f)).toInt()
                return true
            }
        }
        val k = object : EndlessScrollListener() {
            override fun loadNextPage(totalItemsCount: Int) {
                this@AdapterFirstPage.onLoadMore(
                    b.progressBar,
                    item,
                    position,
                    null,
                    totalItemsCount
                )
            }
        }
        k.setTotalItems(
            ceil(
                ((item.total?.toDouble()
                    ?.div(defaultLimit)) ?: 0.0)
            ).toLong()
        )
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(k)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = layoutManager
        val adapter1 = (SliderChildAdapter(
            appExecutors,
            dataBindingComponent,
            item,
            isTitleVisible,
            position,
            dynamicLink,
            onItemClick = onItemClick,
            onItemLongClick = onItemLongClick
        ))
        adapter1.setHasStableIds(true)
        recyclerView.adapter = adapter1
        recyclerView.onFlingListener = null
        adapter1.submitList(item.contentSummaryRows)
    }

    // Builds the template 11 row: reversed horizontal portrait posters with paging, using a
    // GenericBindingAdapter defined inline.
    private fun setupPosterGrid(
        recyclerView: RecyclerView,
        item: Sections,
        defaultLimit: Int,
        firstPageListAdapter: AdapterFirstPage,
        b: RecyclerWithProgressBinding,
        position: Int
    ) {
        val context = recyclerView.context
        val layoutManager = object : LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            true
        ) {
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                // Dividing by 2.4 turns a 1080 px row into 450 px posters, so two posters and part
                // of a third are visible.
                lp?.width = (width / (2.4)).toInt()
                return true
            }
        }
        val k = object : EndlessScrollListener() {
            override fun loadNextPage(totalItemsCount: Int) {
                this@AdapterFirstPage.onLoadMore(
                    b.progressBar,
                    item,
                    position,
                    null,
                    totalItemsCount
                )
            }
        }
        k.setTotalItems(
            ceil(
                ((item.total?.toDouble()
                    ?.div(defaultLimit)) ?: 0.0)
            ).toLong()
        )
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(k)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = layoutManager
        val adapter1 = (object : GenericBindingAdapter<Content, ItemSliderChildBiggerVerticalBinding>(
            context,
            null,
            item.contentSummaryRows,
            intArrayOf(
                R.layout.item_slider_child_bigger_vertical
            ),
            { content, itemPosition, binder ->
                // 28 is the binding variable id of the content item
                binder.setVariable(28, content)
                // With isTitleVisible set, paid content has its price set to 0 on the Content
                // object itself before binding, so the change stays in item.contentSummaryRows.
                if (!content.isFree() && isTitleVisible) {
                    content.price = 0
                }
                binder.setContent(content)
                // The poster's own index is passed as the second argument and 0 as the fourth.
                binder.posterView.setOnClickListener {
                    onItemClick(it, itemPosition, item, 0, content)
                }
                binder.setTitle(content.getPanelPortraitUrl())
            }
        ) {
            override fun getItemId(position: Int): Long {
                // The id is the hash of the row's contentId, so a null contentId gives 0.
                return item.contentSummaryRows[position].contentId?.hashCode()?.toLong() ?: 0
            }
        })
        adapter1.setHasStableIds(true)
        recyclerView.adapter = adapter1
        recyclerView.onFlingListener = null
    }

    // Builds the header pager for template 2: one page per fling, with a dots indicator.
    private fun setupBannerPager(
        recyclerView: RecyclerView,
        firstPageListAdapter: AdapterFirstPage,
        item: Sections,
        position: Int
    ) {
        recyclerView.isNestedScrollingEnabled = false
        val context = recyclerView.context
        val adapter = (SectionSliderAdapter(
            context,
            dataBindingComponent,
            item,
            position,
            dynamicLink,
            onItemClick = onItemClick,
            onItemLongClick = onItemLongClick
        ))
        adapter.setHasStableIds(true)
        recyclerView.adapter = adapter

        recyclerView.onFlingListener = null
        // Guarded by the count, like the slider offset, so rebinding does not stack indicators.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(DotsIndicatorDecoration())
        }
        // Safe to attach here because the OnFlingListener was cleared just above.
        PagerSnapHelper().attachToRecyclerView(recyclerView)
    }

}
