/*
 * Exercises the database built by DatabaseProvider through its download and cache DAOs, on a fresh
 * instance per test that is closed afterwards.
 */
package org.sollador.android.di.data.database

import app.database.DatabaseProvider
import database.entity.CacheEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.sollador.android.di.data.database.entity.DownloadEntity

@RunWith(RobolectricTestRunner::class)
class DatabaseManagerTest {

    private val database = DatabaseProvider().provideDatabase(RuntimeEnvironment.getApplication())

    @After
    fun close() = database.close()

    @Test
    fun downloadIsInsertedFoundUpdatedAndDeleted() {
        val dao = database.getDownloadDao()
        dao.insert(DownloadEntity(contentDownloadId = 7, contentId = 3, title = "Film", status = 2,
            extra = DownloadEntity.DownloadExtra(true)))

        val found = dao.getByDownloadId(7)!!
        assertEquals("Film", found.title)
        assertTrue(found.extra!!.hasProperty24)
        // The row is listed under status 2 until its status changes.
        assertEquals(listOf(7), dao.getDownloadsByStatus(2)!!.map { it.contentDownloadId })

        found.status = 4
        // update returns the number of rows changed, 1, after which the row is gone from the
        // status-2 list.
        assertEquals(1, dao.update(found))
        assertEquals(0, dao.getDownloadsByStatus(2)!!.size)
        assertEquals(4, dao.getByDownloadId(7)!!.status)

        // The delete returns the count removed, and the lookup then yields null.
        assertEquals(1, dao.deleteByDownloadId(7))
        assertNull(dao.getByDownloadId(7))
    }

    @Test
    fun cacheRowIsStoredAndReadBack() {
        database.cacheDao.insert(CacheEntity(1, "api/home", "{\"items\":[]}"))
        // Cache rows are looked up by request path and return the stored JSON text unchanged.
        assertEquals("{\"items\":[]}", database.cacheDao.getValue("api/home"))
    }
}
