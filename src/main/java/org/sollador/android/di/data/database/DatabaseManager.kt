package org.sollador.android.di.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.core.android.di.data.database.converter.Converters
import app.database.cache.CacheDao
import app.database.cache.DownloadDao
import database.entity.CacheEntity
import org.sollador.android.di.data.database.entity.DownloadEntity

@Database(entities = [DownloadEntity::class, CacheEntity::class], exportSchema = false, version = 8)
@TypeConverters(Converters::class)
abstract class DatabaseManager : RoomDatabase() {
    abstract val downloadDao: CacheDao
    abstract val reportDao: DownloadDao
}
