package app.award.fragment

import android.app.Dialog
import org.sollador.android.core.util.progresshandler.ProgressiveButton

/**
 * This [Function3] is called when a dialog action button is clicked.
 * @param dialog [Dialog] instance.
 * @param positiveButton [ProgressiveButton] instance.
 * @param negativeButton [ProgressiveButton] instance.
 * */
object DismissDialogAction : Function3<Dialog, ProgressiveButton, ProgressiveButton, Unit?> {
    /**
     * Dismisses the dialog; the buttons are not used.
     * @param dialog [Dialog].
     * @param positiveButton [ProgressiveButton].
     * @param negativeButton [ProgressiveButton].
     */
    override fun invoke(
        dialog: Dialog,
        positiveButton: ProgressiveButton,
        negativeButton: ProgressiveButton
    ) {
        dialog.dismiss()
    }
}
