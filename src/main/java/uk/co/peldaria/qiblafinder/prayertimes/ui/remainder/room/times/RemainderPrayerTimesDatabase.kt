/*
 * Keeps one shared Room database of per-prayer reminder settings. It fills the database with six
 * default rows, fajr through isha plus sunrise, whenever it is created or is wiped by a
 * destructive migration. getInstance builds the database lazily under a lock. Room's callbacks
 * launch fillDb on an IO coroutine, and fillDb fetches the DAO through getInstance and inserts the
 * rows from defaultTimes. The defaults read the stored adhan list from PreferenceHelper, so their
 * adhan fields reflect whatever the preferences hold at the moment of filling.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.remainder.room.times

import android.content.Context
import android.util.Log
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.helper.PreferenceHelper

@Database(entities = [RemainderPrayerTimesModel::class], version = 3, exportSchema = false)
abstract class RemainderPrayerTimesDatabase : RoomDatabase() {

    abstract fun roomDao(): RemainderPrayerTimesDao

    companion object {
        private const val TAG = "RemainderPrayerTimesDatLog"

        @Volatile
        private var instance: RemainderPrayerTimesDatabase? = null

        private fun buildDatabase(context: Context): RemainderPrayerTimesDatabase = Room.databaseBuilder(
            context,
            RemainderPrayerTimesDatabase::class.java,
            "remainder_prayer_times_room_database"
        )
            .fallbackToDestructiveMigration()
            .addCallback(object : Callback() {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    super.onCreate(db)
                    // The inserts run on a separate IO coroutine rather than inside the callback
                    // itself.
                    GlobalScope.launch(Dispatchers.IO) {
                        fillDb(context)
                    }
                }

                override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                    super.onDestructiveMigration(db)
                    GlobalScope.launch(Dispatchers.IO) {
                        fillDb(context)
                    }
                }
            }).build()

        private suspend fun fillDb(context: Context) {
            Log.d("TAG", "fillDb: started")
            // The inserts go through the generated DAO of the shared instance, not through the raw
            // db object that the callback receives.
            val remainderPrayerNamesDao = getInstance(context).roomDao()
            defaultTimes(context).forEach { remainderPrayerNamesDao.insert(it) }
        }

        private fun defaultTimes(context: Context): List<RemainderPrayerTimesModel> {
            // Every prayer starts with the adhan whose id is 2
            val preferenceHelper = PreferenceHelper(context)

            // Returns null when adhanModels is null or holds no model with the given id. Each row
            // below runs this lookup twice, once for the name and once for the path.
            fun adhanById(id: Int) = preferenceHelper.adhanModels?.firstOrNull { it.id == id }

            val list = mutableListOf<RemainderPrayerTimesModel>()
            list.add(
                RemainderPrayerTimesModel(
                    key = "FAJR_KEY",
                    id = 1,
                    soundName = R.string.fajr_remainder,
                    timeInMillis = 10000,
                    adhanName = adhanById(2)?.name.orEmpty(),
                    adhanPath = adhanById(2)?.downloadedPath
                )
            )
            // Sunrise differs from the other five rows in two ways: its soundName and
            // timeInMillis, and its explicit playAzan = false. The other rows keep the
            // constructor's default for playAzan.
            list.add(
                RemainderPrayerTimesModel(
                    key = "SUNRISE_KEY",
                    id = 1,
                    soundName = R.string.sunrise_remainder,
                    timeInMillis = 11000,
                    adhanName = adhanById(2)?.name.orEmpty(),
                    adhanPath = adhanById(2)?.downloadedPath,
                    playAzan = false
                )
            )
            list.add(
                RemainderPrayerTimesModel(
                    key = "DHUHR_KEY",
                    id = 1,
                    soundName = R.string.dhuhr_remainder,
                    timeInMillis = 12000,
                    adhanName = adhanById(2)?.name.orEmpty(),
                    adhanPath = adhanById(2)?.downloadedPath
                )
            )
            list.add(
                RemainderPrayerTimesModel(
                    key = "ASR_KEY",
                    id = 1,
                    soundName = R.string.asr_remainder,
                    timeInMillis = 13000,
                    adhanName = adhanById(2)?.name.orEmpty(),
                    adhanPath = adhanById(2)?.downloadedPath
                )
            )
            list.add(
                RemainderPrayerTimesModel(
                    key = "MAGHRIB_KEY",
                    id = 1,
                    soundName = R.string.maghrib_remainder,
                    timeInMillis = 14000,
                    adhanName = adhanById(2)?.name.orEmpty(),
                    adhanPath = adhanById(2)?.downloadedPath
                )
            )
            list.add(
                RemainderPrayerTimesModel(
                    key = "ISHAA_KEY",
                    id = 1,
                    soundName = R.string.isha_remainder,
                    timeInMillis = 15000,
                    adhanName = adhanById(2)?.name.orEmpty(),
                    adhanPath = adhanById(2)?.downloadedPath
                )
            )
            // Rows come back in the order they were added, fajr first and isha last, and fillDb
            // inserts them in that same order.
            return list
        }

        fun getInstance(context: Context): RemainderPrayerTimesDatabase {
            // Double-checked locking: the first read skips the lock once the database exists, and
            // the second read stops two threads that both saw null from building it twice.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }
    }
}
