/*
 * Does nothing when invoked; it serves as an empty zero-argument callback.
 */
package org.sollador.android.ui.fragment.contentDetails

object DismissDialogCallback: Function0<Unit> {
    private fun doNothing() {
    }

    override fun invoke() {
        doNothing()
    }

}
