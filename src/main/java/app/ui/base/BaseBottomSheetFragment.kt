/*
 * Base for data-bound bottom sheet dialogs that hold a view model, mirroring the activity base.
 * onAttach injects dependencies, onCreateView inflates layoutId into binding, and assigning
 * viewModel routes its error events to handleError. Child fragments get their own injector.
 * Activity results and permission results are passed on only to the last child fragment.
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
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.usage.error.ErrorHandler
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class BaseBottomSheetFragment<T : ViewDataBinding, V : BaseViewModel> : BottomSheetDialogFragment(),
    HasAndroidInjector, ErrorHandler {

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    lateinit var binding: T

    private var viewModelHolder: V? = null

    protected open var viewModel: V?
        get() = viewModelHolder
        set(value) {
            viewModelHolder = value
            // Tied to the fragment's own lifecycle rather than its view's; each assignment adds
            // one more observer.
            value?.errorEvent?.observe(this, Observer { handleError(it) })
        }

    @get:LayoutRes
    protected abstract val layoutId: Int

    override fun androidInjector(): AndroidInjector<Any> {
        return childFragmentInjector
    }

    private fun handleError(e: Throwable) {
        // binding.root is read in both branches, so binding must be inflated in onCreateView
        // before any error arrives, or the lateinit access throws.
        if (e.message == "کاربر یافت نشد." || e.message == "کار مورد نظر یافت نشد") {
            try {
                val errHandler = app.di.network.ErrorHandler(binding.root)
                errHandler.accept(e)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            showError(binding.root, e)
        }
    }


    /**
     * Override this method for show your custom error view.
     */
    override fun showError(view: View, e: Throwable) {
        super.showError(view, e)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        childFragmentManager.fragments.takeIf { it.isNotEmpty() }?.apply {
            last()?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so that injected members such as
        // childFragmentInjector are set when child fragments attach.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root: View?
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        root = binding.root
        return root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        childFragmentManager.fragments.takeIf { it.isNotEmpty() }?.apply {
            // Only the low eight bits of the request code are passed on, so 0x105 reaches the
            // child as 0x05.
            last().onRequestPermissionsResult(requestCode and 0xff, permissions, grantResults)
        }
    }
}
