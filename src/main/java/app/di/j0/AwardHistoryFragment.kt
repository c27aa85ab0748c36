/*
 * Shows one of two history lists, chosen by the mode passed to create: mode 1 lists lottery points
 * from a single load, and any other value lists wallet transactions fetched page by page.
 * onViewCreated gets the view model, observes its two LiveData fields, binds an adapter to a list
 * the fragment owns and starts the load. Each response arrives in addPoints or updateTransactions,
 * which rewrite that list and notify the adapter, while EndlessScrollListener asks the view model
 * for further pages.
 */
package app.di.j0

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.viewmodel.ViewModelHolder
import app.databinding.recycler.MultiLayoutAdapter
import app.ui.callback.ActionPair
import app.databinding.PointItemBinding
import app.databinding.RecyclerToolbarBinding
import app.databinding.TextPairBinding
import app.common.EndlessScrollListener
import app.notification.helper.createProgressDialog
import app.ui.base.BaseVmFragment
import com.quaretia.app.gapkids.R
import org.sollador.android.model.response.GetWalletDetailResponse
import org.sollador.android.model.response.TransactionItem
import org.sollador.android.model.response.lottery.LotteryResponse
import org.sollador.android.model.response.lottery.Point

class AwardHistoryFragment : BaseVmFragment<RecyclerToolbarBinding, AwardHistoryViewModel>() {

    override fun getLayoutId(): Int
        = R.layout.fragment_award_history

    /**
     * Must be assigned before onViewCreated, which reads it to build the view model; an unset
     * value throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModelFactoryActivity: ViewModelHolder<AwardHistoryViewModel>

    private var scrollListener: EndlessScrollListener? = null
    private val loadingDialog by lazy { requireContext().createProgressDialog() }
    /**
     * The adapters keep these exact list instances, so the lists are changed in place and the
     * adapter is notified rather than replaced.
     */
    private var points = ArrayList<Point>()
    private val transactions = ArrayList<TransactionItem>()


    override fun onDestroy() {
        super.onDestroy()
        if (loadingDialog.isShowing)
            loadingDialog.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The !! calls in onViewCreated depend on this being set again at the start of that
        // method.
        viewModel = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = mViewModelFactoryActivity.getViewModelForFragment(this, AwardHistoryViewModel::class)
        observeViewModel()
        bindClicks()
        val mode = arguments?.getInt(ARG_MODE)
        // Missing arguments give null, and a missing key gives 0, so both take the wallet branch.
        if (mode == 1) {
            setupSubscriptionHistory()
            viewModel!!.loadLottery(firstVisibility)
            binding.emptyText.setText(getString(R.string.subscription_score_history))

        } else {
            setupScoreHistory()
            // The first pair drives the loading bar for page 0, and the second drives the refresh
            // bar for later pages, as fetchWallet in the view model selects.
            viewModel!!.loadWalletPages(firstVisibility,secondVisibility)
            binding.emptyText.setText(getString(R.string.score_history))

        }

    }

    private fun bindClicks() {
        binding.backButton.setOnClickListener(::goBack)
    }

    private fun observeViewModel() {
        // Observers are bound to viewLifecycleOwner, so they stop with the view and are added
        // again on each onViewCreated.
        viewModel?.lotteryLiveData?.observe(viewLifecycleOwner, ::addPoints)
        viewModel?.walletLiveData?.observe(viewLifecycleOwner, ::updateTransactions)
    }

    private fun setupSubscriptionHistory() {
        val layoutManager = LinearLayoutManager(requireContext())
        scrollListener = object : EndlessScrollListener() {
            override fun loadNextPage(currentPage: Int) {
                viewModel?.requestPage(currentPage)
            }
        }.also { binding.listView.addOnScrollListener(it) }

        binding.listView.adapter = MultiLayoutAdapter(
            requireContext(),
            points,
            intArrayOf(R.layout.item_award_history)
        )
        { modelItem: Point, _: Int, binder: PointItemBinding ->
            binder.titleText.text = modelItem.packageTitle()
            binder.dateText.text = modelItem.createdAtText()
            binder.timeText.text = modelItem.staySubscriberText
            binder.buyPackageText.text = modelItem.buyPackageText()
            binder.staySubscriberText.text = modelItem.staySubscriberFormatted()
            binder.totalText.text = modelItem.totalText()
            binder.chanceText.text = modelItem.totalTitle
        }
    }

