/*
 * Defines the Room database that holds the CityModel table and hands out one shared instance per
 * process. The check, lock and check again in getDatabase stops two threads from both building the
 * database. Because of fallbackToDestructiveMigration, a schema version with no migration path
 * makes Room drop and recreate the tables, and the stored cities are lost.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.city.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.city.dao.CityDao

@Database(
    entities = [CityModel::class],
    version = 3,
    exportSchema = false,
)
abstract class CityDatabase : RoomDatabase() {
    abstract fun cityDao(): CityDao

    companion object {

        // Singleton prevents multiple instances of database opening at the
        // same time.
        @Volatile
        private var INSTANCE: CityDatabase? = null

        fun getDatabase(context: Context): CityDatabase {
            // The fast path reads the volatile field without taking the lock, so a built instance
            // is returned without any locking.
            return INSTANCE
                ?: synchronized(this) {

                    // This second check inside the lock stops a thread that waited for the lock
                    // from building a second database.
                    return INSTANCE
                        ?: run {
                            buildDatabase(context).also {
                                INSTANCE = it
                            }
                        }
                }
        }

        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(
                context,
                CityDatabase::class.java,
                "city_room_database",
            )
                .fallbackToDestructiveMigration()
                .build()
    }
}
