/*
 * Shows a points screen with invite and lottery totals, the user's invite code, and buttons that
 * open award, lottery, leaderboard and history screens inside ActivityMain. onViewCreated gets the
 * LotteryViewModel, shows one shared progress dialog, fills the static views, subscribes to four
 * LiveData streams and then requests the reward list; each observer writes its result into the
 * binding. Click handlers either push a fragment, ask the view model to load a help page or apply
 * an invite code, or use the clipboard and share sheet. The view model is cleared in
 * onDestroyView, so the calls made on it with ?. do nothing after that.
 */
package app.club

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import app.account.AccountHelper
import app.analytics.AnalyticsTracker
import app.award.fragment.FragmentAward
import app.di.j0.AwardHistoryFragment
import app.di.g0.LeaderBoardFragment
import app.di.h0.LotteryRewardFragment
import app.di.i0.LotteryCodeFragment
import app.databinding.ContentDetailBinding
import app.util.ToastUtils
import app.feature.detail.InputDialogFragment
import app.notification.helper.ParentalTimeUtil
import app.notification.helper.createMessageDialog
import app.notification.helper.createProgressDialog
import app.notification.helper.createShareDialog
import app.notification.helper.getSharePackages
import app.ui.callback.ActionPair
import app.common.showToastMessage
import app.ui.base.BaseFragment
import app.viewmodel.ViewModelHolder
import com.quaretia.app.gapkids.R
import javax.inject.Inject
import org.sollador.android.model.response.GetJoiningPointsSummaryResponse
import org.sollador.android.model.response.GetPageResponse
import org.sollador.android.model.response.GetRewardListResponse
import org.sollador.android.model.response.SettingsItem
import org.sollador.android.model.response.lottery.LotteryResponse
import org.sollador.android.ui.activity.login.ActivityLogin
import org.sollador.android.ui.activity.main.ActivityMain
import org.sollador.android.ui.activity.notificationDetails.ActivityNotificationDetails

class ClubFragment() : BaseFragment<ContentDetailBinding, LotteryViewModel>() {
    companion object factory {
        fun create(): ClubFragment {
            return ClubFragment()
        }
    }

    override val layoutId get() = R.layout.fragment_club

    /**
     * Injected holder that builds the fragment's LotteryViewModel in onViewCreated. It must be
     * injected before that call.
     */
    @Inject
    lateinit var mViewModelFactoryActivity: ViewModelHolder<LotteryViewModel>

    /**
     * A single dialog shared by the first reward-list load, the help-page load and the club-data
     * reload. Each of these shows or dismisses the same instance.
     */
    lateinit var progressDialog: Dialog

    override fun onDestroy() {
        super.onDestroy()
        if (progressDialog.isShowing)
            progressDialog.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view model along with the view. Observers are bound to viewLifecycleOwner,
        // and the next onViewCreated fetches the view model again.
        viewModel = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupViews and observeViewModel, because both read viewModel and would
        // otherwise find it null.
        viewModel = mViewModelFactoryActivity.getViewModelForFragment(this, LotteryViewModel::class)
        // Stays visible until showRewardPoints dismisses it when the first reward list arrives.
        progressDialog = createProgressDialog(requireContext()).apply { show() }
        setupViews()
        observeViewModel()
        setClickListeners()
        // Observers are already attached at this point, so the response from this request reaches
        // showRewardPoints and closes the progress dialog.
        viewModel!!.loadRewardList(5)
    }