    private fun setupScoreHistory() {

        val layoutManager = LinearLayoutManager(requireContext())
        scrollListener = object : EndlessScrollListener() {
            override fun loadNextPage(currentPage: Int) {
                viewModel?.requestPage(currentPage)

            }
        }.also { binding.listView.addOnScrollListener(it) }

        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = MultiLayoutAdapter(
            requireContext(),
            transactions,
            intArrayOf(R.layout.item_subscription_history)
        )
        { modelItem: TransactionItem, _: Int, binder: TextPairBinding ->
            with(modelItem) {
                binder.subtitleText.text = description
                binder.titleText.text = formatCreateDate()
                binder.durationText.text = formatSignedAmount()
                // Type 1 gets the purple background, and every other value gets green.
                val shape = if (type==1){
                    R.drawable.shape_purple_radius_16
                }
                else{
                    R.drawable.shape_green_radius_16
                }
                binder.durationText.background = ContextCompat.getDrawable(requireContext(), shape)
            }
        }
    }

    /**
     * Each pair shows its progress bar through the first callback and hides it through the second.
     */
    private val firstVisibility by lazy {
        ActionPair(
            firstCallback = { binding.loadingBar.isVisible = true },
            secondCallback = { binding.loadingBar.isVisible = false })
    }
    private val secondVisibility by lazy {
        ActionPair(
            firstCallback = { binding.refreshBar.isVisible = true },
            secondCallback = { binding.refreshBar.isVisible = false })
    }

    /**
     * Rebuilds the whole list from one response and copies the response's total titles onto every
     * point, with null turned into an empty string. A null pointList leaves the list empty.
     */
    private fun addPoints(response: LotteryResponse) {
        points.clear()
        response.pointList?.forEach { point ->
            point.totalBuyPackageTitle = response.totalBuyPackageTitle ?: ""
            point.staySubscriberText = response.totalStaySubscriberTitle ?: ""
            point.totalTitle = response.totalTitle ?: ""
            points.add(point)
        }
        binding.listView.adapter?.notifyDataSetChanged()
    }

    private fun updateTransactions(response: GetWalletDetailResponse) {

        val totalPage = response.totalPages
        // A response reporting -1 total pages is dropped, and the list stays as it was.
        if (totalPage != null && totalPage == -1) return

        // Page 0 replaces the contents. For example, if page 0 held 10 items and page 1 brings 10
        // more, the else branch appends them and notifies a range that starts at index 10 with a
        // count of 10.
        val isFirstPage = scrollListener?.getCurrentPage() == 0
        if (isFirstPage) {
            // ✅ صفحه اول: پاک کردن و اضافه کردن اولین داده‌ها
            transactions.clear()
            transactions.addAll((response.walletModel?.transactionList ?: emptyList()).toList())

            binding.listView.visibility =
                 View.VISIBLE

            // ✅ اطلاع‌رسانی کامل تغییرات
            binding.listView.adapter?.notifyDataSetChanged()

        } else {
            // ✅ صفحات بعدی: افزودن به انتهای لیست موجود
            val previousSize = transactions.size
            val newItems = response.walletModel?.transactionList ?: emptyList()
            transactions.addAll(newItems)

            // ✅ اطلاع‌رسانی تغییرات
            binding.listView.adapter?.notifyItemRangeInserted(previousSize, newItems.size)
        }

        // ✅ به‌روزرسانی تعداد صفحات
        scrollListener?.setTotalItems(totalPage?.toLong() ?: 0)
    }



    private fun goBack(view: View) {
        requireActivity().onBackPressed()
    }

    companion object {
        private const val ARG_MODE = "mode"

        /**
         * The mode is kept in the arguments bundle, so it survives recreation of the fragment.
         */
        fun create(mode: Int): AwardHistoryFragment {
            return AwardHistoryFragment().apply {
                arguments = bundleOf(ARG_MODE to mode)
            }
        }
    }
}
