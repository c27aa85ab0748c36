package org.sollador.android.common.navigation

/** A screen that handles the back button itself: [handleBackPress] returns true when it did. */
interface BackPressHandler {
    fun handleBackPress(): Boolean
}
