/*
 * Sets up a single shared Room database for the per-prayer reminder settings and fills it with one
 * default row per prayer whenever its table is created or wiped. getDatabase builds the instance
 * once through buildDatabase and attaches FillDbCallback. When Room first opens the file, or drops
 * it during a migration, the callback starts fillDb on an IO coroutine. fillDb gets the same
 * shared instance back through getDatabase and inserts the rows that buildDefaultPrayerTimes
 * assembles from string resources, saved adhan preferences and remote-config defaults.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times

import android.content.Context
import android.util.Log
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import dao.ReminderDao
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper
import app.util.RemoteConfigDefaults

/**
 * Room checks this version against the one stored on the device. Any schema change to
 * ReminderPrayerTimesModel needs a higher number, or opening fails. Because no migrations are
 * given and destructive fallback is on, any version change drops the table and loses the user's
 * settings.
 */
@Database(version = 16, entities = [ReminderPrayerTimesModel::class], exportSchema = false)
abstract class ReminderPrayerTimesDatabase : RoomDatabase() {
    /**
     * Room generates the implementation of this DAO accessor when the annotated database is
     * compiled.
     */
    abstract fun reminderDao(): ReminderDao

    companion object {
        /**
         * Volatile makes an instance assigned inside the synchronized block visible to threads
         * that read it on the fast path without locking.
         */
        @Volatile
        private var INSTANCE: ReminderPrayerTimesDatabase? = null

        /**
         * The file name given here is the name on disk. Changing it would open a new, empty
         * database and run the default fill again.
         */
        private fun buildDatabase(context: Context): ReminderPrayerTimesDatabase {
            return Room.databaseBuilder(
                context,
                ReminderPrayerTimesDatabase::class.java,
                "remainder_prayer_times_room_database"
            )
                .fallbackToDestructiveMigration()
                .addCallback(FillDbCallback(context))
                .build()
        }

        /**
         * Runs when the table is new (created or dropped by a migration), so the user's rows are
         * never overwritten by the defaults.
         */
        private fun fillDb(context: Context) {
            Log.d("TAG", "fillDb: started")
            // fillDb runs on a background coroutine and goes through getDatabase, so the rows are
            // written through the DAO of the shared instance rather than through the raw
            // SupportSQLiteDatabase the callback receives.
            val dao = getDatabase(context).reminderDao()
            val timesList = buildDefaultPrayerTimes(context)
            // Rows are inserted one call at a time in list order, so six inserts for the six
            // defaults.
            for (item in timesList) {
                dao.insert(item)
            }
        }

        /**
         * Returns six rows in the fixed order Fajr, Sunrise, Dhuhr, Asr, Maghrib, Isha. Each row
         * gets a distinct alarmRequestCode, from 10000 up to 15000 in steps of 1000. All of them
         * use selectedId 1, adhan id 2 and minBefore 0.
         */
        private fun buildDefaultPrayerTimes(context: Context): List<ReminderPrayerTimesModel> {
            // One PrefHelper is shared by all twelve adhan lookups below, so the stored adhan list
            // is read through a single helper.
            val prefHelper = PrefHelper(context)
            val list = ArrayList<ReminderPrayerTimesModel>()
            // For every prayer except Sunrise, whether the reminder starts enabled is taken from
            // RemoteConfigDefaults when the defaults are built, not fixed in code.
            list.add(
                ReminderPrayerTimesModel(
                    key = "FAJR_KEY",
                    title = titleForKey(context, "FAJR_KEY"),
                    alarmRequestCode = 10000,
                    selectedId = 1,
                    adhanName = adhanNameById(
                        prefHelper,
                        2
                    ),
                    adhanPath = adhanPathById(
                        prefHelper,
                        2
                    ),
                    minBefore = 0,
                    isEnabled = RemoteConfigDefaults.isAdhanNotificationEnabled(context)
                )
            )
            // Sunrise is the only default row that always starts disabled, whatever the
            // remote-config value is.
            list.add(
                ReminderPrayerTimesModel(
                    key = "SUNRISE_KEY",
                    title = titleForKey(context, "SUNRISE_KEY"),
                    alarmRequestCode = 11000,
                    selectedId = 1,
                    adhanName = adhanNameById(
                        prefHelper,
                        2
                    ),
                    adhanPath = adhanPathById(
                        prefHelper,
                        2
                    ),
                    minBefore = 0,
                    isEnabled = false
                )
            )
            list.add(
                ReminderPrayerTimesModel(
                    key = "DHUHR_KEY",
                    title = titleForKey(context, "DHUHR_KEY"),
                    alarmRequestCode = 12000,
                    selectedId = 1,
                    adhanName = adhanNameById(
                        prefHelper,
                        2
                    ),
                    adhanPath = adhanPathById(
                        prefHelper,
                        2
                    ),
                    minBefore = 0,
                    isEnabled = RemoteConfigDefaults.isAdhanNotificationEnabled(context)
                )
            )
            list.add(
                ReminderPrayerTimesModel(
                    key = "ASR_KEY",
                    title = titleForKey(context, "ASR_KEY"),
                    alarmRequestCode = 13000,
                    selectedId = 1,
                    adhanName = adhanNameById(
                        prefHelper,
                        2
                    ),
                    adhanPath = adhanPathById(
                        prefHelper,
                        2
                    ),
                    minBefore = 0,
                    isEnabled = RemoteConfigDefaults.isAdhanNotificationEnabled(context)
                )
            )
            list.add(
                ReminderPrayerTimesModel(
                    key = "MAGHRIB_KEY",
                    title = titleForKey(context, "MAGHRIB_KEY"),
                    alarmRequestCode = 14000,
                    selectedId = 1,
                    adhanName = adhanNameById(
                        prefHelper,
                        2
                    ),
                    adhanPath = adhanPathById(
                        prefHelper,
                        2
                    ),
                    minBefore = 0,
                    isEnabled = RemoteConfigDefaults.isAdhanNotificationEnabled(context)
                )
            )
            list.add(
                ReminderPrayerTimesModel(
                    key = "ISHAA_KEY",
                    title = titleForKey(context, "ISHAA_KEY"),
                    alarmRequestCode = 15000,
                    selectedId = 1,
                    adhanName = adhanNameById(
                        prefHelper,
                        2
                    ),
                    adhanPath = adhanPathById(
                        prefHelper,
                        2
                    ),
                    minBefore = 0,
                    isEnabled = RemoteConfigDefaults.isAdhanNotificationEnabled(context)
                )
            )
            return list
        }

        /**
         * Looks up the adhan with the given id in the saved list. If the list is null or has no
         * such id, the result is an empty string, so the non-null adhanName column always gets a
         * value.
         */
        private fun adhanNameById(prefHelper: PrefHelper, id: Int): String {
            val models = prefHelper.allAdhanModels
            val item = models?.firstOrNull { it.id == id }
            return item?.name.orEmpty()
        }

        /**
         * Unlike the name lookup, this returns null when the list or the id is missing. The
         * nullable adhanPath column then stays null, which also covers the case where the adhan
         * has not been downloaded.
         */
        private fun adhanPathById(prefHelper: PrefHelper, id: Int): String? {
            val models = prefHelper.allAdhanModels
            val item = models?.firstOrNull { it.id == id }
            return item?.downloadedPath
        }

        /**
         * Maps each prayer key to its localized title. Any other key gives an empty string, so a
         * misspelled key produces a blank title rather than an error.
         */
        private fun titleForKey(context: Context, key: String): String {
            return when (key) {
                "FAJR_KEY" -> context.getString(R.string.prayer_fajr)
                "SUNRISE_KEY" -> context.getString(R.string.prayer_sunrise)
                "DHUHR_KEY" -> context.getString(R.string.prayer_dhuhr)
                "ASR_KEY" -> context.getString(R.string.prayer_asr)
                "MAGHRIB_KEY" -> context.getString(R.string.prayer_maghrib)
                "ISHAA_KEY" -> context.getString(R.string.prayer_isha)
                else -> ""
            }
        }

        /**
         * Uses double-checked locking. The first check skips the lock once an instance exists, and
         * the second check inside the lock stops two threads that arrive together from both
         * building a database. With Room.databaseBuilder, the context passed on the first call is
         * the one kept.
         */
        fun getDatabase(context: Context): ReminderPrayerTimesDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        // Inserts the default prayer times whenever the table is created or recreated.
        class FillDbCallback(private val context: Context) : RoomDatabase.Callback() {
            /**
             * onCreate runs only the first time the database file is created on a device. The fill
             * is launched on an IO coroutine so the inserts do not run on the thread that opened
             * the database.
             */
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                GlobalScope.launch(Dispatchers.IO) {
                    fillDb(context)
                }
            }

            /**
             * Runs after destructive fallback has dropped and recreated the tables, so the
             * defaults come back after a version bump wipes the user's rows.
             */
            override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                super.onDestructiveMigration(db)
                GlobalScope.launch(Dispatchers.IO) {
                    fillDb(context)
                }
            }
        }
    }
}
