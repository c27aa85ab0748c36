/*
 * Wraps an ExoPlayer in a FrameLayout that inflates a data-bound player layout and keeps quality,
 * language and subtitle choices in an ExoPlayerViewModel. Callers register media sources, headers,
 * a pre-roll item and subtitles on the view model through this view's setters. The first
 * startPlayback then builds the player through initPlayer, queues the pre-roll and the chosen
 * media item, and applies track-selector parameters. One Player.Listener drives the progress
 * overlay, the screen-on flag and the controller, and rebuilds the HLS quality and language lists
 * when tracks change. When the context is a LifecycleOwner, the view pauses on stop or pause and
 * releases the player on destroy.
 */
package org.sollador.android.player.ui

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.FontRes
import androidx.annotation.IdRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.sollador.android.player.R
import app.player.timeout.PlayerBufferConfig
import app.player.databinding.PlayerBinding
import org.sollador.android.player.model.Language
import org.sollador.android.player.model.Quality
import org.sollador.android.player.model.Subtitle
import org.sollador.android.player.model.SubtitleStyle
import app.player.config.ExoPlayerViewModel
import timber.log.Timber

class ExoPlayerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : FrameLayout(context, attributeSet, defaultStyle), LifecycleObserver {

    /**
     * Assigned by inflateLayout during init, so every accessor that reads it is usable once
     * construction finishes.
     */
    private lateinit var binding: PlayerBinding
    /**
     * Created before the layout is inflated, because inflateLayout reads subtitleSize and isLive
     * from it.
     */
    private lateinit var viewModel: ExoPlayerViewModel
    /**
     * Null until the first startPlayback calls initPlayer, and null again after releasePlayer;
     * only this class can assign it.
     */
    var player: SimpleExoPlayer? = null
        private set
    /**
     * Built together with the player; while it is null, the select methods still update view-model
     * flags but change no track parameters.
     */
    private var trackSelector: DefaultTrackSelector? = null
    private var playerListener: Player.Listener? = null
    private var analyticsListener: AnalyticsListener? = null
    /**
     * At most one timer is kept: startPlayBackTimer cancels the previous job before it stores the
     * new one.
     */
    private var playBackTimerJob: Job? = null
    internal var playBackTimerInterceptor: ((Long) -> Unit)? = null
    /**
     * Written only by the seek callbacks in the analytics listener, not by the periodic timer.
     */
    var lastPosition: Long = 0
        internal set
    /**
     * Set by onPlayerError and cleared on STATE_READY; while it is true, STATE_IDLE leaves the
     * progress overlay as it is.
     */
    var playerHasError = false
    /**
     * Set through setPreRollPath; when true, controller use follows forceUseController even while
     * the pre-roll item plays.
     */
    private var useSimpleController = false

    /**
     * Only the STREAM_MUSIC volume is read or changed through this manager, by setVolume and
     * maxVolume.
     */
    private val audioManager: AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Read on every track change to decide whether the PlayerView shows its controller.
     */
    var forceUseController = true
    /**
     * Assigning it applies or clears the system UI flags at once; enterImmersiveMode also checks
     * it, so false blocks later immersive calls from the select and resume methods.
     */
    var forceHideSystemUI = true
        set(value) {
            field = value
            if (value) {
                enterImmersiveMode()
            } else {
                exitImmersiveMode()
            }
        }

    /**
     * Searches from the binding root, the same lookup this class uses for controller buttons such
     * as R.id.quality and R.id.language; the caller chooses the view type.
     */
    fun <T : View> findViewInBinding(@IdRes viewId: Int): T? {
        return binding.root.findViewById(viewId)
    }

