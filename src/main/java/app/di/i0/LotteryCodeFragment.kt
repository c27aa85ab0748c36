/*
 * Shows a numbered list of lottery codes covering a range returned by the view model. A progress
 * bar is visible while the fetch runs, and a floating button jumps back to the top. The fragment
 * owns the codes list and gives it to the adapter, and onCodesChanged refills that list and
 * notifies the adapter. A scroll listener shows the button once the first fully visible row is
 * past position 50.
 */
package app.di.i0

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.recycler.MultiLayoutAdapter
import app.databinding.BadgeTextBinding
import app.databinding.LotteryCodeListBaseBinding
import app.ui.callback.ActionPair
import app.ui.base.BaseFragment
import app.viewmodel.ViewModelHolder
import com.quaretia.app.gapkids.R
import javax.inject.Inject
import org.sollador.android.model.response.lotteryCode.LotteryCode

class LotteryCodeFragment :
    BaseFragment<LotteryCodeListBaseBinding, LotteryCodeViewModel>() {

    companion object {
        fun create() = LotteryCodeFragment()
    }

    @Inject
    lateinit var mViewModelFactoryActivity: ViewModelHolder<LotteryCodeViewModel>
    override val layoutId: Int get() = R.layout.fragment_lottery_code

    /**
     * The adapter holds this same list. It is refilled in place instead of being reassigned, so
     * the adapter sees the new contents.
     */
    private val codes = ArrayList<Int>()


    override fun onDestroy() {
        super.onDestroy()
        if (binding.progressBar.isVisible) {
            binding.progressBar.isVisible = false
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
            codes.clear()
            // For example, from 1000 and to 1004 gives five codes, 1000 through 1004. If from is
            // greater than to, the range is empty and the list ends up empty.
            codes.addAll(it.from!!..it.to!!)
            // Notifies a full refresh, because the whole list has been replaced.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private fun setupScrollListener() {
        binding.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Returns -1 when no row is fully visible, and that hides the button.
                val firstVisibleItemPosition =
                    (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                // For example, position 51 shows the button and position 50 hides it.
                if (firstVisibleItemPosition > 50) {
                    binding.fab.isVisible = true
                } else {
                    binding.fab.isVisible = false
                }
            }
        })
    }

    private fun setupRecycler() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            // The listener casts the layout manager to LinearLayoutManager, so that must stay the
            // manager set just above.
            setupScrollListener()
            adapter = MultiLayoutAdapter(
                context = requireContext(),
                items = codes,
                layout = intArrayOf(R.layout.item_lottery_code),
                onBindViewHolder = CodeItemBinder
            )
        }
    }

    /**
     * The second argument is the row position, and the label shows it 1-based: position 0 shows
     * "1".
     */
    object CodeItemBinder : Function3<Int, Int, BadgeTextBinding, Unit> {
        override fun invoke(item: Int, int: Int, binding: BadgeTextBinding) {
            // data-binding variable id of the code
            binding.setVariable(20, item)
            binding.label.text = "${(int + 1)}"
        }

    }

    private fun loadProgress() {
        // The first callback shows the progress bar and the second hides it.
        viewModel?.fetchCodes(ActionPair({
            binding.progressBar.isVisible = true
        }, {
            binding.progressBar.isVisible = false
        }))
    }

    private fun setupListeners() {
        binding.image.setOnClickListener { onBackClicked() }
        binding.fab.setOnClickListener { onScrollTopClicked() }
    }

    private fun onBackClicked() {
        requireActivity().onBackPressed()
    }

    private fun onScrollTopClicked() {
        // Jumps straight to the first row with no smooth-scroll animation.
        binding.recyclerView.scrollToPosition(0)
    }

}
