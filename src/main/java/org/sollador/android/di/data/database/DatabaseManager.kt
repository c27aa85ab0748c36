/*
 * Declares the Room database, version 8, over the download and cache entities, with
 * DownloadExtraConverter for custom column types, and exposes its DAOs.
 */
package org.sollador.android.di.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.database.cache.CacheDao
import app.database.cache.DownloadDao
import database.converter.DownloadExtraConverter
import database.entity.CacheEntity
import org.sollador.android.di.data.database.entity.DownloadEntity

/**
 * With exportSchema false, Room writes no schema file. Any entity change still needs a version
 * above 8.
 */
@Database(entities = [DownloadEntity::class, CacheEntity::class], exportSchema = false, version = 8)
@TypeConverters(DownloadExtraConverter::class)
abstract class DatabaseManager : RoomDatabase() {
    abstract val cacheDao: CacheDao
    /**
     * Returns a DownloadDao just as getDownloadDao does; ServiceDownload calls getByDownloadId on
     * it to fetch a finished download's row.
     */
    abstract fun getReportDao(): DownloadDao
    abstract fun getDownloadDao(): DownloadDao
}
