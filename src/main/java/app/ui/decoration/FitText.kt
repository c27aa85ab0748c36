package app.ui.decoration

import android.graphics.Paint

/**
 * The words of [text] that fit in [width] on one line, and the width left over to spread between
 * them; Float.MIN_VALUE instead when there is nothing to spread (one word, or the text's last line).
 */
fun fitText(text: String, paint: Paint, spaceWidth: Float, width: Float): Array<Any> {
    var line = ""
    var used = 0f
    for (word in text.split(" ")) {
        val next = if (line.isEmpty()) paint.measureText(word) else used + spaceWidth + paint.measureText(word)
        if (line.isNotEmpty() && next > width) break
        line = if (line.isEmpty()) word else "$line $word"
        used = next
    }
    return arrayOf(line, if (' ' !in line || line.length == text.length) Float.MIN_VALUE else width - used)
}
