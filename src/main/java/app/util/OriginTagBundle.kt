package app.util

import android.os.Bundle
import app.bundle.withContentId

/** The analytics bundle of a content opened from [sourceName]. */
object OriginTagBundle {
    fun fill(bundle: Bundle, contentId: Int?, sourceName: String, extras: Bundle?): Bundle =
        bundle.withContentId(contentId, sourceName, extras)
}
