/*
 * Wraps an already built ViewModel so that ViewModelProvider hands out that same instance, scoped
 * to a fragment or an activity.
 */
package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class ViewModelHolder<VM : ViewModel>(
    var viewModel: VM
) {
    /**
     * The factory ignores modelClass and returns the held instance. The provider calls it only
     * when the store has no view model for that class yet; otherwise the stored one is returned.
     */
    private val viewModelFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
    }

    /**
     * The result is stored in the fragment's own ViewModelStore, separate from the activity's.
     */
    fun <FRAGMENT : Fragment> getViewModelForFragment(
        fragment: FRAGMENT,
        viewModelClass: KClass<VM>
    ): VM {
        return ViewModelProvider(fragment, viewModelFactory).get(viewModelClass.java)
    }

    fun <ACTIVITY : FragmentActivity> getViewModelForActivity(
        activity: ACTIVITY,
        viewModelClass: KClass<VM>
    ): VM {
        return ViewModelProvider(activity, viewModelFactory).get(viewModelClass.java)
    }
}
