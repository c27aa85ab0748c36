/*
 * Runs a full-screen player around the binding's playerView. onCreate reads the intent extras and
 * wires listeners in setupViews. It then either plays a download straight away or asks the
 * presenter to load the content, and contentLiveData calls play when it arrives. Both play and
 * playDownload give the player its media and subtitle paths and end in startPlayback, which
 * applies the saved settings and handles a saved position. Position ticks from the player feed the
 * daily limit and lastPosition, which sendWatchHistory falls back to; double-tap seeks and error
 * retries run as coroutines in lifecycleScope, given this activity.
 */
package org.sollador.android.ui.activity.videoPlayer

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.databinding.PlayerBinding
import app.feature.detail.base.VideoSettingsDialog
import app.notification.helper.createIconDialog
import app.notification.helper.createMessageDialog
import app.ui.base.BaseActivity
import app.video.di.VideoPlayerPresenter
import app.viewmodel.ViewModelHolder
import com.quaretia.app.gapkids.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.sollador.android.di.data.database.entity.DownloadEntity
import org.sollador.android.model.request.SetWatchVideoHistoryRequest
import org.sollador.android.model.response.banner.BannerV3
import org.sollador.android.model.response.content.AttachmentListItem
import org.sollador.android.model.response.content.Content
import org.sollador.android.player.model.Subtitle
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The player screen. Online it loads the content (with the chosen season) from the server and plays the
 * episode's watch files (type 7) in ExoPlayerView with the account token, its type-3 files as subtitles;
 * offline it plays a DownloadEntity's local file and subtitles. Quality, language, subtitle and subtitle
 * size start from the default video settings in the preferences and change through VideoSettingsDialog.
 * A saved position is offered by a resume dialog (10 s, then playback goes on); the position is sent as
 * watch history on pause and at the end, when the next episode (or a related content) follows. A banner
 * with a video plays first as a pre-roll ad; the parental content-view limit stops playback for the day.
 */
class ActivityVideoPlayer : BaseActivity<PlayerBinding, VideoPlayerPresenter>() {

    companion object {
        private const val EXTRA_CONTENT = "_EXTRA.CONTENT"
        private const val EXTRA_SEASON = "_EXTRA.SEASON_NO"
        private const val EXTRA_EPISODE = "_EXTRA.EPISODE_NO"
        private const val EXTRA_DOWNLOAD = "_EXTRA.DOWNLOAD"
        private const val EXTRA_BANNER = "_EXTRA.BANNER"
        private const val EXTRA_TRAILER = "_EXTRA.IS_TRAILER"
        private const val EXTRA_FROM_CUSTOMER = "_EXTRA.FROM_CUSTOMER"
        private const val EXTRA_SOURCE = "_EXTRA.SOURCE"
        private const val EXTRA_ARGS = "_EXTRA.ARGS"
        /**
         * Each double tap adds one step, so the seek distance is this times the taps counted so
         * far: three quick taps seek 45,000 ms.
         */
        private const val SEEK_STEP_MS = 15000
        /**
         * Preference keys for the daily viewing limit; checkContentViewLimit reads the switch and
         * the minutes, and keeps the spent seconds and the day they belong to.
         */
        private const val VIEW_LIMIT_SWITCH = "CONTENT_VIEW_LIMITATION_SWITCH_ENABLED"
        private const val VIEW_LIMIT_MINUTES = "CONTENT_VIEW_LIMITATION_TIME"
        private const val VIEW_SPENT_SECONDS = "CONTENT_VIEW_SPENT_TIME"
        private const val VIEW_SPENT_DAY = "CONTENT_VIEW_SPENT_DAY"

        // The callers name the same things differently: download/downloadId, the banner (bannerRef only
        // when shouldShowAd), and the origin (sourceName/source/navigationSource/playedFrom, extras/args).
        fun start(
            activity: Activity, content: Content? = null, seasonNo: Int = 0, episodeIndex: Int = 0,
            bannerRef: BannerV3? = null, shouldShowAd: Boolean = false, requestCode: Int = -1,
            download: DownloadEntity? = null, downloadId: DownloadEntity? = null,
            banner: BannerV3? = null, secondBanner: BannerV3? = null,
            sourceName: String? = null, source: String? = null, navigationSource: String? = null,
            playedFrom: String? = null, extras: Bundle? = null, args: Bundle? = null,
            isTrailer: Boolean = false, fromCustomer: Boolean = false
        ) {
            // Each extra takes the first non-null of its alias parameters. For the banner,
            // bannerRef counts only when shouldShowAd is true: with bannerRef set, shouldShowAd
            // false and banner null, secondBanner is sent.
            val intent = Intent(activity, ActivityVideoPlayer::class.java)
                .putExtra(EXTRA_CONTENT, content)
                .putExtra(EXTRA_SEASON, seasonNo)
                .putExtra(EXTRA_EPISODE, episodeIndex)
                .putExtra(EXTRA_DOWNLOAD, download ?: downloadId)
                .putExtra(EXTRA_BANNER, bannerRef?.takeIf { shouldShowAd } ?: banner ?: secondBanner)
                .putExtra(EXTRA_TRAILER, isTrailer)
                .putExtra(EXTRA_FROM_CUSTOMER, fromCustomer)
                .putExtra(EXTRA_SOURCE, sourceName ?: source ?: navigationSource ?: playedFrom)
                .putExtra(EXTRA_ARGS, extras ?: args)
            // A negative requestCode, the default -1, starts without a result; otherwise the
            // result set in finish reaches the caller.
            if (requestCode >= 0) activity.startActivityForResult(intent, requestCode)
            else activity.startActivity(intent)
        }
    }

