/*
 * Turns a resolved destination into the Fetch request for a download's main content and resumes
 * the waiting coroutine with it. For a non-null Uri it builds the request and stores its id, Uri
 * and path in the entity. It then attaches extras describing the content, lets DownloadManager
 * configure the request and inserts the entity. A null Uri resumes with null and writes nothing.
 */
package app.di.client

import android.net.Uri
import android.os.Build
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.Extras
import kotlinx.coroutines.CancellableContinuation
import java.io.File
import org.sollador.android.di.data.database.entity.DownloadEntity

class SingleDownloadHandler(
    private val continuation: CancellableContinuation<Request?>,
    private val url: String,
    private val downloadManager: DownloadManager,
    private val entity: DownloadEntity,
    private val label: String,
    private val order: Int,
    private val group: String
) : (Uri?, String) -> Unit {

    override fun invoke(uri: Uri?, path: String) = onFileResolved(uri, path)

    fun onFileResolved(uri: Uri?, path: String) {
        val request: Request? = uri?.let { uriValue ->
            val created: Request = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Request(url, uriValue)
            } else {
                // Without Q's Uri-based request, the file at the path is recreated empty before
                // the request points at it.
                File(path)
                    .apply {
                        if (exists()) {
                            delete()
                        }
                    }
                    .also { it.createNewFile() }
                Request(url, path)
            }

            entity.contentDownloadId = created.id
            entity.contentLocalUri = uriValue.toString()
            entity.contentLocalPath = path

            // These extras are built after contentDownloadId is set, so they carry the new request
            // id. Any null entity field becomes the text "null".
            created.extras = (
                Extras(
                    mapOf(
                        "_EXTRA.CONTENT_DOWNLOAD_ID" to entity.contentDownloadId.toString(),
                        "_EXTRA.CONTENT_ID" to entity.contentId.toString(),
                        "_EXTRA.SEASON_NO" to entity.seasonNo.toString(),
                        "_EXTRA.EPISODE_NO" to entity.episodeNo.toString(),
                        "_EXTRA.CONTENT_TYPE" to entity.contentType.toString()
                    )
                )
            )

            downloadManager.configureRequest(created, label, order, group)
            // This handler inserts the row, while the two subtitle handlers update an existing
            // one.
            downloadManager.databaseManager.getReportDao().insert(entity)

            created
        }

        continuation.resume(request, null)
    }
}