    /**
     * Combines layout-stable, hide-navigation, fullscreen and sticky-immersive flags, so the bars
     * stay hidden and only reappear briefly after a swipe.
     */
    fun enterImmersiveMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Both conditions must hold: the window comes from the context, so a non-Activity
            // context changes nothing.
            if (forceHideSystemUI && context is Activity) {
                (context as Activity).window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }
        }
    }

    /**
     * Each callback below is optional; a null callback means the matching player event is simply
     * not reported.
     */
    private var onVideoEndedListener: (() -> Unit)? = null
    private var onPreRollEndedListener: ((Boolean) -> Unit)? = null
    private var onVideoReadyListener: (() -> Unit)? = null
    /**
     * The index and position are read from the player at the moment of the error, or 0 when the
     * player is null.
     */
    private var onVideoErrorListener: ((error: PlaybackException, index: Int, position: Long) -> Unit)? =
        null
    private var onLoadingListener: ((Boolean) -> Unit)? = null
    private var onTimelineChangedListener: ((Timeline) -> Unit)? = null
    private var onTrackChangedListener: ((Boolean) -> Unit)? = null

    /**
     * The observer is registered only when the context is a LifecycleOwner; otherwise onStop,
     * onPause and onDestroy must be called by the host.
     */
    init {
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
        initViewModel()
    }

    /**
     * The view model must exist before the layout is inflated, which is why inflateLayout runs
     * after the assignment.
     */
    fun initViewModel() {
        viewModel = ExoPlayerViewModel()
        inflateLayout()
    }

    // periodically reports the playback position to the interceptor
    fun startPlayBackTimer(timeMs: Long = 1000): Job {
        // Cancelling first keeps a single timer alive, since onIsPlayingChanged can call this
        // repeatedly.
        playBackTimerJob?.cancel()
        // Runs on Main because the player is read from the thread it was built on, which is the
        // view's thread.
        playBackTimerJob = CoroutineScope(Dispatchers.Main).launch {
            // Emits the position every timeMs; conflate drops values the interceptor has not
            // consumed yet, and distinctUntilChanged suppresses repeats while stalled, so 5000,
            // 5000, 6000 delivers only 5000 and 6000.
            flow {
                while (true) {
                    emit(player?.currentPosition ?: 0L)
                    delay(timeMs)
                }
            }.conflate().distinctUntilChanged().onEach { position ->
                playBackTimerInterceptor?.invoke(position)
            }.collect()
        }
        // The job is returned so that the caller can cancel the timer or wait on it.
        return playBackTimerJob!!
    }

    /**
     * isLocal chooses between the default data source and the OkHttp one for every load; it is
     * fixed for this player's life.
     */
    fun initPlayer(isLocal: Boolean) {
        trackSelector = DefaultTrackSelector(context)
        val defaultDataSourceFactory =
            DefaultDataSourceFactory(context, Util.getUserAgent(context, "org.sollador.android"))
        val okHttpClientBuilder = OkHttpClient.Builder()
        // Every entry of viewModel.textTracks and then viewModel.imageTracks is added as an OkHttp
        // interceptor, in that order, on the client for network loads.
        viewModel.textTracks.forEach { tokenInterceptor ->
            okHttpClientBuilder.addInterceptor(tokenInterceptor)
        }
        viewModel.imageTracks.forEach { subtitleInterceptor ->
            okHttpClientBuilder.addInterceptor(subtitleInterceptor)
        }
        val httpDataSourceFactory =
            OkHttpDataSource.Factory(okHttpClientBuilder.build())
        // The choice is made each time a data source is created; network sources get every header
        // in viewModel.headers, so a token from setToken goes on every request, including manifest
        // and segment loads.
        val mediaSourceFactory: DataSource.Factory =
            DataSource.Factory {
                if (isLocal)
                    defaultDataSourceFactory.createDataSource()
                else
                    httpDataSourceFactory.createDataSource().apply {
                        viewModel.headers.forEach {
                            setRequestProperty(it.key, it.value)
                        }
                    }
            }
        // Buffer thresholds in milliseconds come from VideoPlayerConfig and apply to every item
        // this player loads.
        val loadControl =
            DefaultLoadControl.Builder().setBufferDurationsMs(
                PlayerBufferConfig.connectTimeoutMs,
                PlayerBufferConfig.readTimeoutMs,
                PlayerBufferConfig.minRetryDelayMs,
                PlayerBufferConfig.maxRetryDelayMs
            ).build()
        // seekBack moves 15000 ms, that is 15 seconds, per call.
        player =
            SimpleExoPlayer.Builder(context).setLoadControl(loadControl).setTrackSelector(
                trackSelector!!
            )
                .setSeekBackIncrementMs(15000)
                .setMediaSourceFactory(DefaultMediaSourceFactory(mediaSourceFactory))
                .build()
        // One listener instance is kept in a field so that resetPlayer and onDestroy can remove it
        // and add it back.
        playerListener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                // When playback stops and a timer exists, it is cancelled; in every other case,
                // including a stop before any timer ran, startPlayBackTimer replaces the timer.
                if (!isPlaying && playBackTimerJob != null)
                    playBackTimerJob?.cancel()
                else startPlayBackTimer()
            }

            // The flag set here is what keeps STATE_IDLE from hiding the progress layout after an
            // error.
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                playerHasError = true
                if (onVideoErrorListener != null) {
                    onVideoErrorListener?.invoke(
                        error,
                        player?.currentWindowIndex ?: 0,
                        player?.currentPosition ?: 0
                    )
                }
            }

            // Maps each playback state to progress visibility, screen-on and controller
            // visibility, and forwards loading, ready and ended events.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    // Idle lets the screen sleep and shows the controller so the user can act.
                    Player.STATE_IDLE -> {
                        if (!playerHasError)
                            binding.progressLayout.visibility = View.GONE
                        onLoadingListener?.invoke(false)
                        binding.playerView.keepScreenOn = false
                        binding.playerView.showController()
                    }
                    // The thumbnail is hidden for good once loading begins; nothing in this
                    // listener shows it again.
                    Player.STATE_BUFFERING -> {
                        binding.thumbnailImage.visibility = View.GONE
                        binding.progressLayout.visibility = View.VISIBLE
                        binding.playerView.keepScreenOn = true
                        onLoadingListener?.invoke(true)
                        binding.playerView.showController()
                    }
                    // hasStarted makes the controller hide only on the first ready state, so later
                    // rebuffers don't hide it.
                    Player.STATE_READY -> {
                        playerHasError = false
                        binding.progressLayout.visibility = View.GONE
                        binding.playerView.keepScreenOn = true
                        if (hasStarted.not()) {
                            hasStarted = true
                            binding.playerView.hideController()
                        }
                        onLoadingListener?.invoke(false)
                        onVideoReadyListener?.invoke()
                        // Applies any position stored by selectQuality once the new item is ready,
                        // after which the saved value is cleared.
                        seekToSavedPosition()
                    }
                    // Clearing the HLS qualities lets the next onTracksChanged rebuild the list
                    // from scratch.
                    Player.STATE_ENDED -> {
                        if (viewModel.isHlsSource) {
                            viewModel.qualities.clear()
                        }
                        onLoadingListener?.invoke(false)
                        binding.progressLayout.visibility = View.GONE
                        binding.playerView.keepScreenOn = false
                        binding.playerView.hideController()
                        onVideoEndedListener?.invoke()
                    }
                }
            }

            // The timeline goes to the callback unchanged; the reason argument is not passed on.
            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                onTimelineChangedListener?.invoke(timeline)
            }

            override fun onTracksChanged(
                tracks: Tracks
            ) {
                // A change is detected by comparing the stored title with the current item's tag,
                // so moving from the pre-roll to the content item counts once; later track changes
                // of the same item leave isAutoPlay false.
                val isQualityChanged: Boolean =
                    viewModel.title != player?.currentMediaItem?.playbackProperties?.tag
                if (isQualityChanged) {
                    viewModel.title = player?.currentMediaItem?.playbackProperties?.tag as? String
                    viewModel.isAutoPlay = true
                } else viewModel.isAutoPlay = false
                // Outside simple mode the controller is hidden while the pre-roll plays, even if
                // forceUseController is true.
                if (!useSimpleController) {
                    // remove controller if it is the pre-roll item and check forceUseController
                    binding.playerView.useController = (isPreRollAd().not() && forceUseController)
                } else
                    binding.playerView.useController = forceUseController
                // The lists are rebuilt only for HLS content, and only on the first track change
                // of a new item.
                if (viewModel.isHlsSource && !isPreRollAd()) {
                    if (viewModel.isAutoPlay) {
                        viewModel.languages.clear()
                        viewModel.qualities.clear()
                        // Entry 0 is the automatic choice with bitrate Int.MAX_VALUE, so it sorts
                        // first, and choosing it sets the bitrate cap to that maximum.
                        viewModel.qualities.add(
                            Quality(
                                0,
                                context.getString(R.string.exo_auto),
                                Int.MAX_VALUE,
                                selected = true
                            )
                        )
                        // The first format decides a group's kind: a sample MIME type containing
                        // "audio" adds one language, while any other group whose first format has
                        // a bitrate adds one quality per format.
                        player?.currentTrackGroups?.let { trackGroupArray ->
                            for (groupIndex in 0 until trackGroupArray.length) {
                                val trackFormat = trackGroupArray[groupIndex].getFormat(0)
                                if (trackFormat.sampleMimeType?.contains("audio") == true) {
                                    viewModel.addLanguage(
                                        (Language(
                                            trackFormat.id,
                                            trackFormat.label,
                                            trackFormat.language
                                        ))
                                    )
                                } else if (trackFormat.bitrate != Format.NO_VALUE) {
                                    for (index in 0 until trackGroupArray[groupIndex].length) {
                                        val track = trackGroupArray[groupIndex].getFormat(index)
                                        // The id counts down within a group, so a group of three
                                        // formats gives ids 3, 2 and 1.
                                        viewModel.qualities.add(
                                            Quality(
                                                trackGroupArray[groupIndex].length - index,
                                                getResolutionLabel(
                                                    track.width,
                                                    track.height
                                                ),
                                                track.bitrate,
                                                height = track.height,
                                            )
                                        )
                                    }
                                }
                            }
                        }

                        // After the sort the list reads, for example, auto (Int.MAX_VALUE),
                        // 2500000, 1200000, 600000, so index 0 stays automatic.
                        viewModel.qualities.sortByDescending { it.bitrate }

                        // A stored index that no longer fits the new list falls back to 0 before
                        // it is applied.
                        if (viewModel.languages.size > 1) {
                            binding.root.findViewById<View>(R.id.language)?.visibility = View.VISIBLE
                            viewModel.selectedLanguageTemp =
                                viewModel.selectedLanguageTemp.takeIf { it in viewModel.languages.indices } ?: 0
                            selectLanguage(viewModel.selectedLanguageTemp)
                        }
                        // The quality index is clamped the same way, so a leftover index 5 with
                        // three entries becomes 0.
                        if (viewModel.qualities.size > 1) {
                            viewModel.selectedQualityTemp =
                                viewModel.selectedQualityTemp.takeIf { it in viewModel.qualities.indices } ?: 0
                            selectQuality(viewModel.selectedQualityTemp)
                        }
                    }
                }
                // isPrefetch makes this callback fire once, on the first track change outside the
                // pre-roll; its argument reports whether a pre-roll was configured at all.
                if (!viewModel.isPrefetch && !isPreRollAd()) {
                    viewModel.isPrefetch = true
                    onPreRollEndedListener?.invoke(viewModel.preRollUri != null)
                }
                // Passes isAutoPlay, which is true only for the first track change of a new item.
                onTrackChangedListener?.invoke(viewModel.isAutoPlay)
                // Subtitles show only when enabled and at least one subtitle is registered.
                binding.playerView.subtitleView?.visibility =
                    if (isSubtitleEnabled && subtitleList.isNotEmpty()) View.VISIBLE else View.GONE
                binding.root.findViewById<View>(R.id.quality)?.visibility =
                    if (viewModel.qualities.size > 1) View.VISIBLE else View.GONE
                binding.root.findViewById<View>(R.id.subtitle)?.visibility =
                    if (viewModel.subtitles.isEmpty()) View.GONE else View.VISIBLE
            }
        }
        // Seek start and seek processed both push the position to the interceptor, so the consumer
        // sees the jump without waiting for the next timer tick.
        player?.addAnalyticsListener(object : AnalyticsListener {
            override fun onVideoInputFormatChanged(
                eventTime: AnalyticsListener.EventTime,
                format: Format
            ) {
                super.onVideoInputFormatChanged(eventTime, format)
                Timber.d("onVideoInputFormatChanged: ${format.bitrate}")
            }

            override fun onSeekStarted(eventTime: AnalyticsListener.EventTime) {
                super.onSeekStarted(eventTime)
                lastPosition = eventTime.eventPlaybackPositionMs
                Timber.d("onSeekStarted: $lastPosition")
                playBackTimerInterceptor?.invoke(lastPosition)
            }

            override fun onPositionDiscontinuity(eventTime: AnalyticsListener.EventTime, reason: Int) {
                super.onPositionDiscontinuity(eventTime, reason)
                lastPosition = eventTime.eventPlaybackPositionMs
                Timber.d("onSeekProcessed: $lastPosition")
                playBackTimerInterceptor?.invoke(lastPosition)
            }

        })
        // Only a listener set before the player is built gets attached; setting one afterwards
        // does not reach this player.
        analyticsListener?.let { player?.addAnalyticsListener(it) }
        player?.addListener(playerListener!!)
        binding.playerView.player = player
        binding.progressLayout.visibility = View.GONE
    }

    /**
     * attachToParent is true, so the inflated layout becomes a child of this view.
     */
    fun inflateLayout() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.player_view,
            this,
            true
        )
        // Height and subtitle styling are applied at inflation so that the first frame already
        // uses the view-model settings.
        updateLayoutHeight()
        setSubtitleSize(viewModel.subtitleSize)
        applySubtitleStyle()
        // The controller stays off until the first track change decides whether the current item
        // allows it.
        binding.playerView.useController = false
        binding.playerView.requestFocus()
        // Focus is requested so the root can take key events in touch mode.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        // The play button hides itself and starts playback with default quality, language and
        // subtitle.
        binding.playButton.setOnClickListener { view ->
            view.visibility = View.GONE
            startPlayback()
        }
        // Assigning ratio to itself applies the stored mode and stores the next one, so each click
        // cycles 1, 2, 3 and back to 1.
        binding.root.findViewById<View>(R.id.ratio)?.setOnClickListener { ratio = ratio }
    }

    /**
     * The size is stored first so it survives later style changes, then applied as a fraction of
     * the view height.
     */
    fun setSubtitleSize(size: Float) {
        viewModel.subtitleSize = size
        binding.playerView.subtitleView?.setFractionalTextSize(size)
    }

    fun getSubtitleSize() = viewModel.subtitleSize

    /**
     * Only stops playback; the player and its buffers stay alive.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        player?.playWhenReady = false
    }


    /**
     * Releases everything when the host is destroyed; the next startPlayback would build a new
     * player.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        player?.playWhenReady = false
        // When no player was built, the safe call skips its argument, so playerListener!! is never
        // evaluated.
        player?.removeListener(playerListener!!)
        releasePlayer()
    }

    /**
     * Pause and stop both stop playback, so playback does not resume on its own when the host
     * comes back.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        player?.playWhenReady = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    /**
     * Immersive mode and the play and pause icons follow the play state, because the flag change
     * alone doesn't update those icons.
     */
    fun pausePlayback() {
        exitImmersiveMode()
        this.player?.playWhenReady = false
        binding.root.findViewById<ImageView>(R.id.exo_play)?.visibility = View.VISIBLE
        binding.root.findViewById<ImageView>(R.id.exo_pause)?.visibility = View.GONE
    }

    // the resume question went unanswered: playback goes on from where it stands
    fun onDialogTimeout() = resumePlayback()

    /**
     * Mirrors pausePlayback: bars hide again, playback resumes and the pause icon shows.
     */
    fun resumePlayback() {
        enterImmersiveMode()
        this.player?.playWhenReady = true
        binding.root.findViewById<ImageView>(R.id.exo_play)?.visibility = View.GONE
        binding.root.findViewById<ImageView>(R.id.exo_pause)?.visibility = View.VISIBLE
    }

    /**
     * Parameters are indices into the view-model lists; subtitle settings apply only when
     * isSubtitleEnabled is true and the index is valid.
     */
    fun startPlayback(
        selectedQuality: Int = 0,
        language: Int = 0,
        subtitle: Int = 0,
        isSubtitleEnabled: Boolean = false
    ) {
        // On the first call the pre-roll is queued before the content, which makes the content
        // window 1; later calls stop and clear instead, so the pre-roll is never queued again.
        if (player == null) {
            initPlayer(viewModel.isLocalSource)
            viewModel.preRollUri?.let {
                player?.addMediaItem(it.build())
            }
        } else {
            player?.stop()
            player?.clearMediaItems()
        }
        // With no media items, only the pre-roll (if any) is prepared.
        viewModel.mediaItems.takeIf { it.isNotEmpty() }?.let { mediaList ->
            viewModel.selectedLanguageTemp = language
            // HLS uses one item and leaves quality to the track selector; progressive sources are
            // one item per quality, so an out-of-range index such as 4 with two items falls back
            // to 0.
            val mediaItem = if (viewModel.isHlsSource) {
                viewModel.selectedQualityTemp = selectedQuality
                mediaList.first()
            } else {
                viewModel.selectedQualityTemp = selectedQuality.takeIf { it in mediaList.indices } ?: 0
                mediaList[viewModel.selectedQualityTemp]
            }
            // Every registered subtitle is side-loaded as WebVTT and flagged default; a URI wins
            // over a parsed path.
            mediaItem.setSubtitles(viewModel.subtitles.map { item ->
                if (item.url != null)
                    MediaItem.Subtitle(item.url!!, "text/vtt", item.name, C.SELECTION_FLAG_DEFAULT)
                else
                    MediaItem.Subtitle(Uri.parse(item.path), "text/vtt", item.name, C.SELECTION_FLAG_DEFAULT)
            })
            player?.addMediaItem(mediaItem.build())
        }
        // Prepare runs before the track parameters are set; the new parameters still apply to the
        // tracks selected for this item.
        player?.prepare()
        // The previously selected subtitle loses its flag before the new one gains it, keeping
        // exactly one selected.
        trackSelector?.let {
            val parametersSetter = it.parameters.buildUpon()
            if (isSubtitleEnabled && subtitle in viewModel.subtitles.indices) {
                if (viewModel.subtitlePosition != -1)
                    viewModel.subtitles[viewModel.subtitlePosition].selected = false
                viewModel.subtitles[subtitle].selected = true
                viewModel.subtitlePosition = subtitle
                viewModel.isSubtitleEnabled = isSubtitleEnabled
                // The text renderer is re-enabled and the subtitle's name is used as the preferred
                // text language to match the side-loaded track.
                parametersSetter.setRendererDisabled(findRendererIndex(C.TRACK_TYPE_TEXT), false)
                parametersSetter.setPreferredTextLanguage(viewModel.subtitles[subtitle].name)
            }
            it.setParameters(parametersSetter.build())
        }
        player?.playWhenReady = true
    }

    /**
     * Pre-roll is detected by the current item's tag, so it is false when no player or no item
     * exists.
     */
    fun isPreRollAd(): Boolean =
        player?.currentMediaItem?.playbackProperties?.tag == ExoPlayerViewModel.MediaType.PRE_ROLL.tag

    val isSubtitleEnabled
        get() = viewModel.isSubtitleEnabled

    /**
     * Scans in order and returns the first renderer of that type, or -1 when none matches or no
     * player exists.
     */
    fun findRendererIndex(trackType: Int): Int {
        for (i in 0 until (player?.rendererCount ?: 0))
            if (player?.getRendererType(i) == trackType)
                return i
        return -1
    }

    /**
     * Read and set only on the first ready state; the shown methods never reset it.
     */
    private var hasStarted = false

    val errorLayout: FrameLayout
        get() = binding.errorLayout
    val progressLayout: FrameLayout
        get() = binding.progressLayout
    val playerView: PlayerView
        get() = binding.playerView
    val thumbnailImage: ImageView
        get() = binding.thumbnailImage
    /**
     * These lists are the view model's own, so changes made through them show up in later track
     * handling.
     */
    val languageList: ArrayList<Language>
        get() = viewModel.languages
    val qualityList: ArrayList<Quality>
        get() = viewModel.qualities
    val subtitleList: ArrayList<Subtitle>
        get() = viewModel.subtitles
    val subtitleStyle: SubtitleStyle
        get() = viewModel.subtitleStyle
    /**
     * Backed by viewModel.bufferPosition, which selectLanguage writes.
     */
    val selectedLanguage: Int
        get() = viewModel.bufferPosition

    /**
     * Backed by viewModel.seekPosition, which selectQuality writes.
     */
    val selectedQuality: Int
        get() = viewModel.seekPosition

    /**
     * -1 means no subtitle has been selected yet.
     */
    val selectedSubtitle: Int
        get() = viewModel.subtitlePosition

    /**
     * Picks one of five fixed labels by width band (up to 426, 640, 854, 1280, and above) and
     * appends "height * width"; 1280 falls in the fourth band.
     */
    fun getResolutionLabel(width: Int, height: Int) =
        when (width) {
            in 0..426 -> "ضعیف ( $height * $width )"
            in 427..640 -> "متوسط ( $height * $width )"
            in 641..854 -> "خوب ( $height * $width )"
            in 855..1280 -> "عالی ( $height * $width )"
            else -> "خیلی عالی ( $height * $width )"
        }

    /**
     * The view-model state is reset as well, so sources and selections must be registered again
     * before the next startPlayback.
     */
    fun releasePlayer() {
        viewModel.reset()
        playBackTimerJob?.cancel()
        player?.release()
        player = null
        trackSelector = null
    }

    /**
     * The listener is removed while stopping, so the state changes caused by stop are not handled;
     * the same player instance is kept.
     */
    fun resetPlayer() {
        viewModel.reset()
        player?.removeListener(playerListener!!)
        player?.stop()
        player?.clearMediaItems()
        player?.addListener(playerListener!!)
    }

    /**
     * contentId holds a pending position in milliseconds; it is cleared after use so later ready
     * states don't seek again.
     */
    fun seekToSavedPosition() {
        viewModel.contentId?.let {
            // With a pre-roll queued, the content is window 1, so the seek targets that window.
            if (viewModel.preRollUri != null && (player?.mediaItemCount ?: 0) > 1) player?.seekTo(1, it) else player?.seekTo(it)
        }
        viewModel.contentId = null
    }

    /**
     * Ignored for an invalid index or the language already selected.
     */
    fun selectLanguage(position: Int) {
        if (position in viewModel.languages.indices && selectedLanguage != position) {
            // Clears the flag on the stored index, or on 0 when none is stored yet (-1).
            viewModel.languages[if (viewModel.bufferPosition != -1) viewModel.bufferPosition else 0].selected =
                false
            viewModel.languages[position].selected = true
            trackSelector?.let {
                val parameterSetter = it.buildUponParameters()
                parameterSetter.setPreferredAudioLanguage(viewModel.languages[position].code)
                // The language goes to the track selector, together with forcing the highest
                // supported bitrate.
                parameterSetter.setForceHighestSupportedBitrate(true)
                it.setParameters(parameterSetter.build())
            }
            viewModel.bufferPosition = position
        }
    }

    /**
     * Keeps the stable and fullscreen layout flags, so content stays laid out behind the bars
     * while they become visible again.
     */
    fun exitImmersiveMode() {
        if (context is Activity) {
            (context as Activity).window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    /**
     * Ignored for an invalid index or the current one; immersive mode is applied either way.
     */
    fun selectQuality(position: Int) {
        enterImmersiveMode()
        if (position in viewModel.qualities.indices && position != viewModel.seekPosition) {
            viewModel.qualities[if (viewModel.seekPosition != -1) viewModel.seekPosition else 0].selected =
                false
            viewModel.qualities[position].selected = true
            // HLS caps the video bitrate at the chosen entry, e.g. 1200000 allows only tracks at
            // or below it, and forces the highest one only for entries other than auto.
            if (viewModel.isHlsSource) {
                trackSelector?.let {
                    val parameterSetter = it.parameters.buildUpon()
                        .setForceHighestSupportedBitrate(position != 0)
                    it.setParameters(
                        parameterSetter.setMaxVideoBitrate(viewModel.qualities[position].bitrate!!)
                            .build()
                    )
                }
                viewModel.seekPosition = position
            } else {
                // Progressive sources change item: the current position is saved and startPlayback
                // reloads, then the ready state seeks back with the current language and subtitle
                // kept.
                viewModel.contentId = player?.currentPosition
                viewModel.seekPosition = position
                startPlayback(position, selectedLanguage, selectedSubtitle, isSubtitleEnabled)
            }
        }
    }

    /**
     * The track change needs an enabled, valid and different position, but size and visibility are
     * applied on every call.
     */
    fun selectSubtitle(isEnable: Boolean, position: Int, textSize: Float) {
        enterImmersiveMode()
        // Disabling with isEnable false only hides the subtitle view; the text renderer and stored
        // position stay as they were.
        if (position in viewModel.subtitles.indices && isEnable && position != viewModel.subtitlePosition) {
            if (viewModel.subtitlePosition != -1)
                viewModel.subtitles[viewModel.subtitlePosition].selected = false
            viewModel.subtitles[position].selected = true
            viewModel.subtitlePosition = position
            trackSelector?.let {
                val parametersSetter = it.parameters.buildUpon()
                    .setRendererDisabled(findRendererIndex(C.TRACK_TYPE_TEXT), false)
                it.setParameters(
                    parametersSetter.setPreferredTextLanguage(viewModel.subtitles[position].name)
                        .build()
                )
            }
        }
        // The size is stored so that it survives later calls that read it from the view model.
        viewModel.subtitleSize = textSize
        viewModel.isSubtitleEnabled = isEnable
        binding.playerView.subtitleView?.visibility = if (isEnable) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.playerView.subtitleView?.setFractionalTextSize(textSize)
    }

    /**
     * Headers set here go on every network request made by the next player built.
     */
    fun setViewModelParameter(key: String, value: String) {
        viewModel.putHeader(key, value)
    }

    /**
     * Full-screen mode (isLive) uses the full display height; otherwise 16:9 of the width, e.g.
     * 1080 × 9 / 16 = 607 px with integer division.
     */
    fun updateLayoutHeight() {
        val layoutParams = binding.root.layoutParams
        layoutParams.height = if (viewModel.isLive)
            context.resources.displayMetrics.heightPixels
        else
            context.resources.displayMetrics.widthPixels * 9 / 16
        binding.root.requestLayout()
    }

    /**
     * A null font or style keeps the stored one; the caption always uses an outline edge and a
     * transparent window.
     */
    fun applySubtitleStyle(@FontRes fontRes: Int? = null, style: SubtitleStyle? = null) {
        fontRes?.let { fontId ->
            viewModel.subtitleTypeface = ResourcesCompat.getFont(context, fontId)
        }
        style?.let { subtitleStyle -> viewModel.subtitleStyle = subtitleStyle }
        val captionStyle =
            viewModel.subtitleStyle.run {
                CaptionStyleCompat(
                    textColor,
                    backgroundColor,
                    Color.TRANSPARENT,
                    CaptionStyleCompat.EDGE_TYPE_OUTLINE,
                    fontSize,
                    viewModel.subtitleTypeface
                )
            }
        binding.playerView.subtitleView?.setStyle(captionStyle)
    }

    /**
     * index must lie between 0 and maxVolume; flags are passed to AudioManager unchanged.
     */
    fun setVolume(index: Int, flags: Int) {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, flags)
    }

    val maxVolume get() = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    // switches to full screen when the device is in landscape
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Only landscape or undefined orientation changes anything here; portrait leaves
        // full-screen mode in place until setFullScreen(false).
        super.onConfigurationChanged(newConfig)
        newConfig.orientation.let {
            // Landscape sets isLive so updateLayoutHeight uses the full height, and the video
            // keeps a fixed height, scaled to fit.
            if (it == Configuration.ORIENTATION_UNDEFINED || it == Configuration.ORIENTATION_LANDSCAPE) {
                viewModel.isLive = true
                updateLayoutHeight()
                enterImmersiveMode()
                binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
                player?.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)
            }
        }
    }

    // applies the given ratio mode and stores the next one in the cycle
    var ratio: Int
        get() = viewModel.playbackSpeed
        set(value) {
            // Values other than 1, 2 and 3 change nothing and store nothing.
            when (value) {
                1 -> {
                    binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                    player?.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)
                    viewModel.playbackSpeed = 2
                }
                2 -> {
                    binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                    player?.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                    viewModel.playbackSpeed = 3
                }
                3 -> {
                    binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                    player?.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)
                    viewModel.playbackSpeed = 1
                }
            }
        }

    /**
     * Immersive mode needs both fullScreen and forceHideSystemUI; the height is recomputed in
     * every case.
     */
    fun setFullScreen(fullScreen: Boolean) {
        viewModel.isLive = fullScreen
        if (fullScreen && forceHideSystemUI) {
            enterImmersiveMode()
        } else {
            exitImmersiveMode()
        }
        updateLayoutHeight()
    }

    /**
     * The pre-roll is queued only by the first startPlayback after this call, when the player is
     * built.
     */
    fun setPreRollPath(path: String, useSimpleController: Boolean) {
        this.viewModel.setPreRollSource(path)
        this.useSimpleController = useSimpleController
    }

    fun addSubtitle(subtitle: Subtitle) {
        viewModel.addSubtitle(subtitle)
    }

    /**
     * Sent as a request header named "token" on network loads.
     */
    fun setToken(token: String) {
        setViewModelParameter("token", token)
    }

    /**
     * Registers an HLS source; startPlayback then uses the first media item and leaves quality to
     * the track selector.
     */
    fun setMediaPath(
        path: String
    ) {
        viewModel.addHlsSource(path)
    }

    /**
     * Each call adds one progressive quality, which startPlayback selects by index.
     */
    fun addMediaSource(uri: Uri, quality: Int, qualityTitle: String? = null) {
        viewModel.addUriQuality(uri, quality, qualityTitle)
    }

    fun addMediaPath(
        path: String, quality: Int, qualityTitle: String? = null
    ) {
        viewModel.addPathQuality(path, quality, qualityTitle)
    }

    /**
     * Must be called before the first startPlayback, since the player reads it only once, when it
     * is built.
     */
    fun setAnalyticsListener(listener: AnalyticsListener) {
        analyticsListener = listener
    }

    fun setOnLoadingListener(listener: ((Boolean) -> Unit)?) {
        onLoadingListener = listener
    }

    fun setOnPreRollEndedListener(listener: ((Boolean) -> Unit)?) {
        onPreRollEndedListener = listener
    }

    fun setOnTimeLineChangedListener(listener: ((Timeline) -> Unit)?) {
        onTimelineChangedListener = listener
    }

    fun setOnTrackChangedListener(listener: ((Boolean) -> Unit)?) {
        onTrackChangedListener = listener
    }

    fun setOnVideoEndedListener(listener: (() -> Unit)?) {
        onVideoEndedListener = listener
    }

    fun setOnVideoReadyListener(listener: (() -> Unit)?) {
        onVideoReadyListener = listener
    }

    fun setOnVideoErrorListener(listener: ((error: PlaybackException, index: Int, position: Long) -> Unit)?) {
        onVideoErrorListener = listener
    }

    /**
     * The interceptor receives positions from both the periodic timer and the seek callbacks.
     */
    fun setPlayBackTimerInterceptor(listener: ((Long) -> Unit)?) {
        playBackTimerInterceptor = listener
    }

    companion object

}
