/*
 * Defines the Room table cache, with a nullable Int id as primary key and nullable key and value
 * columns.
 */
package database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cache")
class CacheEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int? = null,

    @ColumnInfo(name = "key")
    val key: String? = null,

    @ColumnInfo(name = "value")
    val value: String? = null
)
