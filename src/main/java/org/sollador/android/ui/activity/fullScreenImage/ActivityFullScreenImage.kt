/*
 * Shows one image full screen from a URL passed in the starting intent, over a background that
 * fades in. Callers open it through start2, which stores the URL under the key that onCreate reads
 * and runs a shared-element transition from the tapped view. Touch events on the image update two
 * stored positions. Each move shifts the image and fades the background by its distance from the
 * down point, and on release that distance decides between closing the screen and snapping back.
 */
package org.sollador.android.ui.activity.fullScreenImage

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import com.quaretia.app.gapkids.R
import app.databinding.ContentImageBinding
import app.image.ImageLoader
import com.bumptech.glide.request.RequestOptions
import app.ui.base.BaseActivity
import app.ui.base.UserStatusViewModel
import kotlin.math.abs

class ActivityFullScreenImage : BaseActivity<ContentImageBinding, UserStatusViewModel>() {

    private var centerX = 0f
    private var centerY = 0f
    /**
     * Vertical raw position of the previous touch event; each move shifts the image by the change
     * from it.
     */
    private var lastRawY = 0f
    /**
     * Raw position where the current drag began; the fade and the close decision both measure from
     * it.
     */
    private var downRawY = 0f

    override val layoutId get() = R.layout.activity_fullscreen_image

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        applyTheme()
        super.onCreate(savedInstanceState)

        // The enter animation is turned off through the window transition on newer releases, or
        // otherwise by zeroing the pending activity animation.
        if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
            window.enterTransition = null
        } else {
            overridePendingTransition(0, 0)
        }

        ImageLoader.with(this)
            .load(intent.getStringExtra("_EXTRA.IMAGE_URL"))
            .apply(RequestOptions())
            .into(binding.logoImage)

        centerX = (resources.displayMetrics.widthPixels / 2).toFloat()
        centerY = (resources.displayMetrics.heightPixels / 2).toFloat()

        binding.logoImage.visibility = View.VISIBLE


        binding.contentView
            .animate()
            .alpha(1f)
            .setDuration(500)
            .start()


        // Dragging the image vertically fades the background; releasing far enough closes the screen
        binding.logoImage.setOnTouchListener { view, event ->
            when (event.action) {
                ACTION_DOWN -> {
                    lastRawY = event.rawY
                    downRawY = lastRawY
                }
                ACTION_MOVE -> {
                    val dy = event.rawY - lastRawY
                    onDragMoved(view, event.rawY, dy)
                    lastRawY = event.rawY
                }
                ACTION_UP -> {
                    // The distance is absolute, so a drag up and a drag down of the same length
                    // count the same.
                    val change = abs(event.rawY - downRawY)
                    onDragReleased(change)
                    view.performClick()
                }
            }
            // Consuming every event keeps the following MOVE and UP events coming to this
            // listener.
            true
        }
    }

    private fun onDragReleased(change: Float) {
        // A release 300 pixels from the start exceeds 250 and closes the screen; at 100 pixels the
        // image and the full background come back within 100 ms.
        if (change > DISMISS_HEIGHT) {
            onBackPressed()
        } else {

            binding.logoImage
                .animate()
                .x(0f)
                .y(0f)
                .setDuration(100)
                .start()

            binding.contentView
                .animate()
                .alpha(1f)
                .setDuration(100)
                .start()
        }
    }

    private fun onDragMoved(view: View, rawY: Float, dy: Float) {

        // Alpha falls linearly with distance, so 100 pixels gives 1 - 100/250 = 0.6; zero duration
        // applies it at once on each move.
        binding.contentView.animate()
            .alpha(1 - abs(rawY - downRawY) / DISMISS_HEIGHT)
            .setDuration(0)
            .start()

        view.animate()
            .y(view.y + dy)
            .setDuration(0)
            .start()
    }

    companion object {

        /**
         * Drag distance in pixels that both fully fades the background and, once exceeded, closes
         * the screen on release.
         */
        const val DISMISS_HEIGHT = 250f

        fun start2(activity: Activity, view: View, imageUrl: String?) {
            val intent = Intent(activity, ActivityFullScreenImage::class.java)
            intent.putExtra("_EXTRA.IMAGE_URL", imageUrl)
            val sharedImage: String = view.context.getString(R.string.pictureTransition)
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, sharedImage)
            activity.startActivity(intent, options.toBundle())
            if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
                activity.window.exitTransition = null
            }
        }
    }
}
