/*
 * Builds the Room database for the ayat, Asma ul Husna and hadith tables once per process and
 * hands out its DAO; every caller shares the instance returned by getDatabase.
 */
package uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [AyatModel::class, AsmaUlHusnaModel::class, HadithModel::class], version = 2, exportSchema = false)
abstract class ScriptureDb : RoomDatabase() {
    abstract fun scriptureDao(): ScriptureDao

    companion object {
        @Volatile
        private var INSTANCE: ScriptureDb? = null

        fun getDatabase(context: Context): ScriptureDb {
            // The second null check inside synchronized stops two threads that both saw null from
            // building two databases.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: run {
                    val instance = buildDatabase(context)
                    INSTANCE = instance
                    instance
                }
            }
        }

        private fun buildDatabase(context: Context): ScriptureDb {
            // With no migrations supplied, a version change drops and recreates the tables, so
            // stored rows are lost.
            return Room.databaseBuilder(context, ScriptureDb::class.java, "hadith_database")
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
