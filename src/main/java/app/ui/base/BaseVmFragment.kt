/*
 * Inflates the layout with the shared binding component in onCreateView and shows each error the
 * assigned view model reports on the binding's root view.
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
import dagger.android.support.DaggerFragment

/**
 * A screen bound to the layout of [getLayoutId], with the app's binding adapters, and to its view
 * model, whose request errors it shows through [showError].
 */
abstract class BaseVmFragment<T : ViewDataBinding, V : BaseViewModel> : DaggerFragment(), ErrorHandler {

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var binding: T
    /**
     * Each assignment adds another observer tied to the fragment's lifecycle, and an error can
     * only be shown once binding has been inflated.
     */
    open var viewModel: V? = null
        set(value) {
            field = value
            value?.errorEvent?.observe(this, Observer { showError(binding.root, it) })
        }

    val bindingComponent: DataBindingComponent by lazy { BindingComponent(this) }

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false, bindingComponent)
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the most recently added child fragment receives the result, after this fragment's
        // own handling.
        childFragmentManager.fragments.lastOrNull()?.onActivityResult(requestCode, resultCode, data)
    }
}
