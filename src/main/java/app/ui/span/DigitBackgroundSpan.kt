/*
 * Replaces its characters with the same text drawn over a rounded box whose width is the measured
 * text width and whose height runs from the line's top to its bottom.
 */
package app.ui.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.core.content.ContextCompat
import com.quaretia.app.gapkids.R

/** Draws its text (a digit) in white on a rounded box of the primary colour. */
class DigitBackgroundSpan(context: Context) : ReplacementSpan() {
    private val boxColor = ContextCompat.getColor(context, R.color.colorPrimary)
    private val textColor = ContextCompat.getColor(context, R.color.colorWhite)
    /**
     * Six density-independent pixels in pixels; for example, 12 at density 2.
     */
    private val radius = 6 * context.resources.displayMetrics.density

    /**
     * The font metrics are left untouched, so the line height doesn't change.
     */
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        Math.round(paint.measureText(text, start, end))

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        // The paint is shared with the rest of the text, so its colour is restored after drawing.
        val color = paint.color
        paint.color = boxColor
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + paint.measureText(text, start, end), bottom.toFloat()), radius, radius, paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
        paint.color = color
    }
}
