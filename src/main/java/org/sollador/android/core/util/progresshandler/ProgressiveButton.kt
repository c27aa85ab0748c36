/*
 * Wraps a MaterialButton and a looping Lottie loading animation in one FrameLayout, so a single
 * view can switch between a clickable label and a busy indicator. initialize builds both children
 * and applies the pb_ styled attributes. It adds the button first and the animation second, so the
 * animation draws on top of the button. runFirst disables the view and shows the animation, and
 * runSecond reverses this and restores the label from the stored text, so they are meant to be
 * called in that order. Clicks on the inner button are passed on to listeners set on this
 * container.
 */
package org.sollador.android.core.util.progresshandler

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo
import com.google.android.material.button.MaterialButton
import app.ui.callback.PageRequest
import com.quaretia.app.gapkids.R

class ProgressiveButton : FrameLayout, PageRequest {

    private var loadingView: LottieAnimationView? = null
    private var button: MaterialButton? = null
    /**
     * Style value that selects the theme's materialButtonStyle in initialize; with this left at 0,
     * any other pb_style value picks the unelevated style with extra padding.
     */
    private var style: Int = 0
    private val defaultStyle: Int = 1
    private val defaultHideMode: Int = 0
    private val defaultAnimationMode: Int = 1
    /**
     * Read from pb_hideMode in initialize and checked on every runFirst and runSecond call. Only
     * the default value blanks the text; any other value hides the whole button.
     */
    var hideMode: Int = defaultHideMode
    /**
     * Copy of the label kept apart from the button, because runFirst clears the button's text and
     * runSecond needs this copy to put it back.
     */
    private var text: String? = null
    private val unsetValue = -1
    /**
     * Fallback sizes used only when the matching pb_ attribute is read: 14sp for text and 3dp for
     * corners, already converted to pixels for the current screen.
     */
    private val textSize: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
    private val cornerRadius: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, resources.displayMetrics)
    private val rippleColor = Color.LTGRAY
    private val backgroundColor = Color.DKGRAY
    private val indicatorColor = Color.LTGRAY

    constructor(context: Context) : super(context) {
        initialize(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context, attrs)
    }

    override fun runFirst() {
        isEnabled = false
        // The default hide mode only clears the text; other modes hide the whole button
        if (hideMode == defaultHideMode) {
            button?.text = ""
        } else {
            button?.visibility = View.INVISIBLE
        }
        // The animation was started looping in initialize, so showing it here is enough to make it
        // run.
        loadingView?.visibility = View.VISIBLE
    }

    override fun runSecond() {
        loadingView?.visibility = View.INVISIBLE
        if (hideMode == defaultHideMode) {
            button?.text = text
        } else {
            button?.visibility = View.VISIBLE
        }
        // Re-enabling comes last, after the button is visible again, so no click can reach a
        // half-restored view.
        isEnabled = true
    }

    /**
     * Changing this property only updates the stored text, not the button. The new label appears
     * on the next runSecond call when hideMode is the default.
     */
    var buttonText: String?
        get() = text
        set(buttonText) {
            text = buttonText
        }

    /**
     * Unlike buttonText, this writes straight to the button as well, so during loading in the
     * default hide mode the label shows over the animation.
     */
    fun setText(text: CharSequence) {
        this.text = text.toString()
        button?.text = this.text
    }

    /**
     * Takes a color resource id, not a color value, and tints the button's background through its
     * tint list.
     */
    fun setButtonBackgroundColor(color: Int) {
        button?.backgroundTintList = resources.getColorStateList(color)
    }

    /**
     * The inner button covers the container and takes the touches, so the enabled state has to
     * reach it too. Otherwise runFirst would not block clicks.
     */
    override fun setEnabled(isEnabled: Boolean) {
        button?.isEnabled = isEnabled
        super.setEnabled(isEnabled)
    }

    /**
     * Uses system display metrics and truncates the result. At density 2.625, 8dp gives 21px and
     * 90dp gives 236.25, which becomes 236px.
     */
    private fun dpToPx(dp: Int): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        return (dp.toFloat() * displayMetrics.density).toInt()
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        var style = this.style

        val ta: TypedArray?
        if (attrs != null) {
            // The TypedArray stays open until the attribute loop below has finished and must not
            // be read after recycle.
            ta = context.obtainStyledAttributes(attrs, R.styleable.ProgressiveButton, 0, 0)
            style = ta!!.getInt(R.styleable.ProgressiveButton_pb_style, this.style)
        } else {
            ta = null
        }

        val small = dpToPx(8)
        val large = dpToPx(16)

        // Only the style value compared to the field decides which button style is built; the
        // padding and 90dp minimum width apply just to the other branch.
        if (style == this.style) {
            button = MaterialButton(context, null, R.attr.materialButtonStyle)
        } else {
            button = MaterialButton(context, null, R.style.Widget_MaterialComponents_Button_UnelevatedButton)
            button!!.setPadding(small, large, small, large)
            button!!.minWidth = dpToPx(90)
        }

        // The button fills the container minus an 8dp margin on each side, which leaves room for
        // the button's own shadow and ripple.
        val buttonParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        buttonParams.marginStart = small
        buttonParams.marginEnd = small
        buttonParams.topMargin = small
        buttonParams.bottomMargin = small
        button!!.layoutParams = buttonParams
        button!!.gravity = Gravity.CENTER
        // The inner button consumes every click, so a listener set on this container would never
        // fire unless clicks are forwarded from here.
        button!!.setOnClickListener { handleClick(this@ProgressiveButton, it) }

        loadingView = LottieAnimationView(context)
        // A fixed 40x30dp area in the center, sized to sit inside the button rather than fill it.
        val laParams = FrameLayout.LayoutParams(dpToPx(40), dpToPx(30))
        laParams.gravity = Gravity.CENTER
        loadingView!!.layoutParams = laParams
        loadingView!!.setAnimation("anims/loading.json")
        loadingView!!.playAnimation()
        loadingView!!.loop(true)
        loadingView!!.visibility = View.INVISIBLE

        if (ta != null) {
            val N = ta.indexCount
            if (N > 0) {
                // Only attributes actually present in the XML come up in this loop, so an unset
                // attribute keeps the button's own styled value.
                for (i in 0 until N) {
                    val attr = ta.getIndex(i)
                    when {
                        attr == R.styleable.ProgressiveButton_pb_text -> {
                            text = ta.getText(R.styleable.ProgressiveButton_pb_text).toString()
                            button!!.text = text
                        }
                        attr == R.styleable.ProgressiveButton_pb_textSize -> button!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimension(R.styleable.ProgressiveButton_pb_textSize, textSize))
                        attr == R.styleable.ProgressiveButton_pb_cornerRadius -> button!!.cornerRadius = ta.getDimension(R.styleable.ProgressiveButton_pb_cornerRadius, cornerRadius).toInt()
                        attr == R.styleable.ProgressiveButton_pb_textColor -> button!!.setTextColor(ta.getColor(R.styleable.ProgressiveButton_pb_textColor, unsetValue))
                        attr == R.styleable.ProgressiveButton_pb_fontFamily -> {
                            val fontRes = ta.getResourceId(R.styleable.ProgressiveButton_pb_fontFamily, -1)
                            if (fontRes != -1) {
                                val typeface = ResourcesCompat.getFont(context, fontRes)
                                button!!.typeface = typeface
                            }
                        }
                        attr == R.styleable.ProgressiveButton_pb_rippleColor -> {
                            button!!.rippleColor = ColorStateList.valueOf(ta.getColor(R.styleable.ProgressiveButton_pb_rippleColor, rippleColor))
                        }
                        // Sets the mode only; it takes effect on the next runFirst or runSecond
                        // call.
                        attr == R.styleable.ProgressiveButton_pb_hideMode -> hideMode = ta.getInt(R.styleable.ProgressiveButton_pb_hideMode, defaultHideMode)
                        attr == R.styleable.ProgressiveButton_pb_backgroundColor -> {
                            val bg = button!!.background
                            if (bg != null) {
                                // Tinting a wrapped background changes that drawable's color but
                                // does not touch the button's backgroundTintList, which
                                // setButtonBackgroundColor uses.
                                val wrapped = DrawableCompat.wrap(bg)
                                DrawableCompat.setTint(wrapped, ta.getColor(R.styleable.ProgressiveButton_pb_backgroundColor, backgroundColor))
                            }
                        }
                        attr == R.styleable.ProgressiveButton_pb_textAllCaps -> button!!.isAllCaps = ta.getBoolean(R.styleable.ProgressiveButton_pb_textAllCaps, true)
                        attr == R.styleable.ProgressiveButton_pb_indicatorColor -> {
                            val indicatorColor = ta.getColor(R.styleable.ProgressiveButton_pb_indicatorColor, this.indicatorColor)
                            // KeyPath "**" matches every layer of the animation. The callback
                            // ignores the frame and always returns the same filter, so all layers
                            // take the indicator color.
                            loadingView!!.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) { createTintFilter(indicatorColor, it) }
                        }
                        attr == R.styleable.ProgressiveButton_pb_leftDrawable -> {
                            val left = ContextCompat.getDrawable(context, ta.getResourceId(R.styleable.ProgressiveButton_pb_leftDrawable, -1))
                            // Bounds are in raw pixels (60x60), not dp, so the icon looks larger
                            // or smaller from one screen density to the next.
                            left?.setBounds(0, 0, 60, 60)
                            // Each setCompoundDrawables call in these branches sets the other
                            // three slots to null. When several side drawables are given, only the
                            // one processed last stays.
                            button!!.setCompoundDrawables(left, null, null, null)
                        }
                        attr == R.styleable.ProgressiveButton_pb_rightDrawable -> {
                            val right1 = ContextCompat.getDrawable(context, ta.getResourceId(R.styleable.ProgressiveButton_pb_rightDrawable, -1))
                            right1?.setBounds(0, 0, 60, 60)
                            button!!.setCompoundDrawables(null, null, right1, null)
                        }
                        attr == R.styleable.ProgressiveButton_pb_topDrawable -> {
                            val top = ContextCompat.getDrawable(context, ta.getResourceId(R.styleable.ProgressiveButton_pb_topDrawable, -1))
                            top?.setBounds(0, 0, 60, 60)
                            button!!.setCompoundDrawables(null, top, null, null)
                        }
                        attr == R.styleable.ProgressiveButton_pb_bottomDrawable -> {
                            val bottom = ContextCompat.getDrawable(context, ta.getResourceId(R.styleable.ProgressiveButton_pb_bottomDrawable, -1))
                            bottom?.setBounds(0, 0, 60, 60)
                            button!!.setCompoundDrawables(null, null, null, bottom)
                        }
                    }
                }
            }
            // Recycling returns the array to the system pool and must follow the last read from
            // ta.
            ta.recycle()
        }

        addView(button)
        addView(loadingView)
    }

    companion object {
        private fun handleClick(container: ProgressiveButton, v: View) {
            // Calls the container's listener only when one is set. callOnClick would do nothing
            // useful without one, and the button ripple still plays either way.
            if (container.hasOnClickListeners()) {
                container.callOnClick()
            }
        }

        private fun createTintFilter(color: Int, frameInfo: LottieFrameInfo<ColorFilter>): ColorFilter {
            // SRC_ATOP keeps each pixel's alpha and replaces its color. A layer's shape stays the
            // same, but it is filled with one solid color.
            return PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

}
