package dao;

import androidx.lifecycle.G_2;

import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesModel;

/**
 * Insert replaces any row with the same key. Update matches existing rows by key.
 */
public interface ReminderDao {
   void insert(ReminderPrayerTimesModel model);

   void update(ReminderPrayerTimesModel model);

   G_2 observeAll();
}
