/*
 * Room DAO over the download table. Rows are inserted or replaced whole and updated by primary
 * key. They are listed per title or by status and episode order, and are changed or removed by
 * contentDownloadId.
 */
package app.database.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import org.sollador.android.di.data.database.entity.DownloadEntity

@Dao
abstract class DownloadDao {

    /**
     * REPLACE deletes any row that clashes on a key before inserting the new one, and the result
     * is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(download: DownloadEntity): Long

    @Update
    abstract fun update(download: DownloadEntity): Int

    /**
     * SELECT * with GROUP BY contentId yields one row per title, but the query does not decide
     * which of a title's rows SQLite returns.
     */
    @Query("SELECT * FROM download GROUP BY contentId")
    abstract fun getAllDownloads(): List<DownloadEntity>?

    @Query("SELECT * FROM download WHERE status= :status GROUP BY contentId")
    abstract fun getDownloadsByStatus(status: Int): List<DownloadEntity>?

    @Query("SELECT * FROM download WHERE contentDownloadId = :downloadId")
    abstract fun getByDownloadId(downloadId: Int): DownloadEntity?

    @Query("SELECT * FROM download WHERE contentId = :contentId ORDER BY seasonNo,episodeNo")
    abstract fun getEpisodesByContentId(contentId: Int): List<DownloadEntity>

    /**
     * SQL equality never matches NULL, so passing a null seasonNo or episodeNo makes this return
     * null.
     */
    @Query("SELECT * FROM download WHERE contentId = :contentId AND seasonNo = :seasonNo AND episodeNo = :episodeNo")
    abstract fun getEpisode(contentId: Int, seasonNo: Int?, episodeNo: Int?): DownloadEntity?

    @Query("SELECT * FROM download WHERE contentId = :contentId AND status= :status ORDER BY seasonNo,episodeNo")
    abstract fun getEpisodesByStatus(contentId: Int, status: Int): List<DownloadEntity>

    @Query("UPDATE download SET status= :status WHERE contentDownloadId = :downloadId")
    abstract fun updateStatus(status: Int, downloadId: Int)

    /**
     * Returns how many rows matched the download id, which is 0 when none did.
     */
    @Query("DELETE FROM download WHERE contentDownloadId  = :downloadId")
    abstract fun deleteByDownloadId(downloadId: Int): Int
}
