package app.core.util.view

import app.util.KeyboardUtils

/** This many dp in pixels. */
val Int.dpToPx: Int get() = KeyboardUtils.dpToPx(this)
