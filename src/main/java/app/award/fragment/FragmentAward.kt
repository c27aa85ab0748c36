/*
 * Shows a rewards screen with two tabs: the user's claimed-reward history, and a claimable reward
 * list whose first row is a horizontal strip of reward categories. onViewCreated gets the view
 * model, shows a progress dialog, then wires the tabs, adapters and LiveData observers. Each
 * observer refills one of the fragment's lists in place, refreshes the adapter bound to it and
 * dismisses the progress dialog. Loads chain: loaded reward types trigger a reward-list load for
 * the first kept type, and a send-reward result reloads the list for the current rewardId. The
 * adapters hold these same ArrayList instances, so the lists are mutated and never reassigned.
 */
package app.award.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.ViewModelHolder
import app.ui.callback.ActionPair
import app.util.SnackbarUtils
import app.client.core.helper.dialog.DialogHelper
import app.ui.adapter.GenericBindingAdapter
import app.ui.base.BaseVmFragment
import app.club.LotteryCountdownDialog
import app.reward.details.AwardDetailsFragment
import app.databinding.MainTabsBinding2
import app.databinding.RewardItemBinding4
import app.databinding.RewardItemBinding3
import com.bluelinelabs.logansquare.LoganSquare
import com.quaretia.app.gapkids.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import org.sollador.android.model.LotteryModel
import org.sollador.android.model.response.GetRewardListResponse
import org.sollador.android.model.response.Operators
import org.sollador.android.model.response.RewardListItem
import org.sollador.android.model.response.RewardType
import org.sollador.android.model.response.SendRewardResponse
import org.sollador.android.model.response.SettingsItem
import org.sollador.android.model.response.rewardHistory.RewardHistory
import org.sollador.android.ui.activity.main.ActivityMain

class FragmentAward : BaseVmFragment<MainTabsBinding2, RewardViewModel>() {

  /**
   * Parsed once, on first access, from the lottery JSON stored under LOT_DATA, with "{}" as the
   * fallback when the key is missing. The first access happens in showLotteryCountdown, after
   * onViewCreated has set viewModel.
   */
  private val lotteryModel by lazy {
    val settings = viewModel?.dataManager?.preferencesManager
    val json = settings?.getString(SettingsItem.SettingKey.LOT_DATA.value, "{}")
    LoganSquare.parse(json, LotteryModel::class.java)
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_award
  }

  /**
   * Read again from the account's user data on every access, under the key from R.string.operator.
   * findOperator and onAllRewardsLoaded match text against it, and onViewCreated parses it into
   * operatorType.
   */
  private val operatorName: String?
    get() {
      val account = viewModel?.dataManager?.accountManager
      return account?.getUserData(getString(R.string.operator))
    }

  /**
   * Created in onViewCreated. It is shown before each load and dismissed by the observer callback
   * that receives the result.
   */
  internal lateinit var progressDialog: Dialog

  /**
   * After a load, index 0 holds the viewType 1 header row and every later entry is a reward row.
   */
  private val rewardItems: ArrayList<RewardListItem> = ArrayList()
  internal val rewardHistory: ArrayList<RewardHistory> = ArrayList()
  internal val rewardTypes: ArrayList<RewardType> = ArrayList()
  /**
   * Id of the first kept reward type, or 0 when none is kept. onSendRewardResult reloads with it.
   */
  internal var rewardId: Int = 0
  internal var operatorType: Int = 0
  private var operators = ArrayList<Operators>()

  @Inject
  lateinit var mViewModelFactoryActivity: ViewModelHolder<RewardViewModel>

  /**
   * Builds an operator title from the user's operator name and the chosen SIM type. For example, a
   * name containing "همراه" with simType "دائمی" gives "همراه دائمی". An unknown SIM type falls
   * back to the "اعتباری" variant, and an unrecognised operator falls back to "ایرانسل اعتباری".
   * The result is the first loaded operator whose description contains that title.
   */
  internal fun findOperator(simType: String): Operators? {
    val userOperator = operatorName ?: ""
    val operatorTitle = when {
      userOperator.contains("ایرانسل") -> when (simType) {
        "دائمی" -> "ایرانسل دائمی"
        "اعتباری" -> "ایرانسل اعتباری"
        else -> "ایرانسل اعتباری"
      }
      userOperator.contains("همراه") -> when (simType) {
        "دائمی" -> "همراه دائمی"
        "اعتباری" -> "همراه اعتباری"
        else -> "همراه اعتباری"
      }
      else -> "ایرانسل اعتباری" // مقدار پیش‌فرض برای موارد نامشخص
    }
    // Returns null at once while no operators have arrived from onOperatorsLoaded.
    return operators.takeIf { it.isNotEmpty() }
      ?.firstOrNull {
        it.description?.contains(operatorTitle)!!
      }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Dismisses a dialog still left open by a pending load, so it does not outlive the fragment.
    progressDialog.takeIf { it.isShowing }?.dismiss()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // onViewCreated obtains the view model again. Until then, the viewModel?. calls in this class
    // do nothing.
    viewModel = null
  }

