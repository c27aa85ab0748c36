/*
 * A fragment base that inflates a subclass-chosen data-binding layout and reacts to view model
 * errors, matching the dialog base. DaggerFragment supplies injection. Inflation passes a
 * BindingComponent built from this fragment, so binding code can reach it. Setting viewModel
 * observes errorEvent with this fragment as the lifecycle owner. handleError routes each error to
 * the network handler or showError and needs binding to be set. Activity results are forwarded to
 * the last child fragment.
 */
package app.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.binding.BindingComponent
import app.usage.error.ErrorHandler
import app.di.network.ErrorHandler as NetworkErrorHandler
import dagger.android.support.DaggerFragment

abstract class BaseFragment<T : ViewDataBinding, V : BaseViewModel> : DaggerFragment(), ErrorHandler {

    lateinit var binding: T
    open var viewModel: V? = null
        set(value) {
            field = value
            value?.errorEvent?.observe(this, Observer {
                handleError(it)
            })
        }


    /**
     * Only a message equal to one of the two listed strings reaches the network handler, whose
     * exceptions are printed. Null and every other message go to showError.
     */
    private fun handleError(e: Throwable) {

        // "Not found" errors go to the network error handler, everything else is shown on the view
        if (e.message != "کاربر یافت نشد." && e.message != "کار مورد نظر یافت نشد")
            showError(binding.root, e)
        else
            try {
                NetworkErrorHandler(binding.root).accept(e)
            } catch (e: Exception) {
                e.printStackTrace()
            }
    }

    /**
     * The component is built once, on first access, which happens no later than onCreateView.
     */
    val bindingComponent: DataBindingComponent by lazy {
        BindingComponent(baseFragment = this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment =
            childFragmentManager.fragments.takeIf { it.isNotEmpty() }?.last()
        fragment?.onActivityResult(requestCode, resultCode, data)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is assigned here, and errors observed before this point would fail when
        // handleError reads binding.root.
        binding =
            DataBindingUtil.inflate(inflater, layoutId, container, false, bindingComponent)
        return binding.root

    }

    override fun showError(view: View, e: Throwable) {
        ErrorHandler.ErrorHandlerDefaults.handle(this, view, e)
    }

    @get:LayoutRes
    abstract val layoutId: Int
}
