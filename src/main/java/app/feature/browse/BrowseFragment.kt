/*
 * Shows the channel categories as a two-column grid: the view model is fetched from the injected
 * holder, its category LiveData is observed, a load is started with a progress-bar toggle, and a
 * banner is attached. Each list update rebuilds the grid adapter, and tapping a card asks the host
 * activity to add a FragmentHome carrying the chosen category and the whole list.
 */
package app.feature.browse

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.base.BaseFragment
import app.databinding.CategoryListBase
import app.databinding.PlatformItemBinding
import app.ui.adapter.GenericBindingAdapter
import app.viewmodel.ViewModelHolder
import app.ui.callback.ActionPair
import javax.inject.Inject
import org.sollador.android.model.response.CategoryListItem
import org.sollador.android.ui.activity.main.ActivityMain
import org.sollador.android.ui.fragment.home.FragmentHome
import com.quaretia.app.gapkids.R

class BrowseFragment : BaseFragment<CategoryListBase, BrowseViewModel>() {


    @Inject
    lateinit var mViewModelFactoryActivity: ViewModelHolder<BrowseViewModel>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before the observe and load calls below, because they use safe calls on
        // viewModel and would silently do nothing without it.
        viewModel = mViewModelFactoryActivity.getViewModelForFragment(this, BrowseViewModel::class)

        observeCategories()

        viewModel?.loadCategories(loadingToggle)

        attachBanner()

    }

    private fun observeCategories() {
        viewModel?.categoryList?.observe(viewLifecycleOwner, this::onCategoriesChanged)
    }

    /**
     * The first action shows the progress bar and the second hides it; the lambdas read binding
     * only when invoked, so creating this with the fragment doesn't touch a view that doesn't
     * exist yet.
     */
    private val loadingToggle = ActionPair({ binding.progressBar.visibility = View.VISIBLE }, { binding.progressBar.visibility = View.GONE })

    private fun onCategoriesChanged(list: List<CategoryListItem>) {
        showCategories(list)
    }

    private fun showCategories(list: List<CategoryListItem>) {

        binding.listView.layoutManager = GridLayoutManager(context, 2)

        binding.listView.adapter = GenericBindingAdapter(context, bindingComponent, list, intArrayOf(R.layout.item_category_list)) { categoryItem, _, binding: PlatformItemBinding ->

            binding.setVariable(28, categoryItem)
            binding.setTitle(categoryItem.image)

            binding.label.text = categoryItem.title

            binding.card.setOnClickListener {

                (activity as ActivityMain).let {
                    it.addFragment(FragmentHome.Companion.newInstance(Bundle().apply {
                        putParcelable("_EXTRA.SELECTED_CATEGORY", categoryItem)
                        // The list is copied into an ArrayList because putParcelableArrayList
                        // takes that type.
                        putParcelableArrayList("_EXTRA.CHANNEL_CATEGORY_LIST", ArrayList(list))
                    }, 1, 1, categoryItem.categoryId!!), "FragmentChannelContent")
                }

            }

        }

    }

    private fun attachBanner() {
        viewModel?.dataManager?.homeAdManager?.run { activity.showBannerAd(binding.containerLayout) }
    }

    override val layoutId: Int
        get() = R.layout.fragment_browse

    companion object BrowseFragmentFactory {
        fun newInstance() = BrowseFragment()
    }
}
