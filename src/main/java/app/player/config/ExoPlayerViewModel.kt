/*
 * Gathers the settings for one playback: source media items, quality, language and subtitle lists
 * with their selection indices, positions, request headers, subtitle styling and an optional
 * pre-roll item. Each source adder appends a MediaItem.Builder tagged with the Content label and
 * rewrites hlsSource or localSource, so the last adder called decides those flags. reset clears
 * per-content state for reuse but keeps headers, styling, typeface, preRollItem, text and image
 * tracks and localSource.
 */
package app.player.config

import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.util.MimeTypes

import okhttp3.Interceptor as MediaTrack

import org.sollador.android.player.model.Language
import org.sollador.android.player.model.Quality
import org.sollador.android.player.model.Subtitle
import org.sollador.android.player.model.SubtitleStyle

class ExoPlayerViewModel {
    /**
     * Indices start at -1, outside any list, and reset restores -1.
     */
    var selectedQualityTemp: Int = -1
    var subtitlePosition: Int = -1
    var selectedLanguageTemp: Int = -1
    var seekPosition: Int = 0
    var bufferPosition: Int = 0
    var contentId: Long? = null
    var title: String? = null
    var isAutoPlay: Boolean = false
    var isLive: Boolean = false
    var isHlsSource: Boolean = false
    var isLocalSource: Boolean = false
    var isSubtitleEnabled: Boolean = false
    var preRollUri: MediaItem.Builder? = null
    var isPrefetch: Boolean = false
    val qualities = ArrayList<Quality>()
    val languages = ArrayList<Language>()
    val subtitles = ArrayList<Subtitle>()
    /**
     * 2 * 0.04f gives 0.08f; reset restores the same value.
     */
    var subtitleSize = 2 * 0.04f
    var subtitleTypeface: Typeface? = Typeface.DEFAULT

    var subtitleStyle: SubtitleStyle = SubtitleStyle(
        Color.argb(0XFF, 0xE4, 0xD9, 0x01),
        Color.argb(0xFF, 0x2B, 0x2B, 0x2B),
        CaptionStyleCompat.EDGE_TYPE_NONE
    )

    var playbackSpeed: Int = 1
    val mediaItems = ArrayList<MediaItem.Builder>()

    val headers = HashMap<String, String>()

    val textTracks = ArrayList<MediaTrack>()
    val imageTracks = ArrayList<MediaTrack>()

    /**
     * Labels become MediaItem tags that tell content items from the pre-roll item.
     */
    enum class MediaType(val tag: String) {
        CONTENT("Content"),
        PRE_ROLL("PreRoll");
    }

    fun reset() {
        selectedQualityTemp = -1
        subtitlePosition = -1
        selectedLanguageTemp = -1
        seekPosition = 0
        bufferPosition = 0
        contentId = null
        title = null
        isAutoPlay = false
        isPrefetch = false
        qualities.clear()
        languages.clear()
        subtitles.clear()
        mediaItems.clear()
        isHlsSource = false
        isLive = false
        isSubtitleEnabled = false
        subtitleSize = 2 * 0.04f
        playbackSpeed = 1
    }

    fun putHeader(key: String, value: String) {
        headers[key] = value
    }

    fun addHlsSource(url: String?) {
        isHlsSource = true
        this.mediaItems.add(
            MediaItem.Builder()
                .setUri(url)
                .setMimeType(MimeTypes.APPLICATION_M3U8).setTag(
                    MediaType.CONTENT.tag
                )
        )
    }

    fun addLanguage(lan: Language) {
        // Only the first language added is selected: adding A then B leaves A selected and B not.
        lan.selected = languages.size == 0
        languages.add(lan)
    }

    fun addUriQuality(uri: Uri, bitrate: Int, label: String?) {
        isHlsSource = false
        // An http or https prefix marks a remote source; a path such as /sdcard/a.mp4 does not
        // match, so localSource becomes true.
        val filePathPattern = "^https?:\\/\\/(.*)"
        isLocalSource = !filePathPattern.toRegex().containsMatchIn(uri.toString())
        // The last argument is true only for the first quality, while qualities is still empty.
        qualities.add(
            Quality(
                bitrate,
                label,
                Int.MAX_VALUE,
                null,
                uri,
                qualities.isEmpty()
            )
        )
        // Each quality also adds one MP4 item, so qualities and mediaItems grow in step.
        mediaItems.add(
            MediaItem.Builder()
                .setUri(uri)
                .setMimeType(MimeTypes.APPLICATION_MP4)
                .setTag(MediaType.CONTENT.tag)
        )
    }

    fun addPathQuality(path: String, bitrate: Int, label: String?) {
        isHlsSource = false
        val filePathPattern = "^https?:\\/\\/(.*)"
        isLocalSource = !filePathPattern.toRegex().containsMatchIn(path)
        // Same as addUriQuality, except the string goes in the fourth argument and the Uri
        // argument is null.
        qualities.add(
            Quality(
                bitrate,
                label,
                Int.MAX_VALUE,
                path,
                null,
                qualities.isEmpty()
            )
        )
        mediaItems.add(
            MediaItem.Builder()
                .setUri(path)
                .setMimeType(MimeTypes.APPLICATION_MP4)
                .setTag(MediaType.CONTENT.tag)
        )
    }

    /**
     * Each call replaces the previous pre-roll; it stays out of mediaItems and reset leaves it.
     */
    fun setPreRollSource(path: String) {
        preRollUri = MediaItem.Builder().setUri(path).setMimeType(
            MimeTypes.APPLICATION_M3U8
        ).setTag(MediaType.PRE_ROLL.tag)
    }

    fun addSubtitle(subtitle: Subtitle) {
        subtitles.add(subtitle)
    }

}
