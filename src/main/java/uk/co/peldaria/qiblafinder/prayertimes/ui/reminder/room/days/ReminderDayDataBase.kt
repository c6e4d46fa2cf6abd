/*
 * Holds one shared Room database of reminder days, built on first use through getDatabase. When
 * the database is first created, or wiped by a destructive migration, a callback launches a
 * background coroutine. That coroutine inserts seven rows, one per weekday from Monday to Sunday,
 * each holding the Calendar day constant, the short weekday name in the default locale and the
 * value true.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.days

import android.content.Context
import android.util.Log
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.reminder.ReminderDao
import app.reminder.ReminderDayModel
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

@Database(entities = [ReminderDayModel::class], version = 1)
abstract class ReminderDayDataBase : RoomDatabase() {

    abstract fun reminderDayDao(): ReminderDao

    companion object {
        @Volatile
        private var INSTANCE: ReminderDayDataBase? = null

        /**
         * Double-checked locking: the unlocked read returns an existing instance quickly, and the
         * second check inside the lock stops two threads from each building a database.
         */
        fun getDatabase(context: Context): ReminderDayDataBase = INSTANCE ?: synchronized(this) {
            INSTANCE ?: buildDatabase(context).also {
                INSTANCE = it
            }
        }

        private fun buildDatabase(context: Context): ReminderDayDataBase {
            return Room.databaseBuilder(
                context,
                ReminderDayDataBase::class.java,
                "remainder_days_room_database"
            )
                .fallbackToDestructiveMigration()
                .addCallback(FillDbCallback(context))
                .build()
        }

        class FillDbCallback(private val context: Context) : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                // The inserts run on the IO dispatcher, off the thread that is opening the
                // database, because they go through getDatabase and the DAO rather than the db
                // object passed in here.
                GlobalScope.launch(Dispatchers.IO) {
                    insertDefaultDays(context)
                }
            }

            override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                super.onDestructiveMigration(db)
                GlobalScope.launch(Dispatchers.IO) {
                    insertDefaultDays(context)
                }
            }
        }

        private fun insertDefaultDays(context: Context) {
            Log.d("TAG", "fillDb: started")
            // This reaches the database through the singleton, so it uses the same instance that
            // getDatabase stores in INSTANCE.
            val database = getDatabase(context)
            val dao = database.reminderDayDao()
            // Calendar day-of-week values, starting with Monday
            listOf(
                Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY,
                Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY
            )
                .forEach { dayId ->
                    dao.insert(
                        ReminderDayModel(
                            dayId,
                            DateFormatSymbols(Locale.getDefault()).shortWeekdays[dayId],
                            true
                        )
                    )
                }
        }

    }
}
