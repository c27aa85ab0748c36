package app.di.i0

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.recycler.MultiLayoutAdapter
import app.databinding.BadgeTextBinding
import app.databinding.ProgressListBinding
import app.ui.callback.ActionPair
import app.ui.base.BaseFragment
import app.viewmodel.ViewModelHolder
import com.quaretia.app.gapkids.R
import javax.inject.Inject
import org.sollador.android.model.response.lotteryCode.LotteryCode

class LotteryCodeFragment :
    BaseFragment<ProgressListBinding, LotteryCodeViewModel>() {

    companion object {
        fun create() = LotteryCodeFragment()
    }

    @Inject
    lateinit var mViewModelFactoryActivity: ViewModelHolder<LotteryCodeViewModel>
    override fun getLayoutId(): Int = R.layout.fragment_lottery_code

    private val codes = ArrayList<Int>()


    override fun onDestroy() {
        super.onDestroy()
        if (dataBinding.progressBar.isVisible) {
            dataBinding.progressBar.isVisible = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel =
            mViewModelFactoryActivity.getViewModelForFragment(this@LotteryCodeFragment,LotteryCodeViewModel::class)
        setupRecycler()
        observeCodes()
        setupListeners()
        loadProgress()
    }

    private fun observeCodes() {
        viewModel?.codesData?.observe(viewLifecycleOwner) { code ->
            onCodesChanged(code)
        }
    }

    private fun onCodesChanged(code: LotteryCode?) {
        code?.let {
            // every code from start to end, inclusive
            codes.addAll(it.start!!..it.end!!)
            dataBinding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private fun setupScrollListener() {
        dataBinding.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItemPosition =
                    (dataBinding.recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                if (firstVisibleItemPosition > 50) {
                    dataBinding.fab.isVisible = true
                } else {
                    dataBinding.fab.isVisible = false
                }
            }
        })
    }

    private fun setupRecycler() {
        with(dataBinding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            setupScrollListener()
            adapter = MultiLayoutAdapter(
                context = requireContext(),
                list = codes,
                layoutId = intArrayOf(R.layout.item_lottery_code),
                bindingCallback = CodeItemBinder
            )
        }
    }

    object CodeItemBinder : Function3<Int, Int, BadgeTextBinding, Unit> {
        override fun invoke(item: Int, int: Int, binding: BadgeTextBinding) {
            // data-binding variable id of the code
            binding.setVariable(20, item)
            binding.label.text = "${(int + 1)}"
        }

    }

    private fun loadProgress() {
        viewModel?.fetchCodes(ActionPair({
            dataBinding.progressBar.isVisible = true
        }, {
            dataBinding.progressBar.isVisible = false
        }))
    }

    private fun setupListeners() {
        dataBinding.image.setOnClickListener { onBackClicked() }
        dataBinding.fab.setOnClickListener { onScrollTopClicked() }
    }

    private fun onBackClicked() {
        requireActivity().onBackPressed()
    }

    private fun onScrollTopClicked() {
        dataBinding.recyclerView.scrollToPosition(0)
    }

}
