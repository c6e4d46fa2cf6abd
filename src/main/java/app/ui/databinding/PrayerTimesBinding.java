/*
 * Declares the prayer-times home screen's fifteen views and its five view-model variables. The
 * views are public final fields set once by the constructor. The models are protected fields that
 * only subclass setters assign, so callers supply models through the abstract setters, and a
 * subclass implements each one by storing the model and requesting a rebind.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.qiblafinder.prayertimes.ui.daily.DailyViewModel;
import app.home.HomeViewModel;
import app.prayer.home.HomeCityViewModel;
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityViewModel;
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesViewModel;

public abstract class PrayerTimesBinding extends ViewDataBinding {


    public final AppCompatImageView cityIconOne;

    public final AppCompatImageView cityIconTwo;

    public final AppCompatImageView cityIconThree;

    protected HomeViewModel homeModel;

    public final LinearLayout layoutOne;

    protected DailyViewModel dailyModel;

    public final LinearLayout layoutTwo;

    public final LinearLayout layoutThree;

    protected CityViewModel cityModel;

    protected HomeCityViewModel textModel;

    public final TextView textOne;

    public final TextView textTwo;

    public final RecyclerView listOne;

    public final RecyclerView listTwo;

    public final TextView textThree;

    public final TextView textFour;

    public final TextView textFive;

    public final TextView textSix;

    public final TextView textSeven;

    protected ReminderPrayerTimesViewModel reminderModel;
    /**
     * Takes the views in a fixed order that differs from the field declaration order. Subclasses
     * must pass arguments in exactly this sequence, because neighbouring parameters share types
     * and a swap would still compile.
     */
    protected PrayerTimesBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView cityIconOne, AppCompatImageView cityIconTwo, AppCompatImageView cityIconThree, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree, TextView textOne, TextView textTwo, RecyclerView listOne, RecyclerView listTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityIconOne = cityIconOne;
        this.cityIconTwo = cityIconTwo;
        this.cityIconThree = cityIconThree;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
    }

    /**
     * Receives the model that supplies the category list; implementations must also request a
     * rebind so the new model is read.
     */
    public abstract void setHomeModel(HomeViewModel homeModel);

    public abstract void setDailyModel(DailyViewModel dailyModel);

    public abstract void setCityModel(CityViewModel cityModel);

    public abstract void setTextModel(HomeCityViewModel textModel);

    /**
     * The reminder model decides which reminder icon is shown.
     */
    public abstract void setReminderModel(ReminderPrayerTimesViewModel reminderModel);

}
