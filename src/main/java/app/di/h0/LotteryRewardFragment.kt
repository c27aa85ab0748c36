/*
 * Shows a list of lottery entries parsed from a JSON string kept in preferences, and handles taps
 * by either loading an HTML page through the view model or opening content details in the main
 * activity. The view model is fetched in onViewCreated before the recycler is built, because the
 * lazily parsed lottery model reads preferences through it. A type 1 tap calls loadLotteryPage
 * with callbacks that show and hide a shared progress dialog. The page body comes back through
 * pageData, which the fragment observes and shows as plain text in a message dialog.
 */
package app.di.h0

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import app.databinding.recycler.MultiLayoutAdapter
import app.analytics.AnalyticsTracker
import app.databinding.SimpleItemBinding
import app.databinding.ToolbarListBinding2
import app.image.ImageLoader
import app.notification.helper.createDialog
import app.notification.helper.showMessageDialog
import app.ui.callback.ActionPair
import app.ui.base.BaseFragment
import app.viewmodel.ViewModelHolder
import com.bluelinelabs.logansquare.LoganSquare
import com.quaretia.app.gapkids.R
import javax.inject.Inject
import org.sollador.android.core.util.progresshandler.ProgressiveButton
import org.sollador.android.model.LotteryList
import org.sollador.android.model.LotteryModel
import org.sollador.android.model.response.SettingsItem
import org.sollador.android.model.response.content.Content
import org.sollador.android.ui.activity.main.ActivityMain

class LotteryRewardFragment:
    BaseFragment<ToolbarListBinding2, LotteryRewardViewModel>() {


    companion object {
        fun create() = LotteryRewardFragment()
    }

    @Inject
    lateinit var mViewModelFactoryActivity: ViewModelHolder<LotteryRewardViewModel>
    override val layoutId: Int get() = R.layout.fragment_lottery

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel = null
    }
    /**
     * Created on first use and then reused for every page load. The first callback of
     * handleLottery shows it and the second dismisses it.
     */
    private val dialog: Dialog by lazy {
        createDialog(requireContext())
    }
    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenView("lottery")
    }

    /**
     * Parsed only once, on first access. If the setting is absent, the default "{}" is parsed
     * instead. It is first read in setupRecycler, after onViewCreated has assigned viewModel.
     */
    private val lotteryModel: LotteryModel by lazy {
        LoganSquare.parse(
            viewModel?.dataManager?.preferencesManager?.getString(
                SettingsItem.SettingKey.LOT_DATA.value,
                "{}"
            ), LotteryModel::class.java
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before setupRecycler and observeData, since both read viewModel and
        // observeData dereferences it with !!.
        viewModel =
            mViewModelFactoryActivity.getViewModelForFragment(this@LotteryRewardFragment,LotteryRewardViewModel::class)
        setupRecycler()
        setupListeners()

        observeData()

    }

    private fun observeData() {
        // Each value posted by loadLotteryPage opens a new dialog. The observer follows the view
        // lifecycle, so it stops delivering after the view is destroyed.
        viewModel!!.pageData.observe(viewLifecycleOwner) { data ->
            showHtmlDialog(data)
        }
    }

    private fun setupRecycler() {
        with(binding.recyclerView) {
            adapter = MultiLayoutAdapter(
                context,
                lotteryModel.list,
                intArrayOf(R.layout.item_reward_lottery),
                onBindViewHolder = { item, position, view: SimpleItemBinding ->
                    view.label.text= item.getTitle()
                    ImageLoader.with(this@LotteryRewardFragment)
                        .load(item.getImageUrl())
                        .into(view.icon)
                    view.container.setOnClickListener { onItemClick(item) }
                }
            )
        }
    }

    private fun onItemClick(item: LotteryList) {
        // Type 1 loads the lottery HTML page. Type 2 opens content details, using the lottery id
        // as the content id. A null type or any other value does nothing.
        when (item.getType()?.toInt()) {
            1 -> showLotteryList(item)
            2 -> (activity as ActivityMain).openContentDetails(
                Content(contentId = item.getLotteryId()?.toInt(), type = 2),
                true,
                origin = "ot_lottery"
            )
        }
    }

    private fun showLotteryList(list: LotteryList) {
        handleLottery(list)
    }

    private fun handleLottery(lotteryItem: LotteryList) {
        viewModel?.loadLotteryPage(
            ActionPair(
                firstCallback = {
                    dialog.show()
                },
                secondCallback = {
                    dialog.dismiss()
                },
            ), lotteryItem.getLotteryId()
        )
    }

    private fun showHtmlDialog(it: String) {
        // The HTML is turned into a Spanned and then into a String, so the markup is dropped and
        // only the text appears in the dialog.
        showMessageDialog(
            requireContext(),
            message = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                .toString(),
            positiveButtonText = "باشه",
            onPositiveButtonClick = DismissHandler
        ).show()
    }


    private fun setupListeners() {
        binding.backButton.setOnClickListener { onBackClicked() }
    }

    private fun onBackClicked() {
        requireActivity().onBackPressed()
    }

    /**
     * Used as the positive-button action. It closes the dialog and ignores both button arguments.
     */
    object DismissHandler : Function3<Dialog, ProgressiveButton, ProgressiveButton, Unit> {
        override fun invoke(dialog: Dialog, positiveButton: ProgressiveButton, negativeButton: ProgressiveButton) {
            dialog.dismiss()
        }
    }

}
