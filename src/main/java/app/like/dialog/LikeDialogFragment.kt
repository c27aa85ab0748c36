/*
 * Shows a full-screen, transparent radial menu opened at a screen point passed in through
 * newInstance, with a like and a dislike button that fan out around a central close button.
 * onCreateDialog supplies the bare window. onViewCreated then places the icon group at the point,
 * picks button angles by screen region and animates the buttons outward. Tapping the centre,
 * either choice or the overlay collapses the buttons back and dismisses the dialog when that
 * animation ends. The choice is reported through likeCallback or dislikeCallback, which the caller
 * sets.
 */
package app.like.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.databinding.FragmentLikeBinding
import app.ui.base.BaseDialogFragment
import app.ui.base.BaseViewModel
import app.util.KeyboardUtils
import com.quaretia.app.gapkids.R

class LikeDialogFragment : BaseDialogFragment<FragmentLikeBinding, BaseViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_like

    /**
     * The dialog is not cancelable, so back presses and outside taps do nothing, and dismissal
     * comes only from the collapse animation. An attached activity is required because activity!!
     * throws otherwise.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        val layout = RelativeLayout(activity!!)
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val alertDialog = Dialog(activity!!)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setContentView(layout)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window?.attributes?.windowAnimations =
            R.style.DialogNoAnimation
        alertDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return alertDialog
    }

    var likeCallback: (() -> Unit)? = null
    var dislikeCallback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These are declared outside the posted block so the click listeners below read the angles
        // it sets, and a tap before that block runs collapses with angles of 0f.
        var angle_like = 0f
        var angle_dislike = 0f

        // The work is deferred with post so it runs after the view has been attached and laid out.
        binding.iconGroupLayout.post {

            // The coordinates are compared with these dp-converted values, so they are treated as
            // pixels. 80dp is the open radius, 90dp and 165dp are the left and top region edges,
            // and 114dp is how far the group's top-left corner sits up and left of the point.
            val _90 = KeyboardUtils.dpToPx(80)
            val right = KeyboardUtils.dpToPx(90)
            val _50 = KeyboardUtils.dpToPx(114)
            val bottom = KeyboardUtils.dpToPx(165)

            var index_x = 0
            var index_y = 0

            // Without arguments, both coordinates stay 0 and the top-left region is used.
            arguments?.let {
                index_x = it.getInt(KEY_X)
                index_y = it.getInt(KEY_Y)
            }

            // Pick the button angles depending on which screen area the dialog was opened from
            angle_like = when {
                // For example, a tap at about 60dp across and 400dp down matches only index_x <
                // right, giving like 40 and dislike 90. A tap in the top-left region gets 90 and
                // 140, so both buttons swing right and downward.
                index_y < bottom && index_x < right -> 90f
                index_x < right -> 40f
                index_y < bottom -> 220f
                else -> 320f
            }
            angle_dislike = when {
                index_y < bottom && index_x < right -> 140f
                index_x < right -> 90f
                index_y < bottom -> 140f
                else -> 40f
            }

            binding.iconGroupLayout.apply {
                x = (index_x - _50).toFloat()
                y = (index_y - _50).toFloat()
            }
            // These copies are used by the delayed expansion, while the click listeners read the
            // vars.
            val angle_like1 = angle_like
            val angle_dislike1 = angle_dislike

            // After 300ms, circle constraints move both buttons to 80dp from btn_close at their
            // chosen angles, animated over 200ms.
            binding.iconGroupLayout.postDelayed({
                ConstraintSet().apply {
                    clone(binding.iconGroupLayout)
                    constrainCircle(R.id.btn_like, R.id.btn_close, _90, angle_like1)
                    constrainCircle(R.id.btn_dislike, R.id.btn_close, _90, angle_dislike1)
                }.also { constraintSet ->
                    AutoTransition().apply {
                        duration = 200
                    }.let {
                        TransitionManager.beginDelayedTransition(binding.iconGroupLayout, it)
                    }
                    constraintSet.applyTo(binding.iconGroupLayout)
                }
            }, 300)
        }
        // Collapsing sets the radius to 0 so both buttons slide back onto btn_close, and the
        // dialog is dismissed only in onTransitionEnd, after the 200ms animation.
        binding.firstIcon.setOnClickListener {
            ConstraintSet().apply {
                clone(binding.iconGroupLayout)
                constrainCircle(R.id.btn_like, R.id.btn_close, 0, angle_like)
                constrainCircle(R.id.btn_dislike, R.id.btn_close, 0, angle_dislike)
            }.also { constraintSet ->
                AutoTransition().apply {
                    duration = 200
                    addListener(object : Transition.TransitionListener {
                        override fun onTransitionStart(transition: Transition) {
                        }

                        override fun onTransitionEnd(transition: Transition) {
                            dialog?.dismiss()
                        }

                        override fun onTransitionCancel(transition: Transition) {
                        }

                        override fun onTransitionPause(transition: Transition) {
                        }

                        override fun onTransitionResume(transition: Transition) {
                        }
                    })
                }.let {
                    TransitionManager.beginDelayedTransition(binding.iconGroupLayout, it)
                }
                constraintSet.applyTo(binding.iconGroupLayout)
            }
        }
        // The chosen icon is filled and raised above the other so it stays on top while both
        // collapse. The callback fires right away, before the dismissal completes.
        binding.thirdIcon.setOnClickListener {
            binding.thirdIcon.setImageResource(R.drawable.ic_like_fill)
            ViewCompat.setElevation(binding.secondIcon, 0f)
            ViewCompat.setElevation(binding.thirdIcon, 1f)
            binding.firstIcon.callOnClick()
            likeCallback?.invoke()
        }
        // This mirrors the like handler but raises secondIcon and reports through dislikeCallback.
        binding.secondIcon.setOnClickListener {

            binding.secondIcon.setImageResource(R.drawable.ic_like_fill)
            ViewCompat.setElevation(binding.thirdIcon, 0f)
            ViewCompat.setElevation(binding.secondIcon, 1f)
            binding.firstIcon.callOnClick()
            dislikeCallback?.invoke()
        }
        // Tapping the backdrop collapses and dismisses the menu the same way as the centre icon,
        // without reporting a choice.
        binding.overlayLayout.setOnClickListener {
            binding.firstIcon.callOnClick()
        }
    }


    companion object {

        const val KEY_X = "_EXTRA.X"
        const val KEY_Y = "_EXTRA.Y"

        /**
         * The point is stored in the fragment arguments, so it is read again when the view is
         * recreated.
         */
        fun newInstance(index_x: Int, index_y: Int) =
            LikeDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_X, index_x)
                    putInt(KEY_Y, index_y)
                }
            }
    }
}
