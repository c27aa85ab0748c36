/*
 * Shows short toasts through a custom layout instead of the default toast view. The text is set on
 * the layout's "message" TextView with a given typeface, fixed size, padding and colour. The Res
 * variant resolves the string and always uses the default typeface.
 */
package app.util

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

object ToastUtils {

    @JvmStatic
    fun showToastRes(context: Context, @StringRes stringResId: Int) {
        showToast(context, context.getString(stringResId))
    }

    @JvmStatic
    fun showToast(context: Context, message: String, typeFace: Typeface = Typeface.DEFAULT) {
        val layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated with no parent, so the layout params of its root element in the
        // XML are not applied.
        val layout: View = layoutInflater.inflate(app.R.layout.layout_toast, null)
        // makeText only supplies the context and short duration. Its default view is replaced
        // below, so the message must also be set on the custom TextView.
        val toast: Toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)

        toast.setView(layout)
        layout.setBackgroundResource(app.R.drawable.bg_toast)

        val textView: TextView = layout.findViewById<TextView>(app.R.id.message)!!

        textView.setTypeface(typeFace)
        textView.setTextSize(14f)
        textView.text = message
        textView.setPadding(KeyboardUtils.dpToPx(16), KeyboardUtils.dpToPx(16), KeyboardUtils.dpToPx(16), KeyboardUtils.dpToPx(16))
        textView.setTextColor(ContextCompat.getColor(context, app.R.color.colorPrimaryTextLight))

        toast.show()
    }
}
