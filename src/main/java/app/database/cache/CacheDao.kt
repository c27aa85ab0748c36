/*
 * Room DAO for the cache table. Inserts replace any row that has the same primary key, and a
 * lookup by key returns one value or null.
 */
package app.database.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import database.entity.CacheEntity

@Dao
abstract class CacheDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(cache: CacheEntity): Long

    @Query("SELECT value FROM cache WHERE `key` = :key LIMIT 1")
    abstract fun getValue(key: String): String?

    @Query("DELETE FROM cache")
    abstract fun clearAll()
}
