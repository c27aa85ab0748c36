package compressor.config

import android.content.Context
import android.graphics.Bitmap
import id.zelory.compressor.decodeSampledBitmapFromFile
import id.zelory.compressor.determineImageRotation
import id.zelory.compressor.overWrite
import java.io.File

/** The rules Compressor runs on an image, in order; each one transforms the file until it is satisfied. */
class CompressConfig {
    interface Rule {
        fun isSatisfied(imageFile: File): Boolean
        fun transform(imageFile: File): File
    }

    val rules = mutableListOf<Rule>()

    fun rule(rule: Rule) {
        rules.add(rule)
    }
}

/** Scales the image down to at most [width] x [height] (keeping its rotation) and saves it once in [format] at [quality]. */
fun CompressConfig.applyDefaults(
    width: Int = 612,
    height: Int = 816,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    quality: Int = 80
) = rule(object : CompressConfig.Rule {
    private var done = false

    override fun isSatisfied(imageFile: File) = done

    override fun transform(imageFile: File): File {
        val bitmap = determineImageRotation(imageFile, decodeSampledBitmapFromFile(imageFile, width, height))
        done = true
        return overWrite(imageFile, bitmap, format, quality)
    }
})

/** A copy of [imageFile] in the app's cache, which the rules then transform in place. */
fun cacheFile(context: Context, imageFile: File): File =
    imageFile.copyTo(File(context.cacheDir, "compressor" + File.separator + imageFile.name), overwrite = true)
