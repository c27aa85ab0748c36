/*
 * Extension helpers that copy navigation or tracking keys into the receiving Bundle and return
 * that same Bundle, so calls can be chained. A null id is stored as -1.
 */
package app.bundle

import android.os.Bundle
import androidx.core.os.bundleOf
import org.sollador.android.model.response.Sections

fun Bundle.withBannerId(bannerId: Int?, extras: Bundle? = null): Bundle {
    putAll(bundleOf("banner_id" to (bannerId ?: -1)))
    // Extras are copied last here and in the other helpers that take them, so a key they share
    // with banner_id, content_id, origin_tag or is_played replaces the value just written.
    if (extras != null) {
        putAll(extras)
    }
    return this
}

fun Bundle.withContentId(contentId: Int?, originTag: String, extras: Bundle?): Bundle {
    putAll(bundleOf("content_id" to (contentId ?: -1), "origin_tag" to originTag))
    if (extras != null) {
        putAll(extras)
    }
    return this
}

fun Bundle.withSectionInfo(sectionItem: Sections): Bundle {
    putAll(
        bundleOf(
            "section_id" to sectionItem.sectionId,
            "section_title" to sectionItem.title,
            "section_temp_id" to sectionItem.sectionTemplateId,
            "section_type" to sectionItem.type
        )
    )
    return this
}

fun Bundle.withPlayedContent(contentId: Int?, originTag: String, extras: Bundle?): Bundle {
    putAll(bundleOf("content_id" to (contentId ?: -1), "origin_tag" to originTag, "is_played" to true))
    if (extras != null) {
        putAll(extras)
    }
    return this
}
