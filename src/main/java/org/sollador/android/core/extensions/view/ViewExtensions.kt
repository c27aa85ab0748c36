/*
 * Top-level shortcuts that pass straight through to KeyboardUtils.
 */
package org.sollador.android.core.extensions.view

import android.app.Activity
import app.util.KeyboardUtils

fun dpToPx(dp: Int): Int = KeyboardUtils.dpToPx(dp)

fun hideKeyboard(activity: Activity) = KeyboardUtils.hideKeyboard(activity)
