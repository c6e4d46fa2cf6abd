/*
 * Declares the city table operations: insert, observe all rows as LiveData, delete one row or all
 * rows, and test whether an id is present.
 */
package app.city.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel;

public interface CityDao {

    void insert(CityModel cityModel);

    LiveData<List<CityModel>> observeAll();

    void deleteAll();

    boolean exists(String id);

    void delete(CityModel model);
}
