/*
 * Shows the user's downloads and, when not offline, the server-driven home sections under them, in
 * one RecyclerView whose row 0 is a placeholder section holding the download list. Launch
 * arguments select one of three modes in onResume: one content's episodes grouped by season, all
 * completed downloads, or all downloads. Download rows from the view model are copied into
 * downloadEntities, a list the adapter holds by reference, so it is cleared and refilled in place.
 * Live download events from the download manager update single rows or reload the list. In offline
 * mode a network subscription runs between onResume and onPause and shows a dialog once a
 * connection returns.
 */
package org.sollador.android.ui.fragment.downloads

import android.annotation.SuppressLint
import android.app.Dialog
import android.net.NetworkInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bluelinelabs.logansquare.LoganSquare
import app.databinding.RecyclerBinding7
import app.databinding.ToolbarListBinding3
import com.quaretia.app.gapkids.R
import com.tonyodev.fetch2.Download
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import app.viewmodel.ViewModelHolder
import app.databinding.recycler.MultiLayoutAdapter
import app.ui.callback.ActionPair
import app.ads.home.HomeAdManager
import app.di.client.DownloadManager
import org.sollador.android.data.manager.notification.NotificationsManager
import org.sollador.android.di.data.database.entity.DownloadEntity
import org.sollador.android.model.response.AdCollection
import org.sollador.android.model.response.AppPermissionsItem
import org.sollador.android.model.response.FirstPageResponse
import org.sollador.android.model.response.Sections
import org.sollador.android.model.response.SettingsItem
import org.sollador.android.model.response.content.Content
import org.sollador.android.ui.activity.main.ActivityMain
import org.sollador.android.ui.activity.noInternetConnection.ActivityNoInternetConnection
import org.sollador.android.ui.activity.videoPlayer.ActivityVideoPlayer
import app.ui.adapter.DownloadListAdapter
import app.ui.adapter.SliderChildAdapter
import app.ui.base.BaseFragment
import app.ui.content.list.ContentViewModel
import app.ui.content.list.FirstPageData
import app.feature.detail.ContinueWatchDialogFragment
import org.sollador.android.ui.fragment.myList.FragmentMyList
import app.common.AppExecutors
import app.common.BindingUtils
import app.notification.helper.AppUtils
import app.notification.helper.createDialog
import timber.log.Timber

/**
 * Needs viewModel assigned in onViewCreated before any other step, since almost every method reads
 * it through safe calls and quietly does nothing while it is null.
 */
class FragmentDownloads : BaseFragment<ToolbarListBinding3, ContentViewModel>() {

    @Inject
    lateinit var mViewModelFactoryActivity: ViewModelHolder<ContentViewModel>

    @Inject
    lateinit var appExecutors: AppExecutors

    /**
     * Live only from onResume to onPause in offline mode; it is disposed before each new
     * subscription so that only one stays active.
     */
    private var subscription: Disposable? = null
    /**
     * Stays null until onViewCreated reads the arguments, so checks use "== true" and calls pass
     * "?: false".
     */
    internal var offlineMode: Boolean? = null
    /**
     * Holds -1 when the fragment lists all downloads, because newInstance stores a null id as -1.
     */
    private var contentId: Int? = null
    private var contentName: String? = null
    /**
     * The same ArrayList instance is handed to DownloadListAdapter, so it is cleared and refilled
     * in place and never reassigned; the adapter shows changes only once it is notified.
     */
    private var downloadEntities = ArrayList<DownloadEntity>()
    /**
     * Index 0 is always a placeholder Sections with sectionTemplateId -1, so section indices line
     * up with adapter positions.
     */
    internal val sections = ArrayList<Sections>()

    /**
     * Evaluated on first use from getPermissions, which runs after viewModel is set; the default
     * "[]" gives an empty list when no permission data has been stored.
     */
    private val permissionsLazy: Lazy<List<AppPermissionsItem>> = lazy {
        val json = viewModel?.dataManager?.preferencesManager
            ?.getString(AppPermissionsItem.Section.PERMISSION_DATA.value, "[]")
        LoganSquare.parseList(json, AppPermissionsItem::class.java)
    }

