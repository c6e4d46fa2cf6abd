/*
 * Declares the city-selection screen's views and its three view-model variables, and leaves the
 * setters to a subclass that stores each model and schedules a rebind. The static bind methods
 * attach a binding to an already inflated view through ViewDataBinding, using the city_select
 * layout id to pick the binding for that layout.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.prayer.home.HomeCityViewModel;
import res.LayoutIds;
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesViewModel;
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityViewModel;

public abstract class CitySelectBinding extends ViewDataBinding {


    /**
     * Assigned through setTextModel and read when bindings execute; it may be null, in which case
     * the texts bound from it become null.
     */
    protected HomeCityViewModel textModel;

    protected PrayerTimesViewModel dataModel;

    public final RecyclerView cityList;

    public final TextView textOne;

    public final TextView textTwo;

    protected CityViewModel cityModel;

    public final TextView textThree;

    public final TextView textFour;
    protected CitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView cityList, TextView textOne, TextView textTwo, TextView textThree, TextView textFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityList = cityList;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

    public abstract void setTextModel(HomeCityViewModel textModel);

    public abstract void setDataModel(PrayerTimesViewModel dataModel);

    public abstract void setCityModel(CityViewModel cityModel);

    public static CitySelectBinding bind(View view) {
        // Uses the app-wide default DataBindingComponent from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CitySelectBinding bind(View view, Object component) {
        return (CitySelectBinding) ViewDataBinding.bind(component, view, LayoutIds.city_select);
    }

}
