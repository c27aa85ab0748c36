/*
 * Watches layout passes of an activity's content view to tell when the soft keyboard appears or
 * goes away. It resizes that view to the visible window height and reports each change through two
 * optional callbacks. attach must run after the content view exists, because init reads the first
 * child of android.R.id.content and expects FrameLayout.LayoutParams. The layout listener
 * registered in init keeps the instance alive.
 */
package app.common

import android.app.Activity
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

class SoftKeyboardWatcher private constructor(
    activity: Activity,
    private val onKeyboardShown: ((Int, Int) -> Unit)?,
    private val onKeyboardHidden: ((Int, Int) -> Unit)?
) {

    companion object {
        fun attach(
            activity: Activity, onKeyboardShown: ((Int, Int) -> Unit)?,
            onKeyboardHidden: ((Int, Int) -> Unit)?
        ) {
            SoftKeyboardWatcher(activity, onKeyboardShown, onKeyboardHidden)
        }
    }

    private var screenHeight: Int
    private var statusBarHeight: Int

    private val contentLayoutParams: FrameLayout.LayoutParams

    private val contentView: View

    private var lastVisibleHeight: Int = 0

    init {
        val displayDisplay = activity.windowManager
        // getNavigationBarHeight returns the real display height minus the usable height, e.g.
        // 2340 - 2220 = 120, and screenHeight holds that difference.
        screenHeight = getNavigationBarHeight(displayDisplay)
        statusBarHeight = getStatusBarHeight(activity.resources)

        val content = activity.findViewById<View>(android.R.id.content) as FrameLayout
        contentView = content.getChildAt(0)
        contentView.viewTreeObserver.addOnGlobalLayoutListener { notifyKeyboardState() }
        contentLayoutParams = contentView.layoutParams as FrameLayout.LayoutParams
    }

    private fun getVisibleHeight(): Int {
        val r = Rect()
        contentView.getWindowVisibleDisplayFrame(r)
        return r.bottom - r.top
    }

    /**
     * Reads the platform status_bar_height dimension and gives 0 when the resource is not found.
     */
    fun getStatusBarHeight(resources: Resources): Int {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        var result = 0
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    fun getNavigationBarHeight(windowManager: WindowManager): Int {
        val realMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(realMetrics)
        val actualHeight = realMetrics.heightPixels

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return actualHeight - displayMetrics.heightPixels
    }

    private fun notifyKeyboardState() {
        val mVisibleHeight = getVisibleHeight()
        // Unchanged heights are skipped; without this check the requestLayout at the end would
        // retrigger the listener endlessly. lastVisibleHeight starts at 0, so the first pass
        // always proceeds.
        if (mVisibleHeight == lastVisibleHeight) {
            return
        }
        val screenHeightOffset = contentView.rootView.height - screenHeight
        // The new height simplifies to mVisibleHeight, plus statusBarHeight on Lollipop and later.
        // With rootView 2340, screenHeight 120 and visible 1300, the offset is 2220, diff is 920
        // and the height is 1300 plus the status bar.
        val diff = screenHeightOffset - mVisibleHeight

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            contentLayoutParams.height = screenHeightOffset - diff + statusBarHeight
        } else {
            contentLayoutParams.height = screenHeightOffset - diff
        }

        // The threshold is a quarter of the offset, 555 px in that example, so the 920 px gap
        // takes the first branch and small insets take the second.
        if (diff > screenHeightOffset / 4) {  // keyboard is shown
            onKeyboardHidden?.invoke(contentView.rootView.height, mVisibleHeight)
        } else {
            onKeyboardShown?.invoke(contentView.rootView.height, mVisibleHeight)
        }
        contentView.requestLayout()
        lastVisibleHeight = mVisibleHeight
    }
}
