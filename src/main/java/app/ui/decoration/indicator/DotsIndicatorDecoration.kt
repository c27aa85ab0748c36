/*
 * Paints a row of dot indicators over a horizontally scrolling RecyclerView, one dot per adapter
 * item, centred horizontally and 32dp above the bottom. onDrawOver first draws every dot in the
 * inactive colour. It then finds the first visible item and how far that item has scrolled off to
 * the left. From that it paints the active colour over the item's dot and the next dot in
 * proportion. Dots are laid out from right to left, so position 0 is the rightmost, and one shared
 * Paint is recoloured before each pass.
 */
package app.ui.decoration.indicator

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DotsIndicatorDecoration : RecyclerView.ItemDecoration() {

    private val activeColor = Color.parseColor("#FFFFFF")

    private val inactiveColor = Color.parseColor("#777777")

    private val bottomMargin = (32 * density).toInt()

    private val strokeWidth = 6 * density // 6DP
    private val dotWidth = 2 * density // 2DP
    private val dotSpacing = 12 * density // 12DP

    private val interpolator = AccelerateDecelerateInterpolator()

    private val paint = Paint()

    init {
        // Round caps extend each 2dp line by half the 6dp stroke at both ends, so every short
        // segment renders as a rounded dot.
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
    }

    private fun drawActiveIndicator(
        canvas: Canvas,
        x: Float,
        y: Float,
        position: Int,
        progress: Float,
        itemCount: Int
    ) {
        paint.color = activeColor
        // When the first visible item sits exactly at its left edge, only its own dot is filled.
        val drawTimes = progress == 0f
        val currentDotSpacing = (dotSpacing + dotWidth)
        if (drawTimes) canvas.drawLine(
            x - currentDotSpacing * position,
            y,
            x - currentDotSpacing * position - dotWidth,
            y,
            paint
        ) else {
            // Mid-scroll the current dot's fill shrinks toward its far end while the next dot,
            // 14dp to the left, fills from its near end; at progress 0.5 each dot is half filled.
            canvas.drawLine(
                x - position * currentDotSpacing - progress * dotWidth,
                y,
                x - position * currentDotSpacing - dotWidth,
                y,
                paint
            )
            // The last item has no next dot to fill.
            if (position < itemCount - 1) {
                canvas.drawLine(
                    x - position * currentDotSpacing - currentDotSpacing,
                    y,
                    x - position * currentDotSpacing - currentDotSpacing - progress * dotWidth,
                    y,
                    paint
                )
            }
        }
    }

    private fun drawInactiveIndicators(canvas: Canvas, x: Float, y: Float, itemCount: Int) {
        paint.color = inactiveColor
        val xReverse = (dotWidth + dotSpacing)
        var localItemCount = itemCount
        var separation = x
        // This guard on the do-while means an empty adapter draws no dots.
        if (localItemCount > 0) {
            do {
                canvas.drawLine(separation, y, separation - dotWidth, y, paint)
                separation -= xReverse
                localItemCount--
            } while (localItemCount > 0)
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        val indicatorX: Float
        val itemCount: Int
        // The non-null assertion here and the cast below require an adapter and a
        // LinearLayoutManager, or drawing throws.
        val adapter = parent.adapter!!
        itemCount = adapter.itemCount
        // Example: 3 items with 2dp dots and 12dp gaps give 24 + 6 = 30dp; on a 360dp-wide list
        // indicatorX = 165 + 30 = 195dp, the right end of the row, and the dots start at 195, 181
        // and 167dp.
        val indicatorSpacingBetweenMargins = (dotSpacing * Math.max(0, itemCount - 1)) + itemCount * dotWidth
        indicatorX = (parent.width - indicatorSpacingBetweenMargins) / 2.0f + indicatorSpacingBetweenMargins
        val indicatorPosY = (parent.height - bottomMargin).toFloat()
        drawInactiveIndicators(canvas, indicatorX, indicatorPosY, itemCount)
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val activePosition = layoutManager.findFirstVisibleItemPosition()
        // With no visible item only the inactive dots are drawn.
        if (activePosition == RecyclerView.NO_POSITION) return
        val activeChild = layoutManager.findViewByPosition(activePosition)!!
        val left = activeChild.left
        val width = activeChild.width
        // Progress is how far the child has scrolled off the left edge as a fraction of its width,
        // then eased; a child at left -540 with width 1080 gives 0.5, which the interpolator maps
        // to 0.5.
        drawActiveIndicator(
            canvas,
            indicatorX,
            indicatorPosY,
            activePosition,
            interpolator.getInterpolation(left * -1 / width.toFloat()),
            itemCount
        )
    }

    companion object {
        /**
         * Density comes from the system resources, so dp values are converted without a Context.
         */
        val density = Resources.getSystem().displayMetrics.density

    }
}
