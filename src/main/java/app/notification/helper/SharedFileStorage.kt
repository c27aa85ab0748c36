package app.notification.helper

import android.content.Context
import android.net.Uri
import java.io.File

/** Where downloads are kept: subPath/fileName under the app-specific external files dir (or the files dir). */
object SharedFileStorage {

    /**
     * Makes the file's folder and hands its uri (null when the folder can't be made) and path to onResolved.
     * The mime type is not needed for a plain file in the app's own folders.
     */
    fun saveFile(
        context: Context,
        fileName: String,
        mimeType: String,
        subPath: String,
        external: Boolean,
        onResolved: (Uri?, String) -> Unit
    ) {
        val root = (if (external) context.getExternalFilesDir(null) else null) ?: context.filesDir
        val file = File(File(root, subPath), fileName)
        val folder = file.parentFile!!
        onResolved(if (folder.isDirectory || folder.mkdirs()) Uri.fromFile(file) else null, file.path)
    }
}
