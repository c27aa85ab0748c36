/*
 * Draws a TextView's text word by word on the canvas so each wrapped line fills the available
 * width, falling back to normal TextView drawing unless justification is on. onDraw splits the
 * text at newlines, uses fitText to take the part of each entry that fits, spreads the leftover
 * width over the gaps between words, and writes the rest back into the same entry for the next
 * line. When caching is on, the text is drawn into a bitmap once and that bitmap is reused on
 * later draws.
 */
package com.github.prirarel.customs

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ui.decoration.fitText

class JustifyTextView : AppCompatTextView {


    /**
     * Both constructors set a 10px bottom padding and zero on the other sides, so any padding from
     * attrs is replaced.
     */
    constructor(context: Context?) : super(context!!) {
        setPadding(0, 0, 0, 10)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        setPadding(0, 0, 0, 10)
    }

    private val paint: Paint = Paint() // help to draw text
    private var cacheEnabled: Boolean = false // help to define if cache is enable or disable
    private var justifyEnabled: Boolean = false // help to define if justifyText is enabled or disable
    /**
     * With RIGHT, each word is drawn ending at the cursor and the cursor moves leftwards; any
     * other value starts at the left padding and moves rightwards.
     */
    private var align: Paint.Align = Paint.Align.RIGHT
    /**
     * Created on the first justified draw while caching is on, and never cleared in this class.
     */
    private var cacheBitmap: Bitmap? = null

    @SuppressLint("NewApi")
    public override fun onDraw(canvas: Canvas) {

        //if justify is not enabled draw default textview
        if (!justifyEnabled) {
            super.onDraw(canvas)
            return
        }

        // canvas the text is drawn on (the cache bitmap when caching is enabled)
        var drawCanvas = canvas
        if (cacheEnabled) {
            // Once the bitmap exists, every later justified draw only copies it and returns, so
            // the layout below runs once per bitmap.
            cacheBitmap?.let {
                canvas.drawBitmap(
                        it, 0F, 0F, paint)
                return
            } ?: kotlin.run {
                // Sized to the whole view, so the coordinates below, which include padding, map
                // one-to-one onto the bitmap.
                cacheBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444)
                drawCanvas = Canvas(cacheBitmap!!)
            }
        }

        paint.color = currentTextColor
        paint.typeface = typeface
        paint.textSize = textSize

        paint.textAlign = align

        paint.flags = Paint.ANTI_ALIAS_FLAG

        //init fields
        val width = (width - this.paddingLeft - this.paddingRight).toFloat()
        var currentLineCount = 1
        // Below API 16 the line count is unlimited, so the ellipsis branch is never reached there.
        var lineLimit = Integer.MAX_VALUE
        // Used both as the first baseline and as the step between baselines.
        val lineSpacing = lineHeight - 0.5f

        // maxLines is only available from API 16
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            lineLimit = this.maxLines
        }

        //get string from textView:"text"
        val text = this.text.toString()

        //   create text lines from string, keeping each "\n" as its own entry
        val finalText = text
                .split("((?<=\n)|(?=\n))".toRegex())
                .toTypedArray()

        // Lookaround split keeps each newline as its own entry, e.g. "a\nb" gives ["a", "\n",
        // "b"], so blank lines still advance the baseline.
        var currentY = lineSpacing

        //width of a space char on paint style
        val spaceWidth = paint.measureText(" ")

        //  use each text line
        var lineIndex = 0
        // An entry can be visited several times: each pass draws one visual line of it and leaves
        // the rest in place.
        while (lineIndex < finalText.size && currentLineCount <= lineLimit) {
            val line = finalText[lineIndex]
            if (line.isEmpty()) {
                lineIndex++
                continue
            } else if (line == "\n") {
                currentY += lineSpacing
                lineIndex++
                continue
            }

            // strip leading and trailing whitespace and control chars
            val s = line.trim { it <= ' ' }

            // An entry holding only whitespace or control chars draws nothing and does not use a
            // line.
            if (s.isEmpty()) {
                lineIndex++
                continue
            }

            //  get new text : text fit zone and the space left to distribute
            val next = fitText(s, paint, spaceWidth, width)
            val textLine = next[0] as String
            val addedSpace = next[1] as Float

            //  create words from text
            val words = textLine.split(" ".toRegex()).toTypedArray()

            //extra space between words, none if text fit zone haven't spaces
            val extraSpace: Float = if (addedSpace == java.lang.Float.MIN_VALUE) {
                0f
            } else {
                // Leftover width is split evenly over the gaps, e.g. 12f left over with 4 words
                // gives 4f extra per gap.
                addedSpace / (words.size - 1)
            }

            //init x position
            var currentX = 0f

            // On the last allowed line the final word is replaced by "...", drawn at the cursor.
            words.forEachIndexed { i, word ->
                if (currentLineCount == lineLimit && i == words.size - 1) {
                    //last visible line ends with an ellipsis
                    drawCanvas.drawText("...", currentX, currentY, paint)
                } else if (i == 0) {
                    //reset position start

                    if (align == Paint.Align.RIGHT) {
                        drawCanvas.drawText(word, (this.width - this.paddingRight).toFloat(), currentY, paint)
                        currentX = (this.width - this.paddingRight).toFloat()
                    } else {
                        drawCanvas.drawText(word, this.paddingLeft.toFloat(), currentY, paint)
                        currentX = this.paddingLeft.toFloat()
                    }

                } else {

                    //draw the words
                    drawCanvas.drawText(word, currentX, currentY, paint)

                }

                if (align == Paint.Align.RIGHT
                ) {
                    // With right alignment the cursor moves left by the word, one space and the
                    // extra gap.
                    currentX -= this.paint.measureText(word) + spaceWidth + extraSpace  //継続描画用にカーソル移動
                } else {

                    //save the last pos + word width + space width
                    currentX += this.paint.measureText(word) + spaceWidth + extraSpace
                }
            }

            //limit lines
            currentLineCount++
            //if current text line is not empty, keep the part that did not fit
            if (finalText[lineIndex].isNotEmpty()) {

                //create substring from old string text (remove drawn part)
                val substring = line.substring(textLine.length)

                // The rest of the entry replaces it, e.g. "aaa bbb" with "aaa" drawn leaves "
                // bbb", which is trimmed on the next pass.
                finalText[lineIndex] = substring
                currentY += if (!substring.isEmpty()
                ) lineSpacing
                else 0f

                //stay on the same entry for the remaining text
                lineIndex--
            }

            //jump to next line
            lineIndex++
        }

        //draw the cached bitmap
        if (cacheEnabled) canvas.drawBitmap(cacheBitmap!!, 0F, 0F, paint)
    }

    /**
     * Only stores the flag read by onDraw; the superclass method is not called.
     */
    override fun setDrawingCacheEnabled(cacheEnabled: Boolean) {
        this.cacheEnabled = cacheEnabled
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)

    }

    /**
     * Only stores the value; it takes effect on the next draw.
     */
    fun setTextAlign(align: Paint.Align) {
        this.align = align
    }
}
