/*
 * Builds snackbars restyled to show at the top of the screen, with a light background and centred
 * black text. The Res variant only resolves the string first. The snackbar is returned without
 * being shown, so the caller must call show().
 */
package app.util

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar

object SnackbarUtils {

    @JvmStatic
    fun makeSnackbarRes(view: View, @StringRes stringResId: Int, duration: Int): Snackbar {
        return makeSnackbar(view, view.context.resources.getString(stringResId), duration)
    }

    @JvmStatic
    fun makeSnackbar(view: View, message: String?, duration: Int): Snackbar {
        // A null message becomes an empty text, because Snackbar.make needs a non-null text.
        val snackbar = Snackbar.make(view, message ?: "", duration)
        val snackbarTextView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)!!

        // The cast requires the snackbar's view to use FrameLayout.LayoutParams. With another
        // layout-params type it throws ClassCastException.
        val layoutParams = snackbar.view.layoutParams as FrameLayout.LayoutParams
        // TOP gravity plus the top margin moves the bar below the top edge, and the side margins
        // keep it off the screen sides.
        layoutParams.gravity = Gravity.TOP
        layoutParams.topMargin = KeyboardUtils.dpToPx(44)
        layoutParams.marginStart = KeyboardUtils.dpToPx(8)
        layoutParams.marginEnd = KeyboardUtils.dpToPx(8)

        snackbar.view.layoutParams = layoutParams
        snackbar.view.setBackgroundColor(ContextCompat.getColor(view.context, app.R.color.colorDefaultBackgroundLight))
        // Both the alignment and the gravity are set so the text centres whichever one the
        // TextView uses.
        snackbarTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        snackbarTextView.gravity = Gravity.CENTER_HORIZONTAL
        snackbarTextView.setTextColor(ContextCompat.getColor(view.context, app.R.color.colorBlack))

        return snackbar
    }
}
