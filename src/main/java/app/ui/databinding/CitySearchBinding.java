/*
 * Abstract base for a city search layout: holds the search field, two RecyclerViews with their
 * loader containers, and the city and settings view models a concrete binding observes. Subclasses
 * implement the setters so that storing a model also schedules a rebind; the getters return
 * whatever was last stored.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.prayer.PrayerViewModel;
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityViewModel;

public abstract class CitySearchBinding extends ViewDataBinding {
    public final LinearLayout cityListLoader;
    public final RecyclerView cityList;
    public final LinearLayout countryListLoader;
    public final RecyclerView countryList;
    public final AppCompatEditText editSearchCity;
    protected CityViewModel mCityModel;
    protected PrayerViewModel mSettingsModel;

    /**
     * View parameters are not in field order: a subclass must pass the edit text, then the city
     * and country loaders, then the city and country lists.
     */
    protected CitySearchBinding(Object obj, View view, int i, AppCompatEditText appCompatEditText, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.editSearchCity = appCompatEditText;
        this.cityListLoader = linearLayout;
        this.countryListLoader = linearLayout2;
        this.cityList = recyclerView;
        this.countryList = recyclerView2;
    }

    public abstract void setSettings(PrayerViewModel prayerViewModel);

    public abstract void setCityModel(CityViewModel cityViewModel);

    public PrayerViewModel getSettings() {
        return mSettingsModel;
    }

    public CityViewModel getCityModel() {
        return mCityModel;
    }
}
