/*
 * Thin pass-through over PrayerTimesDao: each method forwards to the DAO method of the same name,
 * with no caching or threading of its own.
 */
package repository

import app.prayer.dao.PrayerTimesDao
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel

class PrayerTimesRepository(private val dao: PrayerTimesDao) {

    fun observeAllFlow() = dao.observeAllFlow()

    fun observeAll() = dao.observeAll()

    fun insertAll(list: List<PrayerTimesDbModel>) {
        dao.insertAll(list)
    }

    fun deleteAll() {
        dao.deleteAll()
    }
}
