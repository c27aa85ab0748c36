package app.reward.details

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import app.databinding.CardItemBinding
import app.notification.helper.createProgressDialog
import app.ui.base.BaseVmFragment
import app.util.SnackbarUtils
import app.image.ImageLoader
import app.viewmodel.ViewModelHolder
import com.quaretia.app.gapkids.R
import com.google.android.material.snackbar.Snackbar
import org.sollador.android.model.response.RewardListItem
import org.sollador.android.model.response.SendRewardResponse

/**
 * [AwardDetailsFragment] shows the details of a reward item.
 */
class AwardDetailsFragment :
    BaseVmFragment<CardItemBinding, AwardDetailsViewModel>() {
    lateinit var mViewModelFactoryActivity: ViewModelHolder<AwardDetailsViewModel>
    /**
     * Gets the layout resource id [R.layout.fragment_award_details].
     */
    override fun getLayoutId(): Int
        = R.layout.fragment_award_details

    private val progressDialog: Dialog by lazy { createProgressDialog(requireContext()) }

    /**
     * Called when the view previously created by [onCreateView] has been fully created and its state restored.
     * @param view the View returned by [onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = mViewModelFactoryActivity.getViewModelForFragment(
            this, AwardDetailsViewModel::class
        )
        bindRewardDetails()
        observeRewardResult()
        setClickListeners()

    }
    /**
     * Called when the fragment is no longer in use.  This is called
     * after [.onStop] and before [.onDetach].
     */
    override fun onDestroy() {
        super.onDestroy()
        if (progressDialog.isShowing) progressDialog.dismiss()
    }
    /**
     * Called when the view previously created by [.onCreateView] has
     * been detached from the fragment.  The next time the fragment needs
     * to be displayed, a new view will be created.  This is called
     * after [.onStop] and before [.onDestroy].  It is called
     * *regardless* of whether [.onCreateView] returned a
     * non-null view.  Internally it is called after the view's state has
     * been saved but before it has been removed from its parent.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel = null
    }

    private fun bindRewardDetails() {
        arguments?.getParcelable<RewardListItem>("data")?.let { listItem ->
            ImageLoader.with(this).load(listItem.imageUrl).into(binding.imageRight)
            listItem.images?.let { list ->
                if (list.lastIndex >= 1)
                    ImageLoader.with(this).load(list[list.lastIndex])
                        .into(binding.imageLeft)
            }
            binding.textSubtitle.text = String.format(getString(R.string.required_score_x), listItem.requiredScore)
            binding.textBody.text = listItem.description
            binding.buttonPositive.isEnabled = listItem.canRedeem ?: false
            when (listItem.type) {
                "وجه نقد" -> {
                    val cashSpan = String.format(getString(R.string.cash_award_details), listItem.cashAmount)
                    highlightBullets(cashSpan)
                }
                "اینترنت" -> {
                    val cashSpan = String.format(getString(R.string.internet_award_details), listItem.internetVolume,listItem.internetValidity,listItem.internetOperator)
                    highlightBullets(cashSpan)
                }
                "اشتراک" -> {
                    binding.cardRoot.visibility = View.GONE
                    binding.dividerView.visibility = View.GONE

                }
                "شارژ" -> {
                    binding.cardRoot.visibility = View.GONE
                    binding.dividerView.visibility = View.GONE
                }
            }
        }

        (arguments?.getInt("user_score") ?: 0).let {
            binding.buttonNegative.text = String.format(getString(R.string.your_score_tab_x), it)
        }
    }

    /**
     * Colors every bullet character of [cashSpan] and shows the text in the title.
     */
    private fun highlightBullets(cashSpan: String) {
        val str = SpannableString(cashSpan)
        var pos = str.indexOf('•', 0)
        while (pos > -1) {
            str.setSpan(
                ForegroundColorSpan(-12697498),
                str.indexOf('•', pos),
                str.indexOf('•', pos) + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            pos = str.indexOf('•', pos + 1)
        }
        binding.textTitle.text = str
    }

    private fun showRewardMessage(response: SendRewardResponse) {
        SnackbarUtils.makeSnackbar(binding.root, response.statusMessage, Snackbar.LENGTH_LONG).show()
    }


    private fun setClickListeners() {
        binding.buttonClose.setOnClickListener { onBackClick(it) }
        binding.buttonPositive.setOnClickListener { onButtonClick(it) }
    }

    private fun observeRewardResult() {
        viewModel?.sendRewardResult?.observe(viewLifecycleOwner) {
            showRewardMessage(it)
        }
    }

    private fun onBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    // The positive button has no action on this screen.
    private fun onButtonClick(view: View) {

    }

    companion object {
        /**
         * Creates a new instance for the given item and user score.
         * @param listItem ,
         * @param userScore
         * */
        fun newInstance(listItem: RewardListItem, userScore: Int): AwardDetailsFragment {
            val args = Bundle()
            args.putParcelable("data", listItem)
            args.putInt("user_score", userScore)
            val awardDetailsFragment = AwardDetailsFragment()
            awardDetailsFragment.arguments = args
            return awardDetailsFragment
        }
    }
}
