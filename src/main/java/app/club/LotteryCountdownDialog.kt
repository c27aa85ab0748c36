/*
 * Shows a full-screen lottery dialog with the player's score against the minimum, a star rating of
 * progress, a day/hour/minute countdown to the draw and an invite-a-friend share action. Its data
 * travels in the fragment arguments written by newInstance. onViewCreated uses them in a fixed
 * order: scores, countdown, click handlers, then the guest check. The view model supplies the user
 * mode, the invite code and the share template. When the view model is null, the guest check does
 * nothing and the share text is empty.
 */
package app.club

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import app.databinding.LotteryBindingBase
import app.ui.base.BaseDialogFragment
import app.ui.base.BaseViewModel
import app.ui.span.DigitBackgroundSpan
import app.notification.helper.createShareDialog
import app.notification.helper.getSharePackages
import com.quaretia.app.gapkids.R
import org.sollador.android.model.response.SettingsItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import timber.log.Timber

class LotteryCountdownDialog : BaseDialogFragment<LotteryBindingBase, BaseViewModel>() {
    companion object Factory {
        /**
         * Puts every display value into the arguments; a null reward is later shown as an empty
         * string.
         */
        fun newInstance(userScore: Int, minimumScore: Int, lotteryDate: String, reward: String?) =
            LotteryCountdownDialog().apply {
                arguments = bundleOf(
                    "user_score" to userScore,
                    "minimum_score" to minimumScore,
                    "lottery_date" to lotteryDate,
                    "reward" to reward
                )
            }
    }

    private fun bindScores() {
        binding.scoreText.text =
            styleSecondLine(
                String.format(
                    getString(R.string.your_score_x),
                    arguments?.getInt("user_score") ?: 0
                )
            )
        binding.minimumScoreText.text =
            styleSecondLine(String.format(getString(R.string.need_score_x), arguments?.getInt("minimum_score")))

        // Points still missing are the minimum minus the score, with absent arguments read as 0.
        // For example, a minimum of 100 and a score of 40 leave 60. A score at or above the
        // minimum gives zero or less and hides the reminder row.
        val userMoreScore = (arguments?.getInt("minimum_score") ?: 0) - (arguments?.getInt("user_score") ?: 0)
        if (userMoreScore > 0) {
            binding.remainingPointsText.text =
                String.format(getString(R.string.you_need_another_x_points), userMoreScore)
            binding.remainingPointsLayout.visibility = View.VISIBLE
        } else {
            getString(R.string.congratulations_you_have_reached_the_minimum_lottery_score)
            binding.remainingPointsLayout.visibility = View.GONE
        }
        // A reached minimum shows all five stars; otherwise the rating is proportional, so 40 of
        // 100 gives 40 * 5 / 100 = 2.0 stars.
        binding.scoreRating.rating = when {
            userMoreScore <= 0 -> 5F
            else -> calcRating(arguments?.getInt("minimum_score") ?: 0, arguments?.getInt("user_score") ?: 0)
        }
        binding.inviteRewardText.text = String.format(
            getString(R.string.win_x_by_invite_your_friend),
            arguments?.getString("reward") ?: ""
        )
    }

    private fun calcRating(minimumScore: Int, userScore: Int): Float = (userScore * 5f) / minimumScore

