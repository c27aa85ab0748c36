/*
 * Data-binding adapters for XML attributes. selected switches a TextView between bold and normal
 * iran_yekan text at two sizes, and colorCondition picks one of two colours. drawableStart,
 * drawableTop, drawableEnd and svgBackground load resources through AppCompatDrawableManager, and
 * imageResourceId sets an image. JvmStatic makes each one a static method that the generated
 * binding code can call.
 */
package app.common

import android.graphics.Typeface.BOLD
import android.graphics.Typeface.NORMAL
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.quaretia.app.gapkids.R

object BindingUtils {
    @BindingAdapter("selected")
    @JvmStatic
    fun setSelectedStyle(textView: TextView, selected: Boolean) {
        if (selected) {
            textView.setTypeface(
                ResourcesCompat.getFont(textView.context, R.font.iran_yekan),
                BOLD
            )
            // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being
            // scaled a second time.
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                textView.context.resources.getDimension(R.dimen.selectedCategoryTextSize)
            )
        } else {
            textView.setTypeface(ResourcesCompat.getFont(textView.context, R.font.iran_yekan), NORMAL)
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                textView.context.resources.getDimension(R.dimen.unSelectedCategoryTextSize)
            )
        }
    }

    /**
     * All three attributes must be bound together for this adapter to apply, because the
     * annotation leaves requireAll at its default.
     */
    @BindingAdapter("colorCondition", "colorFirst", "colorSecond")
    @JvmStatic
    fun setTextColorByCondition(
        textView: TextView,
        condition: Boolean,
        @ColorInt colorFirst: Int,
        @ColorInt colorSecond: Int
    ) {
        if (condition) {
            textView.setTextColor(colorFirst)
        } else {
            textView.setTextColor(colorSecond)
        }
    }

    @BindingAdapter("drawableEnd")
    @JvmStatic
    fun setDrawableEnd(textView: TextView, drawableResId: Int) {
        // A resource id of 0 or less leaves the current drawables untouched rather than clearing
        // them.
        if (drawableResId > 0) {
            // This call replaces all four compound drawables, so the other slots are set to null.
            // If drawableEnd is combined with drawableStart or drawableTop on one view, only the
            // last one applied stays.
            textView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                AppCompatDrawableManager.get().getDrawable(textView.context, drawableResId),
                null
            )
            textView.requestLayout()
        }
    }

    @BindingAdapter("drawableStart")
    @JvmStatic
    fun setDrawableStart(textView: TextView, drawableResId: Int) {
        if (drawableResId > 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatDrawableManager.get().getDrawable(textView.context, drawableResId),
                null,
                null,
                null
            )
            textView.requestLayout()
        }
    }

    @BindingAdapter("drawableTop")
    @JvmStatic
    fun setDrawableTop(textView: TextView, drawableResId: Int) {
        if (drawableResId > 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                AppCompatDrawableManager.get().getDrawable(textView.context, drawableResId),
                null,
                null
            )
            textView.requestLayout()
        }
    }

    @BindingAdapter("imageResourceId")
    @JvmStatic
    fun setImageResourceId(imageView: ImageView, resId: Int) {
        // Only -1 is skipped here, whereas the drawable adapters skip every id of 0 or less.
        if (resId != -1)
            imageView.setImageResource(resId)
    }

    @BindingAdapter("svgBackground")
    @JvmStatic
    fun setSvgBackground(view: View, resId: Int) {
        if (resId > 0) {
            // AppCompatDrawableManager also resolves vector drawable resources, which this
            // background may be.
            view.background = AppCompatDrawableManager.get().getDrawable(view.context, resId)
        }
    }
}
