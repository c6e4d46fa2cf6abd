/*
 * Reminder-day storage: insert or replace a day, read all days live, update one.
 */
package app.reminder;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface ReminderDao {

    void insert(ReminderDayModel model);

    LiveData<List<ReminderDayModel>> getDays();

    void saveDay(ReminderDayModel model);
}