    companion object {
        /**
         * Example: newInstance() with no id stores -1, which onResume reads as the all-downloads
         * mode; newInstance(42, "Title", true) lists the completed downloads of content 42.
         */
        fun newInstance(
            contentId: Int? = null,
            contentName: String? = null,
            offlineMode: Boolean = false
        ): FragmentDownloads {
            return FragmentDownloads().apply {
                arguments = Bundle().apply {
                    putInt("_EXTRA.CONTENT_ID", contentId ?: -1)
                    putString("_EXTRA.CONTENT_NAME", contentName)
                    putBoolean("_EXTRA.OFFLINE_MODE", offlineMode)
                }
            }
        }
    }

    override val layoutId: Int get() = R.layout.fragment_downloads

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned first, because every later setup step reads viewModel.
        viewModel = mViewModelFactoryActivity.getViewModelForFragment(this, ContentViewModel::class)
        // Argument reading must come before onResume, which chooses what to load from these three
        // values.
        arguments?.let {
            contentId = it.getInt("_EXTRA.CONTENT_ID")
            contentName = it.getString("_EXTRA.CONTENT_NAME")
            offlineMode = it.getBoolean("_EXTRA.OFFLINE_MODE")
        }

        applyTheme()
        setupRecyclerView()
        observeLiveData()
        setClickListeners()
        observeLoading()
        viewModel?.dataManager?.homeAdManager?.run { activity.showBannerAd(binding.container) }
        downloadStatusObserver()
    }

    private fun applyTheme() {
        if ("release".contains("cinama")) {
            binding.contentLayout.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_gradient)
            binding.topDivider.visibility = View.VISIBLE
        } else {
            binding.toolbar.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark)
            )
            binding.contentLayout.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )
        }
    }

    private fun setClickListeners() {
        // topDivider acts as a back button, while bottomDivider closes the whole activity;
        // bottomDivider is shown only while offline mode sees a connection.
        binding.topDivider.setOnClickListener { requireActivity().onBackPressed() }
        binding.bottomDivider.setOnClickListener { requireActivity().finish() }
    }

    private fun observeLoading() {
        // The first action shows the progress bar and the second hides it; removeContent calls
        // runFirst to show it before a load.
        viewModel?.setProgressListener(
            ActionPair(
                { binding.progressBar.visibility = View.VISIBLE },
                { binding.progressBar.visibility = View.GONE }
            )
        )
    }

    private fun observeLiveData() {
        viewModel?.downloads?.observe(viewLifecycleOwner, Observer(this::onDownloadsChanged))
        viewModel?.firstPage?.observe(viewLifecycleOwner, Observer(this::onFirstPageLoaded))
        viewModel?.pagedContent?.observe(viewLifecycleOwner, Observer(this::onRowsAppended))
        viewModel?.viewClicks?.observe(viewLifecycleOwner, Observer(this::onContentToggled))
        // Null values are skipped, so only a loaded Content starts playback.
        viewModel?.content?.observe(viewLifecycleOwner, Observer { it?.let(::playContent) })
    }

    private fun setupRecyclerView() {
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val cdnUrl = viewModel?.dataManager?.preferencesManager
            ?.getString(SettingsItem.SettingKey.IMAGE_CDN_URL.value, "") ?: ""
        // An empty CDN setting falls back to a fixed host, so the adapter always receives a
        // non-empty value.
        val cdn = if (cdnUrl.isEmpty()) "cdn.media-host.example" else cdnUrl

        // Callbacks are passed by position, so their order has to match the adapter's constructor;
        // the ones for download rows use contentId with "!!" and throw if a row has none.
        binding.recyclerView.adapter = DownloadListAdapter(
            requireContext(),
            downloadEntities,
            { downloadedContent ->
                if (activity is ActivityNoInternetConnection) {
                    (activity as ActivityNoInternetConnection).showFragment(
                        newInstance(
                            downloadedContent.contentId,
                            downloadedContent.title,
                            offlineMode ?: false
                        ),
                        "Download-${downloadedContent.contentId}"
                    )
                } else if (activity is ActivityMain) {
                    (activity as ActivityMain).addFragment(
                        newInstance(
                            downloadedContent.contentId,
                            downloadedContent.title,
                            offlineMode ?: false
                        ),
                        "Download-${downloadedContent.contentId}"
                    )
                }
            },
            { downloadEntity ->
                viewModel?.pauseDownload(
                    downloadEntity.contentId!!,
                    downloadEntity.seasonNo,
                    downloadEntity.episodeNo
                )
            },
            { downloadEntity ->
                viewModel?.deleteDownload(
                    downloadEntity.contentId!!,
                    downloadEntity.seasonNo,
                    downloadEntity.episodeNo
                )
            },
            { downloadEntity ->
                ActivityVideoPlayer.start(
                    requireActivity(),
                    downloadId = downloadEntity,
                    source = "ot_download_l"
                )
            },
            { downloadEntity ->
                viewModel?.deleteDownload(
                    downloadEntity.contentId!!,
                    downloadEntity.seasonNo,
                    downloadEntity.episodeNo
                )
            },
            { downloadEntity ->
                viewModel?.resumeDownload(
                    downloadEntity.contentId!!,
                    downloadEntity.seasonNo,
                    downloadEntity.episodeNo
                )
            },
            { downloadEntity ->
                viewModel?.updateDownloadStatus(
                    downloadEntity.contentId!!,
                    downloadEntity.seasonNo,
                    downloadEntity.episodeNo
                )
            },
            { id ->
                viewModel?.cancelDownloadById(id)
                // The list is reloaded right after a cancel, so the cancelled row disappears
                // without waiting for a status event.
                refreshContent()
            },
            bindingComponent,
            appExecutors,
            requireContext().resources,
            viewModel?.hasSubscription() ?: false,
            cdn,
            { v, position, _, sectionIndex, content ->
                when (v.id) {
                    // Every card area listed here opens details, and the origin tag records where
                    // the tap came from, e.g. position 3 in section 2 gives "ot_download_3_2".
                    R.id.parent_horizontal,
                    R.id.lyt_root,
                    R.id.img_background_banner,
                    R.id.img_info,
                    R.id.txt_info,
                    R.id.btn_play ->
                        (activity as ActivityMain).openContentDetails(
                            content, origin = "ot_download_${position}_${sectionIndex}"
                        )
                    // Both branches cast activity to ActivityMain, so these clicks are expected
                    // only under that host.
                    R.id.txt_my_list -> (activity as ActivityMain)
                        .addFragment(FragmentMyList.newInstance(0), "FragmentMyList")
                }
            },
            null,
            { _, position, _, sectionIndex, content ->
                (activity as ActivityMain).openContentDetails(
                    content, autoPlay = true, origin = "ot_download_${position}_${sectionIndex}"
                )
            },
            { appMessageImage ->
                viewModel?.loadAppMessages({ FirstMessageBinder(this, appMessageImage)(it.orEmpty().filterNotNull()) }) { }
            },
            { v, section, sectionIndex, _, position ->
                viewModel?.requestFirstPageByPlatform(
                    ActionPair(ShowViewAction(v), HideViewAction(v)),
                    null,
                    sectionIndex,
                    section.type,
                    position,
                    section.sectionId,
                    2
                )
            },
            { section, view ->
                viewModel?.dataManager?.homeAdManager?.handleAdvertise(
                    activity,
                    section,
                    view.containerLayout
                )
            },
            { child, view -> setupAdCollection(child, view) },
            { _, _, _, _, content ->
                if (content != null) {
                    removeContent(content)
                }
            },
            { content ->
                ContinueWatchDialogFragment.newInstance(content).show(
                    childFragmentManager,
                    "FragmentBottomSheetContinueToWatchDialog"
                )
            },
            { content ->
                content?.let { removeContent(it) }
            },
            { view, position, content ->
                onContentAction(content, view, position, 0)
            },
            { section, sectionIndex ->
                val adId = section?.description?.toInt()
                // The ad id is the section description read as an Int, and a null description
                // skips the banner load.
                adId?.let {
                    viewModel!!.dataManager.homeAdManager.getAdProvider().loadBanner(
                        it,
                        true,
                        BannerSectionUpdater(this, sectionIndex, section)
                    )
                }
            },
            { banner ->
                viewModel!!.dataManager.homeAdManager.getAdProvider().showBannerAction(
                    requireActivity(),
                    banner,
                    id,
                    "download"
                ) { }
            },
            getPermissions()
        )
    }

    /**
     * Example: a description "a$b$c" becomes three AdCollection items; a description without '$',
     * such as a single id, gives ids null and an empty ad list.
     */
    internal fun setupAdCollection(section: Sections, binding: RecyclerBinding7) {
        // Ad ids are packed into the section description, separated by '$'
        val ids = section.description?.takeIf { it.contains("$") }?.split("$")
        val ads = ArrayList<AdCollection>()
        ids?.forEach { adId ->
            ads.add(AdCollection(adId, HomeAdManager.AdType.findIdByTitle(adId)))
        }

        // A new layout manager and adapter are set each time this binds, replacing whatever a
        // recycled row held.
        val mLayoutManager = FragmentDownloadsSetupAdCollectionMLayoutManagerClosure(requireContext())
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = MultiLayoutAdapter(
            context, ads,
            intArrayOf(
                R.layout.ad_layout,
                R.layout.ad_layout_stroke,
                R.layout.ad_layout_stroke
            )
        ) { item: AdCollection, _: Int, itemBinding: ViewDataBinding ->
            viewModel?.dataManager?.homeAdManager?.handleDispatchersSource(
                activity,
                item.adTitle,
                itemBinding.root.findViewById<ViewGroup>(R.id.lyt_ads)
            )
        }
    }

    /**
     * Disposing here keeps the network subscription from running while the fragment is in the
     * background; onResume creates a new one.
     */
    override fun onPause() {
        super.onPause()
        Timber.d("onPause: $tag")
        subscription?.dispose()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume: $tag")
        // The "allOver" notification is cleared each time the screen comes to the front.
        NotificationsManager.cancel("allOver")
        binding.recyclerView.invalidate()
        // A new dialog is built on every resume; only the offline-mode subscription shows it, and
        // its positive button closes the activity.
        val dialog = createDialog(
            requireContext(),
            cancelable = true,
            message = "\u0645\u0634\u06a9\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0634\u0645\u0627 \u0628\u0631\u0637\u0631\u0641 \u0634\u062f. \u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0647 \u0635\u0648\u0631\u062a \u0622\u0646\u0644\u0627\u06cc\u0646 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f",
            positiveTextRes = R.string.home,
            negativeTextRes = R.string.close,
            onPositiveClick = { dialog, _, _ ->
                dialog.dismiss()
                requireActivity().finish()
            },
            onNegativeClick = { dialog, _, _ -> dialog.dismiss() }
        )
        // distinctUntilChanged lets only changes of state reach the dialog, so the same state
        // arriving twice does not show it twice.
        if (offlineMode == true) {
            subscription?.dispose()
            subscription = viewModel?.dataManager
                ?.networkManager?.getNetworkConnectivity()
                ?.distinctUntilChanged()
                ?.subscribe(
                    { observeNetworkState(it, dialog) },
                    { error -> Timber.e(error) }
                )
        }
        // contentId is read with getInt, so it is not null here; the test really asks whether one
        // content was chosen (not -1). Example: id 42 offline clears completed downloads of 42; -1
        // offline loads completed downloads; -1 online loads all downloads.
        if (contentId == null || contentId != -1) {
            binding.titleText.text = contentName
            binding.topDivider.visibility = View.VISIBLE
            if (offlineMode == true) {
                binding.retryButton.visibility = View.GONE
                viewModel?.clearCompletedDownload(contentId!!)
            } else {
                binding.retryButton.visibility = View.VISIBLE
                binding.retryButton.setOnClickListener(this::onContinueClick)
                viewModel?.loadDownloadsByStatus(contentId!!)
            }
        } else if (offlineMode == true) {
            viewModel?.loadCompletedDownloads()
        } else {
            viewModel?.loadAllDownloads()
        }
    }

    /**
     * Results come through viewModel.downloads, so this runs after each load that onResume or
     * refreshContent requests.
     */
    private fun onDownloadsChanged(entities: List<DownloadEntity>) {
        downloadEntities.clear()
        if (contentId == null || contentId != -1) {
            if (entities.isEmpty()) {
                // When one content has no downloads left, the screen closes itself.
                requireActivity().onBackPressed()
            } else {
                // Starts at -1, so the first entity always gets a header. Example: seasons [1,1,2]
                // give header 1, item, item, header 2, item; a null season counts as 0.
                var previousId = -1
                for (entity in entities) {
                    // A header row is inserted whenever the group changes
                    if ((entity.seasonNo ?: 0) != previousId) {
                        previousId = entity.seasonNo ?: 0
                        downloadEntities.add(
                            DownloadEntity(seasonNo = previousId, type = 2)
                        )
                    }
                    downloadEntities.add(entity)
                }
            }
            // The placeholder section is added only once, so later calls do not rebuild the
            // section list.
            if (sections.isEmpty()) {
                sections.add(Sections(sectionTemplateId = -1))
                (binding.recyclerView.adapter as DownloadListAdapter).submitList(sections)
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        } else {
            if (entities.isNotEmpty()) {
                downloadEntities.addAll(entities)
            }
            // Offline mode shows only the download placeholder; online mode goes on to load or
            // reuse the server sections.
            if (offlineMode == true && sections.isEmpty()) {
                sections.add(Sections(sectionTemplateId = -1))
                (binding.recyclerView.adapter as DownloadListAdapter).submitList(sections)
                binding.recyclerView.adapter?.notifyDataSetChanged()
            } else {
                loadSections()
            }
        }
        // Row 0 holds the download list, so refreshing it shows the new downloadEntities.
        binding.recyclerView.adapter?.notifyItemChanged(0)
    }

    private fun loadSections() {
        // An empty list means the first page was never loaded; its result arrives through
        // onFirstPageLoaded, and requestPage(0) asks for the first page of rows.
        if (sections.isEmpty()) {
            viewModel?.requestFirstPage(viewModel?.progressListener!!, categoryId = 2)
            viewModel?.requestPage(0)
        } else {
            (binding.recyclerView.adapter as DownloadListAdapter).submitList(sections)
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private fun onFirstPageLoaded(firstPageResponse: FirstPageResponse?) {
        firstPageResponse?.let {
            // The list is rebuilt so the placeholder stays at index 0 and the server sections
            // follow, moved up by one position.
            sections.clear()
            sections.add(Sections(sectionTemplateId = -1))
            sections.addAll(it.sections ?: emptyList())
            (binding.recyclerView.adapter as DownloadListAdapter).submitList(sections)
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private fun onRowsAppended(data: FirstPageData?) {
        // data.first is a section index and data.second the new rows, with nulls dropped; a null
        // data returns early.
        val pair = data?.let { it.first to it.second.orEmpty().filterNotNull() } ?: return
        // Rows are appended only to an existing section, so an index such as -1 or sections.size
        // is ignored.
        if (!pair.second.isEmpty() &&
            pair.first >= 0 &&
            pair.first <= sections.size - 1
        ) {
            // The old row count becomes the insert position; e.g. 10 existing rows make new rows
            // start at 10.
            val startIndex = sections[pair.first].contentSummaryRows.size
            sections[pair.first]
                .contentSummaryRows.addAll(
                    AppUtils.filterRestricted(true, pair.second)
                )

            // A child adapter exists only if that section's row is bound right now; otherwise no
            // notify is sent and the rows appear when the row is bound.
            val adapter = binding.recyclerView
                .findViewHolderForAdapterPosition(pair.first)
                ?.itemView
                ?.findViewById<RecyclerView>(R.id.rv_content_child)
                ?.adapter as? SliderChildAdapter
            adapter?.notifyItemRangeInserted(startIndex, pair.second.size)
        }
    }

    /**
     * result.second is the section index and result.third the row index inside it; followStatus is
     * flipped and the button's icon swapped to match.
     */
    private fun onContentToggled(result: Triple<View, Int, Int>) {
        val content = sections[result.second].contentSummaryRows[result.third]
        if (content.followStatus == true) {
            content.followStatus = false
            // The available-now button shows its icon on top, and other buttons show it at the
            // start.
            if (result.first.id == R.id.btn_my_list_available_now) {
                BindingUtils.setDrawableTop(result.first as TextView, R.drawable.ic_add_black_24dp)
            } else {
                BindingUtils.setDrawableStart(result.first as TextView, R.drawable.ic_add_black_24dp)
            }
        } else {
            content.followStatus = true
            if (result.first.id == R.id.btn_my_list_available_now) {
                BindingUtils.setDrawableTop(result.first as TextView, R.drawable.ic_check_black_24dp)
            } else {
                BindingUtils.setDrawableStart(result.first as TextView, R.drawable.ic_check_black_24dp)
            }
        }
    }

    /**
     * The connectivity stream may emit off the main thread, so the view work is posted to the UI
     * thread; a detached fragment (null activity) skips it.
     */
    private fun observeNetworkState(state: NetworkInfo.State, dialog: Dialog) {
        activity?.runOnUiThread { applyNetworkState(state, dialog) }
    }

    private fun applyNetworkState(state: NetworkInfo.State, dialog: Dialog) {
        // Showing and dismissing check isShowing first, so repeated states do not stack or dismiss
        // twice.
        if (state == NetworkInfo.State.CONNECTED) {
            binding.bottomDivider.visibility = View.VISIBLE
            if (!dialog.isShowing) {
                dialog.show()
            }
        } else {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            binding.bottomDivider.visibility = View.GONE
        }
    }

    /**
     * Shows progress first, then loads grouped content through fetchContentDetails and other
     * content directly by id and type.
     */
    internal fun removeContent(content: Content) {
        viewModel?.progressListener?.runFirst()
        if (content.hasGroup()) {
            viewModel?.fetchContentDetails(content)
        } else {
            viewModel?.loadContent(content.contentId, content.type)
        }
    }

    /**
     * Opens details for this fragment's contentId with type 3; it is the retry button's handler
     * and runs only under ActivityMain.
     */
    private fun onContinueClick(view: View) {
        (activity as ActivityMain).openContentDetails(
            Content(contentId, 3),
            origin = "ot_download"
        )
    }

    internal fun refreshContent() {
        // Uses the same mode test as onResume but does not check offlineMode, so an offline
        // all-downloads screen reloads every download.
        if (contentId == null || contentId != -1) {
            viewModel?.loadDownloadsByStatus(contentId!!)
        } else {
            viewModel?.loadAllDownloads()
        }
    }

    /**
     * Season and episode are turned into zero-based indices before the player starts.
     */
    private fun playContent(content: Content) {
        val season = getSeasonIndex(content)
        val episode = getEpisodeIndex(content)
        ActivityVideoPlayer.start(
            requireActivity(),
            content,
            season,
            episode,
            null,
            false,
            source = "ot_download"
        )
    }

    /**
     * Uses followStatus as it stands at the time of the call: true adds to favorites, otherwise
     * removes.
     */
    internal fun onContentAction(content: Content, view: View, listIndex: Int, sectionIndex: Int) {
        if (content.followStatus == true) {
            viewModel?.addToFavorites(content.contentId, view, listIndex, sectionIndex)
        } else {
            viewModel?.removeFromFavorites(content.contentId, view, listIndex, sectionIndex)
        }
    }

    /**
     * Example: grouped content with partNo 5 gives index 4; ungrouped content, or partNo null or
     * 0, gives 0.
     */
    private fun getEpisodeIndex(content: Content): Int {
        val partNo = content.partNo ?: 0
        return if (content.hasGroup() && partNo > 0) partNo - 1 else 0
    }

    /**
     * Example: groupNumber null and groupTitle "Season 3" give "3", so index 2; a title with no
     * digits gives an empty string and index 0.
     */
    private fun getSeasonIndex(content: Content): Int {
        // Falls back to the digits of the group title when no group number is set
        val groupNumber = content.groupNumber
            ?: content.groupTitle?.filter { it.isDigit() }
        val season = if (groupNumber != null && groupNumber.isNotEmpty()) groupNumber.toInt() else 0
        return if (content.hasGroup() && season > 0) season - 1 else 0
    }

    private fun downloadStatusObserver() {
        // launchWhenResumed pauses collection while the view is not resumed, and the view
        // lifecycle scope cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel?.dataManager?.downloadManager?.statusFlow
                ?.collect(DownloadStateCollector(this@FragmentDownloads))
        }
    }

    /**
     * Only content downloads are handled; events that add or remove downloads reload the whole
     * list, while other events apart from WAITED_NETWORK and DOWNLOAD_BLOCK_UPDATED update one row
     * in place.
     */
    internal fun onDownloadStatusChanged(download: Download, event: DownloadManager.DownloadEvent) {
        download.extras
        if (DownloadManager.isContentDownload(download)) {
            if (event is DownloadManager.DownloadEvent.ADDED ||
                event is DownloadManager.DownloadEvent.DELETED ||
                event is DownloadManager.DownloadEvent.REMOVED ||
                event is DownloadManager.DownloadEvent.CANCELLED
            ) refreshContent() else if (event !is DownloadManager.DownloadEvent.WAITED_NETWORK &&
                event !is DownloadManager.DownloadEvent.DOWNLOAD_BLOCK_UPDATED
            ) {
                // The index counts season header rows too, which matches positions in the inner
                // rv_result list because that list shows downloadEntities as is.
                val index = downloadEntities.indexOfFirst { it.contentDownloadId == download.id }
                // A download not in the current list, such as one from another content, gives -1
                // and is ignored.
                if (index != -1) {
                    downloadEntities[index].applyEvent(event)
                    (binding.recyclerView
                        .layoutManager
                        ?.findViewByPosition(0)
                        ?.findViewById<RecyclerView>(R.id.rv_result)
                        ?.adapter)?.notifyItemChanged(index)
                    Timber.i("item$index: $event")
                }
            }
        }
    }

    private fun getPermissions(): List<AppPermissionsItem> = permissionsLazy.value
}
