/*
 * Data-access contract for reminder prayer-time rows: insert, update, and observe the full list as
 * LiveData.
 */
package dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesModel;

public interface ReminderDao {
   void insert(ReminderPrayerTimesModel model);

   void update(ReminderPrayerTimesModel model);

   LiveData<List<ReminderPrayerTimesModel>> observeAll();
}
