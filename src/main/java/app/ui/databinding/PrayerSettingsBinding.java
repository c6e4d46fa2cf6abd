/*
 * Abstract base for the prayer settings layout: exposes its loader, two lists, three text views
 * and content container as final fields, and holds four view models whose setters a concrete
 * binding implements. The getters return the last stored model and trigger no rebind.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.qiblafinder.prayertimes.ui.calculation.CalculationViewModel;
import uk.co.peldaria.qiblafinder.prayertimes.ui.daily.DailyViewModel;
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesViewModel;
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityViewModel;

public abstract class PrayerSettingsBinding extends ViewDataBinding {
    public final ProgressBar countriesLoader;
    public final RecyclerView countriesList;
    public final TextView countryCity;
    public final TextView countryName;
    protected CalculationViewModel mCalculationMethods;
    protected CityViewModel mCityModel;
    protected DailyViewModel mCountryData;
    protected PrayerTimesViewModel mSettingsData;
    public final TextView method;
    public final RecyclerView methodsList;
    public final LinearLayout settingsContent;

    /**
     * Parameter order decides which view lands in which field: the first RecyclerView becomes
     * methodsList and the second countriesList, and the three TextViews become method, countryName
     * and countryCity in turn, so a subclass passing another order binds data to the wrong views.
     */
    protected PrayerSettingsBinding(Object obj, View view, int i, LinearLayout linearLayout, ProgressBar progressBar, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.settingsContent = linearLayout;
        this.countriesLoader = progressBar;
        this.methodsList = recyclerView;
        this.countriesList = recyclerView2;
        this.method = textView;
        this.countryName = textView2;
        this.countryCity = textView3;
    }

    public abstract void setCalculationParams(CalculationViewModel calculationParams);

    public abstract void setCityModel(CityViewModel cityViewModel);

    public abstract void setCountryData(DailyViewModel compassListViewModel);

    public abstract void setSettingsData(PrayerTimesViewModel prayerTimesViewModel);

    public CityViewModel getCityModel() {
        return mCityModel;
    }

    public DailyViewModel getCountryData() {
        return mCountryData;
    }

    public PrayerTimesViewModel getSettingsData() {
        return mSettingsData;
    }
}
