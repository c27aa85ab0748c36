/*
 * Shows one content item as a draggable card, fed by ContentDetailsViewModel. onViewCreated gets
 * the view model, reads the fragment arguments, and starts observing the banner, favorite and
 * pending-content streams. Each pending result rebinds the content, then either runs the action
 * attached to it or sets up the play button. onResume posts a content-details load and asks for a
 * pre-roll banner while none is held. The download progress view sends its popup actions to
 * view-model download calls keyed by contentId, and touches drag the card until a low release
 * closes the sheet.
 */
package app.ui.contentdetails

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import app.ads.home.BannerRepository
import app.ui.callback.ActionPair
import app.di.client.DownloadManager.DownloadEvent
import app.databinding.ContentItemBinding3
import app.util.OriginTagBundle
import app.common.setSafeClickListener
import app.viewmodel.ViewModelHolder
import com.quaretia.app.gapkids.R
import org.sollador.android.model.response.CheckCustomerStatusResponse
import org.sollador.android.model.response.banner.BannerV3
import org.sollador.android.model.response.content.Content
import org.sollador.android.ui.activity.main.ActivityMain
import org.sollador.android.ui.activity.videoPlayer.ActivityVideoPlayer

class ContentDetailsBottomSheet : BaseContentDetailsFragment<ContentItemBinding3, ContentDetailsViewModel>(), View.OnTouchListener {

    /**
     * screenHeight and minY are only read here: minY is the highest y the card may be dragged to
     * and where it snaps back, and touchStartY is the raw y saved on ACTION_DOWN.
     */
    private var screenHeight = 0
    private var minY = 0f
    private var touchStartY = 0f
    lateinit var audioManager: AudioManager
    lateinit var mViewModelFactoryActivity: ViewModelHolder<ContentDetailsViewModel>

    private fun reportContentViewed() {
        // Passes back the progress listener that setupLoadingState installed, so this load drives
        // the same spinner and play-button state.
        viewModel?.loadContentDetails(content?.contentId, 0, viewModel?.getProgressListener(), null)
    }

    private fun onBackClicked(view: View) = requireActivity().onBackPressed()

    private fun onDismissClicked(view: View) = requireActivity().onBackPressed()

    /**
     * Pops this sheet first, then has ActivityMain reopen the same content full-screen with the
     * same origin and extras.
     */
    private fun openInMainActivity(view: View) {
        requireActivity().onBackPressed()
        (activity as ActivityMain).openContentDetails(content, openAsBottomSheet = false, origin = sourceName, bundle = extras)
    }

    private fun sendContentToCallback(content: Content) {
        binding.content = content
    }

    private fun showBanner(banner: BannerV3?) {
        if (banner != null)
            secondBanner = banner
    }

    /**
     * The emitted value is ignored; the bound content's favoriteStatus is flipped instead (true
     * becomes false), and an unknown null status stays null.
     */
    private fun toggleFavorite(favorite: Boolean?) {
        val content = binding.content
        if (content != null) {
            val boolean = content.favoriteStatus
            content.favoriteStatus = if (boolean == null) null else !boolean
        }
        binding.content = content
        // The object was changed in place, so notifyChange makes the bindings read it again.
        binding.notifyChange()
    }

    /**
     * first is the loaded content and second is an optional follow-up; when a follow-up is given,
     * it runs in place of the play-button setup.
     */
    private fun handleContentResult(pair: Pair<Content?, (() -> Unit)?>) {
        content = pair.first
        binding.content = pair.first
        if (pair.second == null)
            setupPlayButton()
        else
            pair.second?.invoke()
    }

    override fun updateDownloadState(status: Int) {
        binding.downloadProgressView.applyStatus(status)
    }

    override fun onDownloadStarted(status: DownloadEvent) {
        binding.downloadProgressView.setStatus(status)
    }

    override fun showDownloadSelection() {
        val dpv = binding.downloadProgressView
        dpv.visibility = View.VISIBLE
        dpv.setOnViewClicked {
            handleViewClick(it)
        }
        // A saved download for this content, if one exists, sets the view's starting status.
        val download = buildDownloadEntity()
        if (download != null) {
            download.status?.let { updateDownloadState(it) }
        }
        // Popup shown while downloading: pause, cancel, or switch to the downloads tab.
        dpv.setDownloadingPopupListeners({
            viewModel?.pauseDownload(content?.contentId!!)
        }, {
            viewModel?.cancelDownload(content?.contentId!!)
        }, {
            (activity as ActivityMain).selectTabByTitle(ActivityMain.MainTab.DOWNLOADS.title)
        })

        // Popup for a finished or failed download: play it in ActivityVideoPlayer with the held
        // banner, repeat the view click, retry, remove, cancel, or open the downloads tab.
        dpv.setDownloadStatusPopupListeners({
            ActivityVideoPlayer.start(requireActivity(), download = buildDownloadEntity(), secondBanner = secondBanner, sourceName = sourceName, extras = extras)
        }, {
            dpv.performViewClicked()
        }, {
            viewModel?.retryDownload(content?.contentId!!)
        }, {
            viewModel?.removeDownload(content?.contentId!!)
        }, {
            viewModel?.cancelDownload(content?.contentId!!)
        }, {
            (activity as ActivityMain).selectTabByTitle(ActivityMain.MainTab.DOWNLOADS.title)
        })

    }

    private fun postReportViewed() {
        binding.root.post { reportContentViewed() }
    }

    private fun bindClickListeners() {
        binding.container.setOnClickListener(this::onBackClicked)
        binding.thumbnail.setOnClickListener(this::onDismissClicked)
    }

