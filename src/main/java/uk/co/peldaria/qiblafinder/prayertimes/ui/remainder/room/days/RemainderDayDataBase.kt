/*
 * Keeps one shared Room database with a row for each weekday. It fills the database with all seven
 * days whenever it is first created or is wiped by a destructive migration. Callers reach it
 * through getInstance, which builds it lazily. Room's creation and migration callbacks launch
 * fillDb on an IO coroutine. fillDb fetches the DAO through getInstance and inserts the rows built
 * by defaultDays, Monday first.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.remainder.room.days

import android.content.Context
import android.util.Log
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Database(entities = [RemainderDayModel::class], version = 2, exportSchema = false)
abstract class RemainderDayDataBase : RoomDatabase() {
    /**
     * Room generates the implementation of this DAO accessor.
     */
    abstract fun roomDao(): RemainderDayDao
    companion object {
        private const val TAG = "RemainderDayDataBaseLog"

        @Volatile
        private var instance: RemainderDayDataBase? = null

        private fun buildDatabase(context: Context): RemainderDayDataBase = Room.databaseBuilder(
            context,
            RemainderDayDataBase::class.java,
            "remainder_days_room_database"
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
            val remainderDayDao = getInstance(context).roomDao()
            defaultDays().forEach { remainderDayDao.insert(it) }
        }

        private fun defaultDays(): List<RemainderDayModel> {
            val days = mutableListOf<RemainderDayModel>()
            // shortWeekdays is indexed by the Calendar day constants, SUNDAY = 1 through SATURDAY
            // = 7, and leaves index 0 unused, so abbrevs[d] is the locale's short name for day d.
            val dfs = DateFormatSymbols(Locale.getDefault())
            val abbrevs = dfs.shortWeekdays
            // This list fixes the insertion order. Each Calendar constant is passed as the first
            // constructor argument, for example MONDAY (2) with abbrevs[2].
            val order = listOf(
                Calendar.MONDAY,
                Calendar.TUESDAY,
                Calendar.WEDNESDAY,
                Calendar.THURSDAY,
                Calendar.FRIDAY,
                Calendar.SATURDAY,
                Calendar.SUNDAY,
            )
            for (d in order) {
                // Every one of the seven rows gets the third constructor argument set to true.
                days.add(RemainderDayModel(d, abbrevs[d], true))
            }
            return days
        }

        fun getInstance(context: Context): RemainderDayDataBase {
            // Double-checked locking: the first read skips the lock once the database exists, and
            // the second read stops two threads that both saw null from building it twice.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }
    }
}
