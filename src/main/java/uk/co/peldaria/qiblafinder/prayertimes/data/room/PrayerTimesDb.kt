/*
 * Provides one shared Room database per process, built lazily by double-checked locking.
 */
package uk.co.peldaria.qiblafinder.prayertimes.data.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.prayer.dao.PrayerTimesDao

/**
 * The Room database class for the PrayerTimes app.
 */
abstract class PrayerTimesDb : RoomDatabase() {

    abstract fun prayerTimesDao(): PrayerTimesDao

    companion object {
        /**
         * Volatile makes an instance assigned on one thread visible to the unlocked read on
         * others.
         */
        @Volatile
        private var INSTANCE: PrayerTimesDb? = null

        fun getDatabase(context: Context): PrayerTimesDb =
            INSTANCE ?: synchronized(this) {
                // The check is repeated inside the lock so two threads racing past the first check
                // cannot build two databases.
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }

        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(
                context,
                PrayerTimesDb::class.java,
                "prayer_times_room_database"
            ).fallbackToDestructiveMigration().build()
    }
}
