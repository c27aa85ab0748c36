package app.usage.error

import android.view.View
import androidx.fragment.app.Fragment
import app.di.network.ErrorHandler as NetworkErrorHandler

/** A screen that shows the errors of its requests; by default on a snackbar over [showError]'s view. */
interface ErrorHandler {

    fun showError(view: View, e: Throwable) = ErrorHandlerDefaults.handle(this, view, e)

    object ErrorHandlerDefaults {
        /** Shows [e] on [view] (a lost session goes back to login), unless [owner] is a fragment no longer added. */
        fun handle(owner: ErrorHandler, view: View, e: Throwable) {
            if ((owner as? Fragment)?.isAdded != false) NetworkErrorHandler(view).accept(e)
        }
    }
}
