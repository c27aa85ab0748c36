package app.notification.helper

import android.content.Context
import android.webkit.MimeTypeMap
import java.io.File
import java.util.Locale

object Formatters {
    val ProgressFormatter get() = app.notification.helper.ProgressFormatter

    /** The folder of the app's log files (the last request and response, attached to crash reports). */
    fun directory(context: Context): File = File(context.filesDir, "logs").apply { mkdirs() }

    fun getMimeType(file: File): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase(Locale.ROOT))
}

object ProgressFormatter {
    /** "850 KB", "12.3 MB", "1.2 GB". */
    fun formatSize(bytes: Long): String = when {
        bytes >= 1L shl 30 -> String.format(Locale.US, "%.1f GB", bytes / (1L shl 30).toDouble())
        bytes >= 1L shl 20 -> String.format(Locale.US, "%.1f MB", bytes / (1L shl 20).toDouble())
        else -> "${bytes / 1024} KB"
    }

    fun formatProgress(progress: Int): String = "$progress%"
}