    /**
     * Shrinks the text from the first line break to the end to 60% size, so the first line keeps
     * full size; without a newline, split returns the whole string and the span is empty.
     */
    private fun styleSecondLine(format: String): SpannableString {
        val spannable = SpannableString(format)
        spannable.setSpan(
            RelativeSizeSpan(0.6f),
            format.split("\n")[0].length,
            format.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Each countdown digit is appended after a space as a five-character chunk, and a
     * DigitBackgroundSpan covers that chunk. Each colon becomes a plain spaced colon, so 03:00:00
     * shows three boxed pairs.
     */
    private fun showCountdownDigits() {
        val countdown: CharSequence = formatCountdown(arguments?.getString("lottery_date"))
        val lotteryString = SpannableStringBuilder()
        countdown.withIndex().forEach {
            // The separators get no digit background.
            if (it.value != ':') {
                lotteryString.append(" ")
                val tempString = "  ${it.value}  "
                lotteryString.append(tempString)
                lotteryString.setSpan(
                    DigitBackgroundSpan(requireContext()),
                    lotteryString.length - tempString.length,
                    lotteryString.length - tempString.length + tempString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                lotteryString.append(" ${it.value} ")
            }
        }

        binding.countdownText.text = lotteryString
    }

    /**
     * Builds a title-less dialog around an empty full-size RelativeLayout. The window has a
     * transparent background, the no-animation style and full width and height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val relativeLayout = RelativeLayout(requireActivity())
        val params: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        relativeLayout.layoutParams = params
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(relativeLayout)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.DialogNoAnimation
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        return dialog
    }

    override val layoutId: Int get() = R.layout.fragment_lottery_countdown

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // hideForGuest runs last because bindScores may make the remaining-points row visible; run
        // earlier, that row would reappear for guests.
        super.onViewCreated(view, savedInstanceState)
        bindScores()
        showCountdownDigits()
        setClickListeners()
        hideForGuest()
    }

    /**
     * Both today and the lottery date are parsed with the day-only pattern, so both sit at local
     * midnight. The gap is normally whole days with hours and minutes at 00, so a date three days
     * ahead gives 03:00:00.
     */
    private fun formatCountdown(lotDate: String?): String {
        try {
            val currentTime: String =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

            // A null lottery date shows 00:00:00.
            return if (lotDate != null) {
                val date1: Date? = dateFormat.parse(currentTime)
                val date2: Date? = dateFormat.parse(lotDate)

                var diff: Long = (date2?.time ?: 0) - (date1?.time ?: 0)

                // Days, then hours, then minutes are taken off diff in turn, so each unit only
                // sees the remainder.
                val day = TimeUnit.MILLISECONDS.toDays(diff).toInt().toLong()
                diff -= day * 24 * 60 * 60 * 1000
                val hour = TimeUnit.MILLISECONDS.toHours(diff).toInt().toLong()

                diff -= hour * 60 * 60 * 1000
                val minute = TimeUnit.MILLISECONDS.toMinutes(diff).toInt().toLong()

                // Each part below is clamped at 0 and padded by %2s with spaces turned to zeros,
                // so 5 becomes 05. A past date gives 00:00:00, and more than 99 days shows three
                // digits.
                diff -= minute * 60 * 1000
                "${String.format("%2s", if(day<0) 0 else day).replace(' ', '0')}" +
                        ":${String.format("%2s", if(hour<0) 0 else hour).replace(' ', '0')}" +
                        ":${String.format("%2s", if(minute<0) 0 else minute).replace(' ', '0')}"

            } else
                "00:00:00"
        } catch (e: Exception) {
            // An unparseable lottery date lands here and the countdown falls back to all zeros.
            Timber.e("dateDiffFromNow : ${e.localizedMessage}")
            return "00:00:00"
        }
    }

    /**
     * Only the exact user mode GUEST swaps the score views for the guest block; any other value
     * leaves the views as bindScores set them.
     */
    private fun hideForGuest() {
        val userMode =
            viewModel?.dataManager?.accountHelper?.getUserData(getString(R.string.userMode))
        if (userMode == "GUEST") {
            binding.scoreLayout.visibility = View.GONE
            binding.minimumScoreText.visibility = View.GONE
            binding.ratingTitle.visibility = View.GONE
            binding.ratingLayout.visibility = View.GONE
            binding.scoreText.visibility = View.GONE
            binding.scoreRating.visibility = View.GONE
            binding.remainingPointsText.visibility = View.GONE
            binding.remainingPointsLayout.visibility = View.GONE
            binding.inviteLayout.visibility = View.GONE
            binding.guestTitle.visibility = View.VISIBLE
            binding.guestLayout.visibility = View.VISIBLE
            binding.guestImage.visibility = View.VISIBLE
        }
    }

    private fun setClickListeners() {
        binding.dismissButton.setOnClickListener { onDismissClicked(it) }
        binding.closeButton.setOnClickListener { onCloseClicked(it) }
        binding.inviteButton.setOnClickListener { onShareInviteClicked(it) }
        // The empty listener makes the guest block clickable, so taps on it are consumed instead
        // of reaching views underneath.
        binding.guestLayout.setOnClickListener { ignoreClick(it) }
    }

    private fun ignoreClick(it: View) {}

    private fun onDismissClicked(v: View) {
        dismiss()
    }

    private fun onCloseClicked(v: View) {
        dismiss()
    }

    /**
     * Every _code_ in the stored invite template is replaced with the user's invite code, or with
     * UNKNOWN when none is stored. A missing template or view model gives an empty text, and the
     * share dialog is still shown.
     */
    private fun onShareInviteClicked(v: View) {
        val template = viewModel?.dataManager?.preferencesManager
            ?.getString(SettingsItem.SettingKey.INVITE_FRIENDS_TEMPLATE.value, "")
            ?.replace(
                Regex("_code_"),
                viewModel?.dataManager?.accountHelper?.getUserData(getString(R.string.inviteCode))
                    ?: "UNKNOWN"
            ) ?: ""
        createShareDialog(
            requireContext(),
            template,
            packages = getSharePackages()
        ).show()
    }
}
