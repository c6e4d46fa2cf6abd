/*
 * Exercises the prayer-times Room DAO on an in-memory database. It runs insertAll with two days,
 * then insertAll with a row whose date matches one already stored, then deleteAll, and reads back
 * each time through the first value of observeAllFlow. The second insert leaves two rows, with the
 * newer Fajr time, so a row with a stored date replaces it rather than adding a third.
 */
package uk.co.peldaria.qiblafinder.prayertimes.data.room

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrayerTimesDbTest {

    private fun day(date: String, fajr: String) = PrayerTimesDbModel(
        date, "1", "London", "GB", fajr, 300, "06:10", 370, "12:05", 725,
        "15:20", 920, "17:40", 1060, "19:10", 1150, "3"
    )

    @Test
    fun insertReadReplaceDeleteAll() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), PrayerTimesDb::class.java)
            .allowMainThreadQueries().build()
        val dao = db.prayerTimesDao()

        dao.insertAll(listOf(day("2026-12-16T00:00", "05:00"), day("2026-12-17T00:00", "05:01")))
        assertEquals(listOf("05:00", "05:01"), dao.observeAllFlow().first().map { it.fajr })

        dao.insertAll(listOf(day("2026-12-17T00:00", "05:02")))
        val rows = dao.observeAllFlow().first()
        assertEquals(2, rows.size)
        // curDateInSimpleFormat holds only the day part of the "T00:00" date string passed in.
        assertEquals("05:02", rows.single { it.curDateInSimpleFormat == "2026-12-17" }.fajr)

        dao.deleteAll()
        assertEquals(0, dao.observeAllFlow().first().size)
        db.close()
    }
}