    private fun setupViews() {
        // Sets the arrow in the start slot and the feature icon in the end slot. The argument
        // order is left, top, right, bottom.
        binding.playButton.setCompoundDrawablesWithIntrinsicBounds(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_club_arrow_down
            ),
            null,
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_gift
            ),
            null
        )
        binding.rewindButton.setCompoundDrawablesWithIntrinsicBounds(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_club_arrow_down
            ),
            null,
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_lottery
            ),
            null
        )
        binding.favoriteButton.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_lottery
            ),
            null
        )
        binding.shareButton.apply {
            // Falls back to the literal UNKNOWN when the view model, its data manager or the
            // stored invite code is missing. The copy and share handlers use the same fallback, so
            // all three show the same text.
            text = viewModel?.dataManager?.accountHelper?.getUserData(getString(R.string.inviteCode))
                ?: "UNKNOWN"
            setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_content_copy_24),
                null, null, null
            )
        }
        binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_baseline_help_24),
            null
        )
    }

    private fun loadClubData() {
        // The view model receives a pair of callbacks that show and dismiss the shared progress
        // dialog. It decides when to call them.
        viewModel?.loadJoiningPointsSummary(
            ActionPair(
                firstCallback = { progressDialog.show() },
                secondCallback = { progressDialog.dismiss() })
        )
    }


    private fun observeViewModel() {
        // showRewardPoints and showJoiningPoints both write ratingText, so whichever response
        // arrives last sets the displayed invite points.
        viewModel?.getRewardList()?.observe(viewLifecycleOwner, Observer { rewardListResponse ->
            showRewardPoints(rewardListResponse)
        })
        viewModel?.getLottery()?.observe(viewLifecycleOwner, Observer { lotteryResponse ->
            showLotteryPoints(lotteryResponse)
        })
        viewModel?.getJoiningPointsSummary()?.observe(
            viewLifecycleOwner,
            Observer { joiningPointsSummaryResponse ->
                showJoiningPoints(joiningPointsSummaryResponse)
            })
        // Fires after onHelpClick requests a page and opens a message dialog with its content.
        viewModel?.getPage()?.observe(viewLifecycleOwner, Observer { pageResponse ->
            showPageDialog(pageResponse)
        })
    }

    private fun showRewardPoints(rewardListResponse: GetRewardListResponse) {
        // The format string is filled with a signed value. For example, 35 remaining points gives
        // "+35", and a null value gives "+0".
        binding.ratingText.text = makeSpannableSubtitle(
            String.format(
                getString(R.string.n_invite_point),
                "+${rewardListResponse.remainingPoints ?: 0}"
            )
        )
        // Closes the progress dialog opened in onViewCreated, and also closes it on every later
        // reward-list update.
        progressDialog.dismiss()
    }

    private fun showLotteryPoints(lottery: LotteryResponse) {
        binding.genreText.text = makeSpannableSubtitle(
            String.format(
                getString(R.string.n_lottery_point),
                "+${lottery.total ?: 0}"
            )
        )
    }

    private fun showJoiningPoints(joiningPointsSummary: GetJoiningPointsSummaryResponse) {
        binding.ratingText.text = makeSpannableSubtitle(
            String.format(
                getString(R.string.n_invite_point),
                "+${joiningPointsSummary.totalPoint?.minus(joiningPointsSummary.spentPoint ?: 0) ?: 0}"
            )
        )
        // The invite-code card stays clickable when the flag is true or null, and is disabled only
        // when it is explicitly false.
        binding.topCard.isEnabled = joiningPointsSummary.canUseInviteCode != false
    }

    private fun showPageDialog(pageResponse: GetPageResponse?) {
        // Nothing is shown when the response or its body is null.
        pageResponse?.body?.let {
            // The body is HTML. It is rendered with the legacy mode and then turned into a plain
            // string, so markup is dropped and only text remains. The dialog cannot be cancelled;
            // it closes only through its OK button.
            createMessageDialog(
                context = requireContext(),
                cancelable = false,
                title = pageResponse.subTitle,
                message = HtmlCompat.fromHtml(
                    it,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                ).toString(),
                okTitle = R.string.ok,
                okAction = { dialog -> dialog.dismiss() }
            ).show()
        }
    }

    private fun setClickListeners() {
        // The two history icons open the same history fragment with different arguments (2 for
        // backIcon, 1 for closeIcon) under one shared tag.
        binding.bottomCard.setOnClickListener(this::onInviteShareClick)
        binding.backIcon.setOnClickListener(this::onSecondAwardHistoryClick)
        binding.closeIcon.setOnClickListener(this::onFirstAwardHistoryClick)
        binding.topCard.setOnClickListener(this::onInviteCodeClick)
        binding.shareButton.setOnClickListener(this::onCopyInviteCodeClick)
        binding.rewindButton.setOnClickListener(this::onLotteryClick)
        binding.playButton.setOnClickListener(this::onAwardClick)
        binding.favoriteIcon.setOnClickListener(this::onLeaderBoardClick)
        binding.titleText.setOnClickListener(this::onHelpClick)
        binding.forwardButton.setOnClickListener(this::onLotteryCodeClick)
    }

    private fun onHelpClick(view: View) {
        // Requests a fixed page key and shows the shared progress dialog through the callback
        // pair. The result arrives through the getPage observer.
        viewModel!!.loadPage(
            "quaretia-club",
            ActionPair(
                firstCallback = { progressDialog.show() },
                secondCallback = { progressDialog.dismiss() })
        )
    }

    private fun onLeaderBoardClick(view: View) {
        (requireActivity() as ActivityMain).addFragment(
            LeaderBoardFragment.create(),
            "FragmentLeaderBoard"
        )
    }

    private fun onAwardClick(view: View) {
        (requireActivity() as ActivityMain).addFragment(
            FragmentAward.newInstance(
                viewModel?.getRewardList()?.value?.remainingPoints ?: 0
            ),
            "FragmentAward"
        )
    }

    private fun onLotteryClick(view: View) {
        (requireActivity() as ActivityMain).addFragment(
            LotteryRewardFragment.create(),
            "FragmentLottery"
        )
    }

    private fun onCopyInviteCodeClick(view: View) {
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val inviteCode =
            viewModel?.dataManager?.accountHelper?.getUserData(getString(R.string.inviteCode))
                ?: "UNKNOWN"
        // Copies the same invite code text that setupViews puts on shareButton, using a fixed
        // label. The confirmation toast below uses a different helper depending on
        // ParentalTimeUtil.isKidsApp().
        val clip: ClipData =
            ClipData.newPlainText(
                "کد معرف",
                inviteCode
            )
        clipboard.setPrimaryClip(clip)
        if (ParentalTimeUtil.isKidsApp())
            showToastMessage(requireContext(), "کپی شد")
        else
            ToastUtils.showToast(requireContext(), "کپی شد")
    }

    private fun onInviteCodeClick(view: View) {
        // Without profile permission the tap does nothing. With permission but no account, or when
        // the view model is not in user mode, the login screen is opened with request code 8001.
        if (viewModel?.hasProfilePermission() == true) {
            if (AccountHelper.hasAccount(context!!) && viewModel?.isUserMode() == true) {
                val title = getString(R.string.invite_code_dialog_title)
                val hint = getString(R.string.invite_code_hint)
                // The input dialog hands back itself, a progress handler, the typed code and a
                // result TextView. The view model uses the handler while it applies the code and
                // then calls one of the two callbacks below.
                InputDialogFragment.newInstance(null, title, hint) { dialog, progressHandler, input, txtResult ->
                    viewModel?.useInviteCode(
                        progressHandler,
                        input,
                        onSuccess = {
                            if (dialog != null && dialog.isShowing) {
                                txtResult.setTextColor(
                                    ContextCompat.getColor(
                                        activity!!,
                                        R.color.colorGreen
                                    )
                                )
                                txtResult.text = "کد معرف اعمال شد"
                                txtResult.visibility = View.VISIBLE

                                // Waits 1500 ms so the green success message stays visible. After
                                // that, only if the dialog is still open, it closes the dialog,
                                // reloads the point summary and opens the notification details
                                // screen with the success message.
                                Handler().postDelayed({
                                    if (dialog.isShowing) {
                                        dialog.dismiss()
                                        loadClubData()
                                        ActivityNotificationDetails.start(activity!!, message = it)
                                    }
                                }, 1500)
                            }
                        },
                        onError = { error ->
                            if (dialog != null && dialog.isShowing) {
                                txtResult.setTextColor(
                                    ContextCompat.getColor(
                                        activity!!,
                                        R.color.colorTextError
                                    )
                                )
                                txtResult.text = error
                                txtResult.visibility = View.VISIBLE
                            }
                        }
                    )
                }.show(childFragmentManager, "fragmentInputDialog")
            } else ActivityLogin.start(
                activity!!,
                1,
                reqCode = 8001
            )
        }
    }

    private fun onFirstAwardHistoryClick(view: View) {
        (requireActivity() as ActivityMain).addFragment(
            AwardHistoryFragment.create(1),
            "FragmentAwardHistory"
        )
    }

    private fun onSecondAwardHistoryClick(view: View) {
        (requireActivity() as ActivityMain).addFragment(
            AwardHistoryFragment.create(2),
            "FragmentAwardHistory"
        )
    }

    private fun onInviteShareClick(view: View) {
        AnalyticsTracker.logButtonClick("club_club_share")
        // Builds the share text from the stored invite template by replacing every "_code_" with
        // the invite code. For example, "Join with _code_" becomes "Join with AB12". If the
        // template setting is missing, an empty body is shared.
        createShareDialog(
            context = requireContext(),
            body = viewModel?.dataManager?.preferences?.getString(
                SettingsItem.SettingKey.INVITE_FRIENDS_TEMPLATE.value,
                ""
            )?.replace(
                Regex("_code_"),
                viewModel?.dataManager?.accountHelper?.getUserData(getString(R.string.inviteCode))
                    ?: "UNKNOWN"

            ).orEmpty(),
            packageList = getSharePackages()
        ).show()
    }

    // Shrinks everything after the first line of the subtitle.
    private fun makeSpannableSubtitle(subTitle: String): SpannableString {
        val spannable = SpannableString(subTitle)
        // The split point is the length of the first line. For "+35\npoints" it is 3, so the span
        // covers "\npoints". A subtitle with no newline gets an empty span and keeps its normal
        // size.
        val end = subTitle.split("\n")[0].length
        spannable.setSpan(
            RelativeSizeSpan(0.7f),
            end,
            subTitle.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    private fun onLotteryCodeClick(view: View) {
        (activity as ActivityMain).addFragment(
            LotteryCodeFragment.create(),
            "FragmentLotteryCode"
        )
    }


}