    @Inject
    lateinit var viewModelProvider: ViewModelHolder<VideoPlayerPresenter>

    override val layoutId: Int
        get() = R.layout.activity_video_player

    /**
     * Kept so onDestroy can dismiss it if it is still showing.
     */
    var resumeDialog: Dialog? = null

    // how long the loading bar stays after the video is ready
    val controlsHideDelayMs = 1000L

    // the retry count of VideoErrorRetryCoroutine (set through setBrightnessLevel)
    var doubleTapCount = 0
        private set

    private var ffwdTaps = 0
    private var rewindTaps = 0
    private var seekJob: Job? = null
    private var isLocked = false
    private var isReady = false
    /**
     * Both timers are built on first use and cancelled in onDestroy.
     */
    private val controlsHideTimer by lazy { ControlsHideTimer(this) }
    private val dialogTimeoutTimer by lazy { DialogTimeoutTimer(this) }

    private var content: Content? = null
    private var download: DownloadEntity? = null
    private var attachment: AttachmentListItem? = null
    private var nextContent: Content? = null
    private var seasonNo = 0
    private var episodeIndex = 0
    private var isTrailer = false
    /**
     * resumePosition is the saved point the resume dialog offers; lastPosition is the last
     * position tick, the base for onPosition's step and the fallback in sendWatchHistory.
     */
    private var resumePosition = 0L
    private var lastPosition = 0L
    /**
     * Milliseconds below a whole second that checkContentViewLimit could not store as seconds,
     * carried to the next tick so short ticks still add up.
     */
    private var viewSpentRemainderMs = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        // The download extra is read before super.onCreate because refreshEnabled depends on it.
        download = intent.getParcelableExtra(EXTRA_DOWNLOAD)
        // offline playback does not send the screen to the no-connection page
        refreshEnabled = download == null
        super.onCreate(savedInstanceState)
        // viewModel must be set before the observers and load calls below use it.
        viewModel = viewModelProvider.getViewModelForActivity(this, VideoPlayerPresenter::class)
        content = intent.getParcelableExtra(EXTRA_CONTENT)
        seasonNo = intent.getIntExtra(EXTRA_SEASON, 0)
        episodeIndex = intent.getIntExtra(EXTRA_EPISODE, 0)
        isTrailer = intent.getBooleanExtra(EXTRA_TRAILER, false)
        // A given origin name is logged once as an analytics event, with the caller's bundle or an
        // empty one.
        intent.getStringExtra(EXTRA_SOURCE)?.let {
            viewModel?.dataManager?.analytics?.logEvent(it, intent.getBundleExtra(EXTRA_ARGS) ?: Bundle())
        }
        setupViews()
        // Each content the presenter emits replaces the current one and is played; null emissions
        // are ignored.
        viewModel?.contentLiveData?.observe(this, Observer { loaded -> loaded?.let { content = it; play() } })
        // A non-null next content shows the next button; null hides it.
        viewModel?.watchHistoryEvent?.observe(this, Observer { next ->
            nextContent = next
            binding.nextButton.visibility = if (next != null) View.VISIBLE else View.GONE
        })
        // A download plays at once without the server; otherwise the content id and season are
        // loaded, and with no content either the screen finishes.
        val offline = download
        if (offline != null) playDownload(offline)
        else content?.let { viewModel?.loadVideo(it.contentId, seasonNo) } ?: finish()
    }

    private fun setupViews() {
        val player = binding.playerView
        player.setOnLoadingListener { binding.loadingBar.visibility = if (it) View.VISIBLE else View.GONE }
        player.setOnTrackChangedListener(NoOpBooleanAction)
        player.setOnVideoReadyListener { onVideoReady() }
        player.setOnVideoEndedListener { onVideoEnded() }
        // Each player error starts a retry coroutine with the failing window index and position.
        player.setOnVideoErrorListener { _, index, position ->
            lifecycleScope.launch(block = VideoErrorRetryCoroutine(this, index, position))
        }
        // Each playback position passes through here, and onPosition turns the difference from the
        // previous one into watched time.
        player.setPlayBackTimerInterceptor { position -> onPosition(position) }
        player.setOnPreRollEndedListener { binding.includedOverlay.root.visibility = View.GONE }
        // The three settings buttons inside the player's own layout all open the same dialog; a
        // button that is not found is skipped.
        listOf(R.id.quality, R.id.language, R.id.subtitle).forEach { id ->
            player.findViewInBinding<View>(id)?.setOnClickListener { showSettings() }
        }
        // Each time the controller appears while unlocked, the header is shown and the hide timer
        // restarts from zero; while locked nothing happens here.
        player.playerView.setControllerVisibilityListener { visibility ->
            if (visibility == View.VISIBLE && !isLocked) {
                binding.includedHeader.root.visibility = View.VISIBLE
                controlsHideTimer.cancel()
                controlsHideTimer.start()
            }
        }
        val detector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                // Taps right of the middle seek forward: on a 1080-pixel-wide player, x = 700 goes
                // forward and x = 300 rewinds.
                if (!isLocked) onDoubleTapSeek(e.x > player.width / 2)
                return true
            }
        })
        // Returning false lets the player view still handle the touch itself after the detector
        // has seen it.
        player.playerView.setOnTouchListener { _, event -> detector.onTouchEvent(event); false }
        binding.backButton.setOnClickListener { finish() }
        binding.closeButton.setOnClickListener { finish() }
        binding.nextButton.setOnClickListener { playNextContent() }
        binding.includedFooter.labelOne.visibility = View.GONE
        // The footer button spins once in 300 ms; HideAnimationListener receives the animator and
        // this activity.
        binding.includedFooter.fab.setOnClickListener { view ->
            val animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f).setDuration(300L)
            animator.addListener(HideAnimationListener(animator, this))
            animator.start()
        }
        // The pre-roll overlay stays hidden until showPreRoll finds a banner video.
        binding.includedOverlay.root.visibility = View.GONE
    }

    // Episodes (or trailers) of the loaded content: the chosen one's watch files and subtitles.
    private fun play() {
        val item = content ?: return
        // Trailers come from trailerList and episodes from attachmentList; a null list acts as
        // empty.
        val attachments = (if (isTrailer) item.trailerList else item.attachmentList).orEmpty()
        // An episodeIndex out of range falls back to the first item, so index 5 of two items plays
        // item 0; an empty list leaves attachment null and adds nothing.
        attachment = attachments.getOrNull(episodeIndex) ?: attachments.firstOrNull()
        binding.titleText.text = item.title
        binding.subtitleText.text = attachment?.title
        val player = binding.playerView
        player.setToken(viewModel?.dataManager?.accountHelper?.authToken ?: "")
        // Files without a path are skipped. Type 3 becomes a subtitle named by its description. A
        // type 7 .m3u8 path goes to setMediaPath, and other type 7 paths go to addMediaPath with
        // their quality (0 when missing). Other types are ignored.
        attachment?.files.orEmpty().forEach { file ->
            val path = file.path
            when {
                path.isNullOrEmpty() -> Unit
                file.type == 3 -> player.addSubtitle(Subtitle(file.description ?: "", file.description, Uri.parse(path)))
                file.type == 7 && path.endsWith(".m3u8") -> player.setMediaPath(path)
                file.type == 7 -> player.addMediaPath(path, file.quality ?: 0, file.description)
            }
        }
        // The banner extra is read on each call, so episodes reached through onVideoEnded get the
        // same pre-roll again.
        intent.getParcelableExtra<BannerV3>(EXTRA_BANNER)?.let { showPreRoll(it) }
        // lastVisitEndSecond is passed as the saved position; null starts from the beginning.
        startPlayback(attachment?.lastVisitEndSecond ?: 0L)
    }

    private fun playDownload(entity: DownloadEntity) {
        binding.titleText.text = entity.title
        binding.subtitleText.text = entity.episodeTitle
        val player = binding.playerView
        // The local path is preferred, then the local URI, then the remote URL; quality is 0 and
        // there is no description.
        player.addMediaPath(entity.contentLocalPath ?: entity.contentLocalUri ?: entity.contentUrl ?: "", 0, null)
        // Each of the two subtitles is added only when its local path is set; a missing name
        // becomes an empty one.
        listOf(
            entity.subtitleFirstName to entity.subtitleFirstLocalPath,
            entity.subtitleSecondName to entity.subtitleSecondLocalPath
        ).forEach { (name, path) -> if (path != null) player.addSubtitle(Subtitle(name ?: "").apply { this.path = path }) }
        startPlayback(entity.lastVisitEndSecond ?: 0L)
    }

    private fun showPreRoll(banner: BannerV3) {
        // A banner without a video shows no pre-roll.
        val video = banner.videoSrc ?: return
        binding.playerView.setPreRollPath(video, true)
        with(binding.includedOverlay) {
            root.visibility = View.VISIBLE
            titleText.text = banner.alt
            bannerActionButton.setOnClickListener {
                viewModel?.dataManager?.homeAdManager?.getAdProvider()?.showBannerAction(this@ActivityVideoPlayer, banner, 0, "player", null)
            }
            escapeAdvertiseButton.setOnClickListener {
                // Skipping the ad jumps to the start of window 1, the same window seekToResume
                // uses while the pre-roll plays.
                binding.playerView.player?.seekTo(1, 0L)
                root.visibility = View.GONE
            }
        }
    }

    // The default video settings chosen in the parents' settings or the last settings dialog.
    private fun startPlayback(savedPosition: Long) {
        val prefs = viewModel?.dataManager?.preferencesManager
        // Missing preferences fall back to index 0 and subtitles off.
        val quality = prefs?.getInt(getString(R.string.videoSettingQualityValue), 0) ?: 0
        val language = prefs?.getInt(getString(R.string.videoSettingVoiceLanguage), 0) ?: 0
        val subtitle = prefs?.getInt(getString(R.string.videoSettingSubtitleLanguage), 0) ?: 0
        val subtitleOn = prefs?.getBoolean(getString(R.string.videoSettingSubtitle), false) ?: false
        // The subtitle size is stored as text and applied only when it parses as a float.
        prefs?.getString(getString(R.string.videoSettingSubtitleSize), null)?.toFloatOrNull()?.let {
            binding.playerView.setSubtitleSize(it)
        }
        // isReady is cleared so that onVideoReady launches the observer coroutine once for this
        // playback.
        isReady = false
        resumePosition = savedPosition
        // Ticks after a resume are measured from the saved point; if playback restarts from 0
        // instead, the first step is negative and is not counted.
        lastPosition = savedPosition
        binding.playerView.startPlayback(quality, language, subtitle, subtitleOn)
        if (savedPosition > 0) {
            // Callers that set the from-customer flag skip the question and seek straight to the
            // saved point; a position of 0 does neither.
            if (intent.getBooleanExtra(EXTRA_FROM_CUSTOMER, false)) seekToResume() else showResumeDialog()
        }
    }

    private fun showResumeDialog() {
        // Playback waits while the dialog is open, and the dismiss listener resumes it whichever
        // button closed the dialog.
        binding.playerView.pausePlayback()
        val seconds = resumePosition / 1000
        // Milliseconds become hh:mm:ss: 3,725,000 ms is 3,725 s, shown as 01:02:05.
        val time = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        resumeDialog = createIconDialog(
            this,
            cancelable = false,
            title = getString(R.string.player_resume_message, time),
            positiveTextResId = R.string.player_resume,
            negativeTextResId = R.string.player_restart,
            onPositiveClick = { dialog, _, _ ->
                seekToResume()
                dialog.dismiss()
            },
            onNegativeClick = DismissDialogAction
        ).apply {
            setOnDismissListener {
                dialogTimeoutTimer.cancel()
                binding.playerView.resumePlayback()
            }
            show()
        }
        // The timer starts after the dialog is shown, and dismissing the dialog cancels it.
        dialogTimeoutTimer.start()
    }

    private fun seekToResume() {
        val player = binding.playerView.player ?: return
        // While the pre-roll plays, the saved position is applied to window 1 instead of the
        // current window.
        if (binding.playerView.isPreRollAd()) player.seekTo(1, resumePosition) else player.seekTo(resumePosition)
    }

    private fun showSettings() {
        val player = binding.playerView
        // The dialog opens with the player's current lists and subtitle state, and each choice is
        // applied to the player straight away.
        VideoSettingsDialog.create(
            player.languageList, player.qualityList, player.isSubtitleEnabled, player.getSubtitleSize(), player.subtitleList
        ).apply {
            onLanguageSelected = { player.selectLanguage(it) }
            onQualitySelected = { player.selectQuality(it) }
            onSubtitleChanged = { enabled, index, size -> player.selectSubtitle(enabled, index, size) }
            onDismissListener = { player.resumePlayback() }
        }.show(supportFragmentManager, "VideoSettingsDialog")
        // Playback is paused after the dialog is shown and resumes from its dismiss callback.
        player.pausePlayback()
    }

    private fun onVideoReady() {
        // Each ready event sets doubleTapCount back to 0 through setBrightnessLevel.
        setBrightnessLevel(0)
        if (!isReady) {
            isReady = true
            lifecycleScope.launch(block = TitrationObserverCoroutine(this))
        }
    }

    fun onLoadFinished() {
        // Hides the loading bar and restarts the controls hide timer.
        binding.loadingBar.visibility = View.GONE
        controlsHideTimer.cancel()
        controlsHideTimer.start()
    }

    private fun onVideoEnded() {
        // History is sent as finished before deciding what follows, so downloads and trailers send
        // it too.
        sendWatchHistory(true)
        val attachments = content?.attachmentList.orEmpty()
        if (download != null || isTrailer) return
        // With three episodes, index 1 moves to 2 and plays it; at index 2, 3 is out of range and
        // related contents are requested instead.
        if (episodeIndex + 1 in attachments.indices) {
            // The player is reset before play adds the next episode's files.
            episodeIndex++
            binding.playerView.resetPlayer()
            play()
        } else viewModel?.loadRelatedContents(content?.contentId)
    }

    private fun playNextContent() {
        // nextContent is cleared and the button hidden first, so a second tap does nothing until a
        // new next content arrives.
        val next = nextContent ?: return
        nextContent = null
        binding.nextButton.visibility = View.GONE
        content = next
        episodeIndex = 0
        // The next content starts at its first episode and season 0; play runs when
        // contentLiveData delivers it.
        seasonNo = 0
        binding.playerView.resetPlayer()
        viewModel?.loadVideo(next.contentId, seasonNo)
    }

    private fun onPosition(position: Long) {
        // Only forward steps of 1 to 2,000 ms count as watched: moving from 10,000 to 10,500 adds
        // 500 ms, while a seek to 60,000 or back to 0 adds nothing but still moves lastPosition.
        val step = position - lastPosition
        lastPosition = position
        if (step in 1..2000) checkContentViewLimit(step)
    }

    // The parents' daily viewing limit in minutes: the watched seconds of the day are kept in the preferences.
    private fun checkContentViewLimit(watchedMs: Long) {
        // With no preferences, the switch off, or a limit of 0 minutes, there is no check.
        val prefs = viewModel?.dataManager?.preferencesManager ?: return
        if (!prefs.getBoolean(VIEW_LIMIT_SWITCH, false)) return
        val limitSeconds = prefs.getInt(VIEW_LIMIT_MINUTES, 0) * 60
        if (limitSeconds <= 0) return
        // A new day, by its yyyyMMdd date, resets the stored seconds before this step is added.
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        if (prefs.getString(VIEW_SPENT_DAY, null) != today) {
            prefs.putString(VIEW_SPENT_DAY, today)
            prefs.putInt(VIEW_SPENT_SECONDS, 0)
        }
        // Stored seconds, the carried remainder and this step are summed in ms. With a 30-minute
        // limit (1,800 s), 1,799 s stored, 400 ms carried and a 700 ms step: 1,800,100 ms stores
        // 1,800 s, carries 100 ms and reaches the limit.
        val spentMs = prefs.getInt(VIEW_SPENT_SECONDS, 0) * 1000L + viewSpentRemainderMs + watchedMs
        prefs.putInt(VIEW_SPENT_SECONDS, (spentMs / 1000).toInt())
        viewSpentRemainderMs = spentMs % 1000
        if (spentMs / 1000 >= limitSeconds) {
            binding.playerView.pausePlayback()
            // The dialog cannot be cancelled, and its button closes the player.
            createMessageDialog(this, false, message = getString(R.string.player_view_limit_reached), okAction = {
                it.dismiss()
                finish()
            }).show()
        }
    }

    private fun sendWatchHistory(finished: Boolean) {
        // The player's own position is used when it is above 0, and the last tick otherwise.
        val position = binding.playerView.player?.currentPosition?.takeIf { it > 0 } ?: lastPosition
        // Downloads keep their position locally; without an attachment id, as for downloads,
        // nothing is sent to the server.
        download?.let { viewModel?.updateDownloadPosition(it, position) }
        val attachmentId = attachment?.id ?: return
        viewModel?.setWatchVideoHistory(SetWatchVideoHistoryRequest(attachmentId, position, finished))
    }

    private fun onDoubleTapSeek(forward: Boolean) {
        val text = findViewById<TextView>(if (forward) R.id.ffwd_text else R.id.rewind_text)!!
        // Each tap raises the counter for its side, and the seek coroutine gets the step times
        // that count.
        val taps = if (forward) ++ffwdTaps else ++rewindTaps
        text.alpha = 0f
        text.animate().translationX(if (forward) 20f else -20f).setDuration(200L)
            .setListener(if (forward) FfwdFadeInListener(text) else RewindFadeInListener(text)).start()
        // A pending seek is cancelled, so only the newest one, with the highest count, runs.
        seekJob?.cancel()
        seekJob = lifecycleScope.launch(
            block = if (forward) FfwdSeekCoroutine(this, text, SEEK_STEP_MS * taps)
            else RewindSeekCoroutine(this, text, SEEK_STEP_MS * taps)
        )
    }

    // the double-tap counters; the seek coroutines set them back to 0 once they seek
    fun setSubtitleIndex(taps: Int) {
        ffwdTaps = taps
    }

    fun setVolumeLevel(taps: Int) {
        rewindTaps = taps
    }

    fun setBrightnessLevel(retries: Int) {
        doubleTapCount = retries
    }

    /**
     * Hides the error view, gives the controls back, and restarts playback at the given window and
     * position.
     */
    fun restoreSeekState(window: Int, position: Long) {
        binding.playerView.errorLayout.visibility = View.GONE
        binding.playerView.playerView.useController = true
        binding.playerView.player?.apply {
            seekTo(window, position)
            prepare()
            playWhenReady = true
        }
    }

    // the lock keeps a child's touches from the controls
    fun toggleLock() {
        // Locking turns the controller off and hides it along with the header; unlocking only
        // turns it back on.
        isLocked = !isLocked
        binding.playerView.playerView.useController = !isLocked
        if (isLocked) {
            binding.playerView.playerView.hideController()
            binding.includedHeader.root.visibility = View.GONE
        }
        // The footer label is visible exactly while the screen is locked.
        binding.includedFooter.labelOne.visibility = if (isLocked) View.VISIBLE else View.GONE
    }

    override fun onPause() {
        super.onPause()
        // An unfinished position is sent only when something was played, online or offline.
        if (attachment != null || download != null) sendWatchHistory(false)
    }

    override fun finish() {
        // RESULT_OK is set on every call to finish, so a caller started with a request code always
        // gets it.
        setResult(RESULT_OK)
        super.finish()
    }

    override fun onDestroy() {
        // The timers are cancelled and the resume dialog dismissed before the activity goes away.
        controlsHideTimer.cancel()
        dialogTimeoutTimer.cancel()
        resumeDialog?.dismiss()
        super.onDestroy()
    }
}
