/*
 * Supplies data binding with a BindingAdapters instance built from whichever host was passed in.
 */
package app.binding

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.ui.base.BaseVmFragment
import app.ui.base.BaseViewModel

class BindingComponent<T : ViewDataBinding, V : BaseViewModel>(
    fragment: BaseVmFragment<T, V>? = null,
    activity: BaseActivity<T, V>? = null,
    private val baseFragment: BaseFragment<T, V>? = null
) : DataBindingComponent {

    private val fragment: BaseVmFragment<T, V>?
    private val activity: BaseActivity<T, V>?

    init {
        this.fragment = fragment
        this.activity = activity
    }

    /**
     * Checks the hosts in order: view-model fragment, then base fragment, then activity, and
     * throws if all are null. Each call creates a new BindingAdapters.
     */
    override fun getBindingAdapters(): BindingAdapters {
        return this.fragment?.let {
            // requireContext throws if the fragment is not attached at this point.
            BindingAdapters(it.requireContext(), it.viewModel)
        } ?: baseFragment?.let {
            BindingAdapters(it.requireContext(), it.viewModel)
        } ?: this.activity?.let {
            BindingAdapters(it, it.viewModel)
        } ?: throw IllegalStateException("either fragment and activity was null")
    }
}