  /**
   * True only for the exact title "شارژ" when operatorType is 1 or 2. With operatorType 0, for
   * example, that type is kept.
   */
  private fun shouldSkipType(title: String): Boolean {
    val isSyncIris = title == "شارژ"
    return isSyncIris && (operatorType == 1 || operatorType == 2)
  }

  private fun setupViews() {
    setupRecyclerViewsAndTabs()
    setupRecyclerViews()
  }

  private fun setupRecyclerViewsAndTabs() {
    // Tab index 0 is the history and index 1 is the awards list, which starts selected. Each tab
    // position is used directly as the viewFlipper child index.
    binding.tabs.addTab(binding.tabs.newTab().apply { text = getString(R.string.my_awards) })
    binding.tabs.addTab(
      binding.tabs.newTab().apply { text = getString(R.string.awards) }, true
    )
    binding.tabs.tabGravity = TabLayout.GRAVITY_FILL
    // The listener is attached after both tabs exist, so selecting the awards tab at setup does
    // not trigger a history load.
    binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabReselected(tab: TabLayout.Tab) {}

      override fun onTabUnselected(tab: TabLayout.Tab) {}

      override fun onTabSelected(tab: TabLayout.Tab) {
        binding.viewFlipper.displayedChild = tab.position
        // History loads on the first visit to tab 0. Because the check is only for emptiness, a
        // load that kept no status-2 entries is requested again on every visit.
        if (tab.position == 0) {
          if (rewardHistory.isEmpty()) {
            viewModel!!.loadRewardHistory()
            progressDialog.show()
          }
        }
      }

    })
  }

  private fun setupRecyclerViews() {
    binding.list.adapter = GenericBindingAdapter(
      activity,
      bindingComponent,
      rewardItems,
      intArrayOf(R.layout.item_award_list, R.layout.item_award_list_header),
      { item, layoutId, binding: ViewDataBinding ->
        binding.setVariable(19, item)
        // viewType 0 marks a reward row and 1 marks the category header row.
        when (item.viewType) {
          0 -> (binding as RewardItemBinding3)
            .apply {
              // Uses the last entry of titles only when there are at least two. For example, three
              // titles give titles[2]; a single title leaves the bound title unchanged.
              item.titles?.lastIndex?.takeIf { it >= 1 }?.let {
                this.title = item.titles!![it]
              }
              claimButton.setTextColor(
                ContextCompat.getColorStateList(requireContext(), R.color.bg_gamfiction_text_color_state_list)
              )
              // The claim button's enabled state and stroke color both follow canClaim.
              if (item.canClaim!!) {
                claimButton.isEnabled = true
                claimButton.setStrokeColorResource(R.color.colorRed)
              } else {
                claimButton.setStrokeColorResource(R.color.colorGreyLight)
                claimButton.isEnabled = false
              }
              claimButton.setOnClickListener { _ -> processReward(item) }

              // Opens the details screen with the user_score argument set by newInstance.
              root.setOnClickListener {
                (this@FragmentAward.requireActivity() as ActivityMain).addFragment(
                  AwardDetailsFragment.newInstance(
                    item,
                    this@FragmentAward.arguments?.getInt("user_score")!!
                  ),
                  "FragmentAwardDetails"
                )
              }

              // Color and size spans cover characters 0 to points.length. For points "150" that is
              // 0..3, which highlights the number only when the x_score format puts the points
              // first.
              val score = String.format(getString(R.string.x_score), item.points)
              val spannableString = SpannableString(score)
              val nabzColor = ContextCompat.getColor(requireContext(), R.color.colorRed_reward)
              spannableString.setSpan(
                ForegroundColorSpan(nabzColor),
                0,
                item.points.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
              )
              spannableString.setSpan(
                RelativeSizeSpan(1.1f),
                0,
                item.points.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
              )
              descriptionText.text = spannableString

            }

          1 -> (binding as RewardItemBinding4)
            .apply {
              // The categories show in a reversed horizontal list. Each binding of the header row
              // creates a new adapter over rewardTypes, and RewardItemBinder binds each category
              // chip.
              recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, true)
              recyclerView.adapter = GenericBindingAdapter(
                requireContext(),
                bindingComponent,
                rewardTypes,
                intArrayOf(R.layout.item_award_category),
                RewardItemBinder(this@FragmentAward, this)
              )
            }
        }
      }
    )

    binding.secondList.apply {
      layoutManager = LinearLayoutManager(context)
      adapter = GenericBindingAdapter(
        context,
        bindingComponent,
        rewardHistory,
        intArrayOf(R.layout.item_reward_history_list),
        RewardHistoryBinder
      )

    }
  }

  /**
   * A title containing "نقد" shows a non-cancelable message dialog and sends nothing. Any other
   * reward is sent with a pair of callbacks that show and dismiss the progress dialog. The outcome
   * arrives through sendRewardResult.
   */
  internal fun processReward(item: RewardListItem) {
    if (item.title?.contains("نقد")!!) {
      DialogHelper.createMessageDialog(
        activity!!,
        cancelable = false,
        messageResource = R.string.get_cash_reward_dialog_message,
        extraButtonTextResource = R.string.ok,
        dialogAction = DismissDialogAction
      )
        .show()
    } else {
      viewModel?.sendReward(
        item.id,
        ActionPair(
          {
            progressDialog.show()
          },
          {
            progressDialog.dismiss()
          }
        )
      )
    }
  }

  private fun setupBackButton() {
    binding.backButton.setOnClickListener {
      requireActivity().onBackPressed()
    }
  }

  /**
   * The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed. They
   * are registered only after onViewCreated has set viewModel.
   */
  private fun observeViewModel() {
    viewModel?.rewardHistory?.observe(
      viewLifecycleOwner,
      Observer { response ->
        onRewardHistoryLoaded(response)
      }
    )
    viewModel?.internetRewardList?.observe(
      viewLifecycleOwner,
      Observer { response ->
        onRewardsLoaded(response)
      }
    )
    viewModel?.rewardTypes?.observe(
      viewLifecycleOwner,
      Observer { response ->
        onRewardTypesLoaded(response)
      }
    )
    viewModel?.sendRewardResult?.observe(
      viewLifecycleOwner,
      Observer { response ->
        onSendRewardResult(response)
      }
    )
    viewModel?.operators?.observe(
      viewLifecycleOwner,
      Observer { response ->
        onOperatorsLoaded(response)
      }
    )
    viewModel?.cashRewardList?.observe(
      viewLifecycleOwner,
      Observer { response ->
        onAllRewardsLoaded(response)
      }
    )
  }

  private fun onOperatorsLoaded(response: List<Operators>?) {
    response?.let {
      operators.addAll(it)
    }
  }

  /**
   * Rebuilds the list with the header first. Items whose title contains "اینترنت" are kept only
   * when their description contains the operator name. When operatorName is null, toString()
   * yields "null", and the match is made against that text.
   */
  private fun onAllRewardsLoaded(response: GetRewardListResponse?) {
    rewardItems.clear()
    // header row that hosts the category list
    rewardItems.add(RewardListItem(viewType = 1))
    response?.let {
      it.rewardList?.forEach {
        if (it.title?.contains("اینترنت")!!) {
          if (it.description?.contains(operatorName.toString())!!)
            rewardItems.add(it)
        } else
          rewardItems.add(it)
      }
    }
    binding.list.adapter?.notifyDataSetChanged()
    progressDialog.dismiss()
  }

  private fun onRewardHistoryLoaded(response: List<RewardHistory>?) {
    // Appends only entries with status 2. The list is never cleared here, so repeated loads append
    // to it.
    response?.forEach { if (it.status == 2) rewardHistory.add(it) }
    binding.secondList.adapter?.notifyDataSetChanged()
    progressDialog.dismiss()
  }

  /**
   * Unlike onAllRewardsLoaded, this keeps every item without operator filtering. It also forces
   * the flipper to child 1 without changing the selected tab.
   */
  private fun onRewardsLoaded(response: GetRewardListResponse) {
    rewardItems.clear()
    rewardItems.add(RewardListItem(viewType = 1))
    rewardItems.addAll(response.rewardList!!)
    binding.list.adapter?.notifyDataSetChanged()
    progressDialog.dismiss()
    binding.viewFlipper.displayedChild = 1
  }

  /**
   * Rebuilds the categories, skipping "همه" and any type shouldSkipType rejects. The first type
   * kept becomes rewardId and has its list loaded. When none is kept, rewardId becomes 0 and the
   * load is requested with a null id.
   */
  private fun onRewardTypesLoaded(response: List<RewardType>?) {
    response?.let { rewardTypes ->
      this.rewardTypes.clear()
      for (it in rewardTypes) {
        if (it.title == "همه") continue
        if (shouldSkipType(it.title ?: "")) continue
        this.rewardTypes.add(it)
      }
      val firstType = this.rewardTypes.firstOrNull()
      rewardId = firstType?.id ?: 0
      viewModel?.loadRewardList(operatorType, firstType?.id)
    }
  }

  private fun onSendRewardResult(response: SendRewardResponse) {
    SnackbarUtils.makeSnackbar(
      binding.root,
      response.statusMessage,
      Snackbar.LENGTH_LONG
    ).show()
    // Reloads with the stored operatorType and rewardId, not with an operator picked in the
    // operator dialog.
    viewModel?.loadRewardList(operatorType, rewardId)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The view model must be set before observeViewModel and showLotteryCountdown, which both
    // reach it. The progress dialog must exist before setupViews, whose tab listener shows it.
    viewModel = mViewModelFactoryActivity.getViewModelForFragment(this, RewardViewModel::class)
    progressDialog = DialogHelper.createProgressDialog(requireContext())
    progressDialog.show()
    // A non-numeric or missing operator name gives 0.
    operatorType = operatorName?.toIntOrNull() ?: 0
    setupViews()
    observeViewModel()
    setupBackButton()
    showLotteryCountdown()
  }

  /**
   * Both dialog callbacks act the same way. Each resolves the chosen SIM title to an operator and
   * loads that operator's list for this reward type. When no operator matches, the progress dialog
   * is dismissed immediately.
   */
  internal fun showOperatorDialog(rewardType: RewardType) {
    DialogHelper.createOperatorDialog(
      requireContext(),
      { dialog, operatorTitle ->
        progressDialog.show()
        val operator = findOperator(operatorTitle)
        if (operator != null) viewModel?.loadRewardList(operator.operatorId, rewardType.id)
        else progressDialog.dismiss()
        dialog.dismiss()
      },
      { dialog, operatorTitle ->
        progressDialog.show()
        val operator = findOperator(operatorTitle)
        if (operator != null) viewModel?.loadRewardList(operator.operatorId, rewardType.id)
        else progressDialog.dismiss()
        dialog.dismiss()
      }).show()
  }

  /**
   * Shows the countdown at most once per 86400000 ms, which is 24 hours. A missing timestamp
   * defaults to "0", so the first visit always shows it. For example, last 1000 and now 90000000
   * differ by more than the limit, so the dialog shows. The timestamp is saved before the dialog
   * opens.
   */
  private fun showLotteryCountdown() {
    val lastTime =
      (viewModel?.dataManager?.preferencesManager?.getStringRes(R.string.lastTimeLotteryCountDown, "0") ?: "0").toLong()
    if (System.currentTimeMillis() - lastTime > 86400000L) {
      viewModel?.dataManager?.preferencesManager
        ?.putStringRes(R.string.lastTimeLotteryCountDown, System.currentTimeMillis().toString())
      LotteryCountdownDialog.newInstance(
        arguments?.getInt("user_score") ?: 0,
        lotteryModel?.minimumScore?.toInt() ?: 0,
        lotteryModel?.time ?: "", lotteryModel.reward
      ).apply { viewModel = this@FragmentAward.viewModel }.show(
        childFragmentManager,
        "FragmentLotteryCountdown"
      )
    }
  }

  companion object {

    /**
     * Stores the score under "user_score", which the details screen and the countdown dialog read.
     */
    fun newInstance(userScore: Int): FragmentAward {
      return FragmentAward().apply {
        arguments = bundleOf("user_score" to userScore)
      }
    }
  }
}
