/*
 * Room type converters between DownloadEntity.DownloadExtra and a JSON string, using LoganSquare.
 * A null passes through as null in both directions, so the column may stay empty.
 */
package database.converter

import androidx.room.TypeConverter
import com.bluelinelabs.logansquare.LoganSquare
import org.sollador.android.di.data.database.entity.DownloadEntity

object DownloadExtraConverter {
    @JvmStatic
    @TypeConverter
    fun serializeExtra(extra: DownloadEntity.DownloadExtra?): String? {
        return extra?.let {
            LoganSquare.serialize(it)
        }
    }

    @JvmStatic
    @TypeConverter
    fun parseExtra(json: String?): DownloadEntity.DownloadExtra? {
        return json?.let {
            LoganSquare.parse(it, DownloadEntity.DownloadExtra::class.java)
        }
    }
}
