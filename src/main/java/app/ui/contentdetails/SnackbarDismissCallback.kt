/*
 * Snackbar callback that runs the given action after the base handling on every dismissal,
 * whatever the dismiss event code.
 */
package app.ui.contentdetails

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class SnackbarDismissCallback(private val action: () -> Unit) : BaseTransientBottomBar.BaseCallback<Snackbar>() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        super.onDismissed(transientBottomBar, event)
        action()
    }
}
