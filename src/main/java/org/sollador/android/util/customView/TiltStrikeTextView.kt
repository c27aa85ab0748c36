/*
 * A text view that draws a single diagonal stroke over its normal text, from near the bottom-left
 * corner to near the top-right corner. Both constructors build the Paint through initPaint before
 * any drawing happens. The defaults are black and one density-independent pixel, and styled
 * attributes set in XML can override either one.
 */
package org.sollador.android.util.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.quaretia.app.gapkids.R
import core.base.common.modules.view.extensions.dp

class TiltStrikeTextView : AppCompatTextView {

    private val strokeColor: Int = Color.BLACK
    /**
     * One dp converted to pixels for the current display, so on a density of 2 this is 2f.
     */
    private val strokeWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics
    )

    lateinit var paint: Paint

    constructor(context: Context) : super(context) {
        initPaint(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initPaint(context, attrs)
    }

    fun initPaint(context: Context, attrs: AttributeSet?) {
        paint = Paint()
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.color = strokeColor
        paint.strokeWidth = strokeWidth
        // Without attrs the defaults stay. With attrs, indexCount and getIndex visit only the
        // attributes actually set, so an unset width keeps the default.
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.TiltStrikeTextView, 0, 0).apply {
                val totalCount = indexCount
                if (totalCount > 0) {
                    for (i in 0 until totalCount) {
                        // Index 0 is the stroke color, index 1 the stroke width.
                        when (val index = getIndex(i)) {
                            0 ->
                                paint.color =
                                    getColor(index, strokeColor)
                            1 ->
                                paint.strokeWidth =
                                    getDimension(index, strokeWidth)
                        }
                    }
                }
                // Returns the TypedArray to the framework, so it must not be read after this call.
                recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Diagonal strike from the lower left to the upper right corner.
        canvas.apply {
            // Each end is moved 2.dp inward vertically, which keeps the stroke off the top and
            // bottom edges while it spans the full width.
            drawLine(
                0f,
                height - 2.dp,
                width.toFloat(),
                0f + 2.dp,
                paint
            )
        }
    }
}
