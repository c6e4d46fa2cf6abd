/*
 * Declares bulk insert and clearing for the prayer-times table. It also declares the full row list
 * observed either as a coroutine Flow or as LiveData.
 */
package app.prayer.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel;

public interface PrayerTimesDao {

    void insertAll(final List<PrayerTimesDbModel> list);

    Flow<List<PrayerTimesDbModel>> observeAllFlow();

    LiveData<List<PrayerTimesDbModel>> observeAll();

    void deleteAll();
}
