/*
 * Draws a line divider between the children of a RecyclerView, using the supplied drawable or the
 * theme's listDivider. The orientation is fixed at construction and decides two things: the space
 * each item reserves in getItemOffsets, and which routine onDraw uses. In VERTICAL mode that
 * routine draws a horizontal band at each child's bottom edge, and in HORIZONTAL mode a vertical
 * band at each child's right edge. Both routines save the canvas, clip to the padding when the
 * list does, draw, and restore.
 */
package app.ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration : RecyclerView.ItemDecoration {

    private lateinit var divider: Drawable
    private var orientation: Int = 0
    private val bounds = Rect()

    /**
     * Falls back to the theme's list divider when [divider] is null.
     */
    constructor(context: Context, orientation: Int, divider: Drawable?) {
        val a = context.obtainStyledAttributes(ATTRS)
        // The theme attribute is read even when a drawable is passed in; if neither exists, the !!
        // throws a NullPointerException.
        this.divider = divider ?: a.getDrawable(0)!!
        a.recycle()
        setOrientation(orientation)
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {

        canvas.save()

        val left: Int
        val right: Int
        // With clipToPadding the divider spans only the content width, and the clip keeps dividers
        // of partly scrolled children out of the padding; otherwise it spans the full width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left, parent.paddingTop, right,
                parent.height - parent.paddingBottom
            );
        } else {
            left = 0
            right = parent.width
        }

        // The last child gets no divider
        val childCount: Int = parent.getChildCount() - 1;
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adding the translation makes the divider follow a child while an item animation
            // moves it; the band ends at the bottom of the decorated bounds, which include the
            // space reserved by getItemOffsets.
            val bottom: Int = bounds.bottom + Math.round(child.getTranslationY());
            val top: Int = bottom - divider.intrinsicHeight;
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }

        canvas.restore()
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()

        val top: Int
        val bottom: Int
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(
                parent.paddingLeft, top,
                parent.width - parent.paddingRight, bottom
            );
        } else {
            top = 0
            bottom = parent.height
        }

        // The first child gets no divider
        val childCount = parent.childCount;
        // Each child from index 1 onward gets a band intrinsicWidth wide, ending at its right
        // decorated edge plus its horizontal translation.
        for (i in 1 until childCount) {
            val child = parent.getChildAt(i)
            parent.layoutManager?.getDecoratedBoundsWithMargins(child, bounds)
            val right: Int = bounds.right + Math.round(child.translationX)
            val left = right - divider.intrinsicWidth
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }

        canvas.restore()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (orientation == VERTICAL) {
            // Every item reserves intrinsicHeight below itself, so a 2px drawable gives outRect
            // (0, 0, 0, 2); the other branch reserves intrinsicWidth to the right instead.
            outRect[0, 0, 0] = divider.intrinsicHeight
        } else {
            outRect[0, 0, divider.intrinsicWidth] = 0
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a layout manager there are no laid-out children to decorate, so nothing is
        // drawn.
        if (parent.layoutManager == null) {
            return
        }
        if (orientation == VERTICAL) {
            drawVertical(canvas, parent)
        } else {
            drawHorizontal(canvas, parent)
        }
    }

    private fun setOrientation(orientation: Int) {
        // Only the two companion constants pass; any other value makes the constructor throw
        // IllegalArgumentException.
        require(!(orientation != HORIZONTAL && orientation != VERTICAL)) { "Invalid orientation. It should be either HORIZONTAL or VERTICAL" }
        this.orientation = orientation
    }

    companion object {
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }

}