    private fun setupLoadingState() {
        // On load start the play button hides and the spinner shows; on finish only the spinner
        // hides, because setupPlayButton brings the button back.
        viewModel?.setProgressListener(ActionPair({
            binding.btnPlay.visibility = View.INVISIBLE
            binding.downloadSpinner?.visibility = View.VISIBLE
        }, {
            binding.downloadSpinner?.visibility = View.GONE
        }))
    }

    private fun setupPlayButton() {
        binding.btnPlay.visibility = View.VISIBLE
        val downloadProgressView = binding.downloadProgressView
        downloadProgressView.visibility = if (content?.hasGroup() == true) View.INVISIBLE else View.VISIBLE
        hideDownloadProgress()
        binding.priceText.setOnClickListener(this::openInMainActivity)
        binding.btnPlay.setSafeClickListener {
            // Both branches start the same flow; grouped content first resets episodeIndex to 0 so
            // the first episode is used.
            if (content?.hasGroup() == true) {
                episodeIndex = 0
                startDownloadFlow(it.id, isEpisode = true, isPlayable = isPlayable(it.id))
            } else
                startDownloadFlow(it.id, isEpisode = true, isPlayable = isPlayable(it.id))
        }

        binding.isSelected = hasDownloadableItem()
    }

    override fun onResume() {
        super.onResume()
        postReportViewed()
        // A banner is requested only when none is held yet, and showBanner ignores null emissions,
        // so an earlier banner is kept.
        if (secondBanner == null)
            viewModel?.loadBanners(BannerRepository.Companion.Destination.VIDEO_PRE_ROLL.id, 1)
    }

    // Drags the card with the finger; releasing it low enough closes the sheet
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving down offsets the card from its layout top without a limit: top 200, start
                // 500, finger at 560 gives y 260. Moving up is applied only while the result stays
                // at or below minY.
                if (event.rawY > touchStartY){
                    binding.cardView.y = binding.cardView.top + (event.rawY - touchStartY)

                } else {
                    val y = binding.cardView.top - (touchStartY - event.rawY)
                    if (y >= minY)
                        binding.cardView.y = y
                }
            }
            MotionEvent.ACTION_UP -> {
                // With minY 0 and screenHeight 2000, a release below raw y 1320 closes the sheet;
                // any higher release snaps the card back to minY.
                if (event.rawY > (minY + (screenHeight * 0.66)))
                    requireActivity().onBackPressed()
                else
                    binding.cardView.y =  minY
            }
        }
        // Returning true consumes ACTION_DOWN, so the MOVE and UP events that follow keep arriving
        // here.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel must be set before the calls below, because readArguments, setupLoadingState
        // and observeLiveData all go through it.
        viewModel = mViewModelFactoryActivity.getViewModelForFragment(this, ContentDetailsViewModel::class)
        audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        readArguments()
        setupLoadingState()
        observeLiveData()
        observeErrors()
        bindClickListeners()
        showSyncingDialog()

    }

    override fun hideDownloadProgress() {
        binding.downloadProgressView.visibility = View.GONE
        super.hideDownloadProgress()
    }

    private fun readArguments() {
        // The keys must match those written by newInstance; the content is bound in a posted step
        // rather than inside this call.
        arguments?.let {
            val parcelable = it.getParcelable<Content>("_EXTRA.CONTENT")
            if (parcelable != null) {
                content = parcelable
                binding.root.post { sendContentToCallback(parcelable) }
            }
            isLoading = it.getBoolean("_EXTRA.IS_DOWNLOAD_FREE")
            it.getString("_EXTRA.ORIGIN_TAG")?.let { originTag ->
                sourceName = originTag
                // An origin_tag analytics event is logged only for a non-empty tag, with the
                // contentId and the extra-info bundle.
                if (sourceName!!.isNotEmpty())
                    viewModel?.dataManager?.analyticsTracker?.logEvent(
                        "origin_tag",
                        OriginTagBundle.fill(Bundle(), content?.contentId, sourceName!!, it.getParcelable<Bundle>("_EXTRA.ORIGIN_EXTRA_INFO")))
            }
        }
    }

    private fun observeLiveData() {
        viewModel?.videoPreRollBanners?.observe(viewLifecycleOwner, this::showBanner)
        viewModel?.favoriteAddedState?.observe(viewLifecycleOwner, this::toggleFavorite)
        // pendingContent is reached through !!, so this throws if the view model was never
        // obtained.
        viewModel!!.pendingContent.observe(viewLifecycleOwner, this::handleContentResult)
    }

    override val layoutId: Int = R.layout.fragment_bottom_sheet_content_details

    override fun onCustomerStatusResult(actionId: Int, viewId: Int?, error: CheckCustomerStatusResponse?) {
        super.onCustomerStatusResult(actionId, viewId, error)
        // After the base handling, a result for action 0 raised from the download progress view
        // switches playerType to download and refreshes the page.
        if (actionId == 0)
            if (viewId == R.id.download_progress_view) {
                playerType = "download"
                refreshPage()
            }
    }

    companion object {
        /**
         * Stores every argument under the keys that readArguments reads back.
         */
        fun newInstance(content: Content?, isDownloadFree: Boolean, originTag: String?, originExtraInfo: Bundle?) = ContentDetailsBottomSheet()
            .apply {
                arguments = Bundle().apply {
                    putParcelable("_EXTRA.CONTENT", content)
                    putBoolean("_EXTRA.IS_DOWNLOAD_FREE", isDownloadFree)
                    putString("_EXTRA.ORIGIN_TAG", originTag)
                    putParcelable("_EXTRA.ORIGIN_EXTRA_INFO", originExtraInfo)
                }
            }
    }

}
