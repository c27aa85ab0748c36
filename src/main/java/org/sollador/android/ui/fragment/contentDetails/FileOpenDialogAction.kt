/*
 * Handles a dialog button by opening the folder that holds the downloaded file in an external
 * viewer, then closes the dialog.
 */
package org.sollador.android.ui.fragment.contentDetails

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import org.sollador.android.core.util.progresshandler.ProgressiveButton
import org.sollador.android.di.data.database.entity.DownloadEntity
import java.io.File

class FileOpenDialogAction(
    private val entity: DownloadEntity,
    private val details: FragmentContentDetails
) : Function3<Dialog, ProgressiveButton, ProgressiveButton, Unit> {
    private fun openFileLocation(
        dialog: Dialog,
        progressiveButton: ProgressiveButton,
        progressiveButton2: ProgressiveButton
    ) {
        try {
            val path = Intent(Intent.ACTION_VIEW)
            // A null local path throws here. The catch below absorbs it, so no activity starts but
            // the dialog still closes.
            val file = entity.contentLocalPath!!
            // Keeps only the parent folder and adds a trailing slash. For example,
            // "/storage/x/a.mp4" becomes "/storage/x/".
            val fileParentPath: String = File(file).absoluteFile.parent + "/"
            path.setDataAndType(Uri.parse(fileParentPath), "*/*")
            details.startActivity(path)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs after the try block whether or not the launch succeeded, so the dialog never stays
        // open on failure.
        dialog.dismiss()
    }

    override fun invoke(
        p1: Dialog,
        p2: ProgressiveButton,
        p3: ProgressiveButton
    ) {
        openFileLocation(p1, p2, p3)
    }
}
