/*
 * Dialog button callback that only dismisses the given dialog; both progressive button arguments
 * are unused.
 */
package org.sollador.android.ui.activity.videoPlayer

import android.app.Dialog
import org.sollador.android.core.util.progresshandler.ProgressiveButton

object DismissDialogAction : (Dialog, ProgressiveButton, ProgressiveButton) -> Unit {
    override fun invoke(p1: Dialog, p2: ProgressiveButton, p3: ProgressiveButton) {
        p1.dismiss()
    }
}
