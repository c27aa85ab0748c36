/*
 * A dialog base that inflates a data-binding layout chosen by subclasses, injects itself with
 * Dagger on attach and shows errors from a view model. Setting viewModel starts observing its
 * errorEvent, with this fragment as the lifecycle owner. Each error is routed by handleError to
 * either the network error handler or showError. handleError reads binding.root, so errors must
 * arrive only after onCreateView has set binding. Activity and permission results are passed on to
 * the last child fragment, and show adds the dialog without failing after state is saved.
 */
package app.ui.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import app.di.network.ErrorHandler as NetworkErrorHandler
import app.usage.error.ErrorHandler
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import timber.log.Timber

abstract class BaseDialogFragment<T : ViewDataBinding, V : BaseViewModel> :
    DialogFragment(), ErrorHandler, HasAndroidInjector {

    lateinit var binding: T
    /**
     * Each assignment registers handleError on the new model's errorEvent.
     */
    open var viewModel: V? = null
        set(value) {
            field = value
            value?.errorEvent?.observe(this, Observer {
                handleError(it)
            })
        }

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector() = childFragmentInjector

    /**
     * A message equal to either listed string goes to the network handler, and any exception it
     * throws is printed. Every other message, null included, goes to showError.
     */
    private fun handleError(e: Throwable) {

        // "Not found" errors go to the network error handler, everything else is shown on the view
        if (e.message != "کاربر یافت نشد." && e.message != "کار مورد نظر یافت نشد") {
            showError(binding.root, e)
        } else
            try {
                NetworkErrorHandler(binding.root).accept(e)
            } catch (e: Exception) {
                e.printStackTrace()
            }
    }

    /**
     * Returns true only when no fragment holds the tag and the given fragment is neither added nor
     * state-saved. The non-short-circuit and evaluates all three checks.
     */
    fun canShowFragment(fragment: Fragment, fragmentManager: FragmentManager, tag: String?): Boolean =
        (fragmentManager.findFragmentByTag(tag) == null) and ((!fragment.isAdded) and (!fragment.isStateSaved))

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the most recently added child receives the result, and nothing is forwarded when
        // there are no children.
        val fragment =
            childFragmentManager.fragments.takeIf { it.isNotEmpty() }?.last()
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are set before the rest of the
        // lifecycle begins.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        childFragmentManager.fragments.takeIf { it.isNotEmpty() }?.let {
            val fragment = it.last()
            // The request code is reduced to its low 8 bits, so 261 (0x105) is delivered as 5.
            fragment.onRequestPermissionsResult(requestCode.and(0xff), permissions, grantResults)
        }
    }

    override fun showError(view: View, e: Throwable) {
        ErrorHandler.ErrorHandlerDefaults.handle(this, view, e)
    }

    /**
     * commitAllowingStateLoss lets the add go through even after state is saved. An
     * IllegalStateException from the transaction is logged and not rethrown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Timber.w(e)
        }
    }

    @get:LayoutRes
    abstract val layoutId: Int
}
