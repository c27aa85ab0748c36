/*
 * Small helpers for image URLs, HTML text, intent logging, Lottie progress, click handling and
 * finding the top fragment. buildImageUrl reads the CDN host through getCdnUrl, substitutes it
 * with replaceCdnPlaceholder, and makes the result start with https.
 */
package app.common

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.FragmentManager
import app.notification.helper.SafeClickListener
import app.prefs.PreferencesManager
import app.ui.base.BaseFragment
import com.airbnb.lottie.LottieAnimationView
import org.sollador.android.model.response.SettingsItem.SettingKey
import timber.log.Timber

// falls back to the default CDN host when none is stored
fun getCdnUrl(
    prefs: PreferencesManager?
): String {
    // A null prefs and an empty stored value both end up with the default host below.
    val cdn = prefs?.getString(
        key = SettingKey.IMAGE_CDN_URL.value,
        defaultValue = ""
    ) ?: ""
    return cdn.ifEmpty { "cdn.example" }
}

fun stripHtml(html: String?): String {
    html ?: return ""

    // API 24 and later take a flags argument; older versions use the one-argument form.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()
    } else {
        Html.fromHtml(html).toString()
    }
}

fun logIntentExtras(intent: Intent?) {
    val bundle: Bundle = intent?.extras ?: return
    // Logs each extra as [key=value]; an intent without extras logs nothing.
    val iter: Iterator<String> = bundle.keySet().iterator()
    Timber.d("Dumping intent start")
    while (iter.hasNext()) {
        val key = iter.next()
        Timber.d(
            "[" + key + "=" + bundle[key] + "]"
        )
    }
    Timber.d("Dumping intent finish")
}

// fills in the CDN placeholder and forces an https scheme
fun String.replaceCdnPlaceholder(dynamicLink : String): String {
    // Both placeholder spellings are replaced, and the braces are escaped in the regex.
    val img = this.replace("(_image_cdn_url|\\{imgcdn\\})".toRegex(), dynamicLink)
    return if (!img.startsWith("https")) {
        if (img.startsWith("http")) img.replace(
            "http",
            "https",
        ) else "https://$img"
    } else img
}


fun String.buildImageUrl(prefs: PreferencesManager?): String {
    val dynamicLink = getCdnUrl(prefs)
    val img = replaceCdnPlaceholder(dynamicLink)
    return if (!img.startsWith("https")) {
        if (img.startsWith("http")) img.replace("http", "https") else "https://$img"
    } else img
}

fun String.setImageWidth(width : String): String {
    return replace("_width", width)
}

fun setAnimationProgress(animationView: LottieAnimationView?, percent: Int, maxFrame: Int) {
    animationView?.apply {
        // When the view reports 0 frames, the caller's maxFrame is used; for example, percent 50
        // with 120 frames sets frame 60.
        val maximumFrame = this.maxFrame.takeIf { it != 0f }?.toInt() ?: maxFrame
        this.frame = (percent * maximumFrame / 100f).toInt()
    }
}

fun View.setSafeClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener { v ->
        onSafeClick(v)
    }
    setOnClickListener(safeClickListener)
}

/**
 * With an empty back stack, the first fragment is returned only if it is a BaseFragment; otherwise
 * the fragment tagged with the top entry's name is returned, or null if no fragment has that tag.
 */
fun FragmentManager.getTopFragment() =
    if (backStackEntryCount == 0)
        fragments.firstOrNull() as? BaseFragment<*, *>
    else {
        Timber.d("topFragment: ${getBackStackEntryAt(backStackEntryCount - 1).name}")
        findFragmentByTag(
            getBackStackEntryAt(
                backStackEntryCount - 1
            ).name
        )
    }
