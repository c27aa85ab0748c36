/*
 * Compresses an image by first copying it with cacheFile, then running the configured rules in
 * order on the chosen coroutine context, which defaults to IO.
 */
package compressor

import android.content.Context
import compressor.config.CompressConfig
import compressor.config.applyDefaults
import compressor.config.cacheFile
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object Compressor {

    suspend fun compress(
            context: Context,
            imageFile: File,
            coroutineContext: CoroutineContext = Dispatchers.IO,
            action: CompressConfig.() -> Unit = { applyDefaults() }): File = withContext(coroutineContext) {
        val config = CompressConfig()
        action(config)

        var result = cacheFile(context, imageFile)
        config.rules.forEach {
            // Each rule keeps transforming the file until it is satisfied before the next rule
            // starts, so a rule that never becomes satisfied loops forever.
            while (!it.isSatisfied(result)) {
                result = it.transform(result)
            }
        }
        result
    }
}
