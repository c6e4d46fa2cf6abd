/*
 * Feeds the prayer-times home screen from five view models: two date strings, the selected city's
 * name and country, a reminder icon chosen by whether any prayer reminder is on, and two lists
 * passed to custom list binders. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * rereads each group whose mask matches, reregisters that group's LiveData in a fixed slot, and
 * then writes the results to the views. Bit 0x800 from invalidateAll is in every mask, so it
 * refreshes everything.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uk.co.peldaria.qiblafinder.prayertimes.ui.daily.DailyViewModel;
import app.home.HomeBindings;
import app.home.HomeViewModel;
import app.prayer.home.HomeCityViewModel;
import res.DrawableIds;
import res.ViewIds;
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel;
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityViewModel;
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesViewModel;

public class PrayerTimesBindingImpl extends PrayerTimesBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Entries 8 to 15 are found by id. Slots 1 to 7 come through binding tags, which is why only
     * those views have their tags cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_two, 8);
        sViewsWithIds.put(ViewIds.city_icon_three, 9);
        sViewsWithIds.put(ViewIds.layout_one, 10);
        sViewsWithIds.put(ViewIds.city_icon_one, 11);
        sViewsWithIds.put(ViewIds.text_seven, 12);
        sViewsWithIds.put(ViewIds.layout_three, 13);
        sViewsWithIds.put(ViewIds.text_one, 14);
        sViewsWithIds.put(ViewIds.text_two, 15);
    }
    private final LinearLayout rootLayout;
    /**
     * Bits 0x40 through 0x400 mark a new textModel, dailyModel, reminderModel, cityModel and
     * homeModel in that order, and 0x800 marks a full refresh. The initial -1 covers all of them
     * before the first pass.
     */
    private long mDirtyFlags = -1L;

    public PrayerTimesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PrayerTimesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields back the six LiveData slots, 0 to 5, that executeBindings registers and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 6
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
                );
        // cityIconTwo is the only bound image, and its context later loads the reminder drawable,
        // so it must be in place before the first pass.
        this.cityIconTwo.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listOne.setTag(null);
        this.listTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        this.textSix.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2048 is 0x800, the bit shared by all six group masks.
                mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The switch order must match the slots used in executeBindings: 0 title, 1 subtitle, 2
     * reminder flag, 3 selected city, 4 daily list, 5 categories. A mismatch would set the wrong
     * bit and refresh the wrong views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeTitle((androidx.lifecycle.LiveData) object, fieldId);
        case 1 :
            return onChangeSubtitle((androidx.lifecycle.LiveData) object, fieldId);
        case 2 :
            return onChangeReminderEnabled((androidx.lifecycle.LiveData) object, fieldId);
        case 3 :
            return onChangeSelectedCity((androidx.lifecycle.LiveData) object, fieldId);
        case 4 :
            return onChangeDailyModelList((androidx.lifecycle.LiveData) object, fieldId);
        case 5 :
            return onChangeCategories((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (the whole value changed) counts. Bits for each source: title 0x1, city name
     * 0x2, reminder enabled 0x4, selected city 0x8, daily list 0x10, categories 0x20.
     */
    private boolean onChangeTitle(androidx.lifecycle.LiveData Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.lifecycle.LiveData Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReminderEnabled(androidx.lifecycle.LiveData ReminderEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedCity(androidx.lifecycle.LiveData SelectedCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailyModelList(androidx.lifecycle.LiveData DailyModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategories(androidx.lifecycle.LiveData Categories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Ids 23, 16, 13, 17 and 33 select the home, daily, city, text and reminder setters; any other
     * id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setHomeModel((HomeViewModel) variable);
        }
        else if (16 == variableId) {
            setDailyModel((DailyViewModel) variable);
        }
        else if (13 == variableId) {
            setCityModel((CityViewModel) variable);
        }
        else if (17 == variableId) {
            setTextModel((HomeCityViewModel) variable);
        }
        else if (33 == variableId) {
            setReminderModel((ReminderPrayerTimesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeModel(HomeViewModel homeModel) {
        this.homeModel = homeModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Each setter announces its own variable id, the same id setVariable dispatches on, after
        // its bit is set.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setDailyModel(DailyViewModel dailyModel) {
        this.dailyModel = dailyModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setCityModel(CityViewModel CityModel) {
        this.cityModel = CityModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setTextModel(HomeCityViewModel TextModel) {
        this.textModel = TextModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setReminderModel(ReminderPrayerTimesViewModel ReminderModel) {
        // The reminder model's bit 0x100 is part of mask 0x904, so swapping models reloads the
        // icon even when the new flag value is the same.
        this.reminderModel = ReminderModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together lets a change that lands mid-pass set new bits
            // and schedule another pass rather than be dropped.
            mDirtyFlags = 0L;
        }
// localize variables for thread safety
        HomeCityViewModel textModel = this.textModel;
        DailyViewModel dailyModel = this.dailyModel;
        ReminderPrayerTimesViewModel reminderModel = this.reminderModel;
        CityViewModel cityModel = this.cityModel;
        HomeViewModel homeModel = this.homeModel;
        // Defaults are null, so a missing model, LiveData or value flows through to the views as
        // null rather than failing.
        String textModelTitleGetValue = null;
        String textModelCityGetValue = null;
        List dailyModelListGetValue = null;
        Drawable reminderIcon = null;
        String cityModelSelectedCityGetValueCityName = null;
        String cityModelSelectedCityGetValueCountryName = null;
        List homeModelCategoriesGetValue = null;

        // 0x843 joins the title mask 0x841 and the subtitle mask 0x842; both contain 0x40, so
        // setTextModel refreshes both strings.
        if ((dirtyFlags & 0x843L) != 0) {
            if ((dirtyFlags & 0x841L) != 0) {
                androidx.lifecycle.LiveData textModelTitle = null;
                if(textModel != null) {
                    textModelTitle = textModel.getTodayHijriDate();
                }
                updateLiveDataRegistration(0, textModelTitle);
                if(textModelTitle != null) {
                    textModelTitleGetValue = (String) textModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x842L) != 0) {
                androidx.lifecycle.LiveData textModelCity = null;
                if(textModel != null) {
                    textModelCity = textModel.getTodayDateStart();
                }
                // Slot 1 now follows the date-start LiveData, and registering a null drops any
                // previous observation.
                updateLiveDataRegistration(1, textModelCity);
                if(textModelCity != null) {
                    textModelCityGetValue = (String) textModelCity.getValue();
                }
            }
        }
        // 0x890 covers a full refresh, a new dailyModel (0x80) or a list change (0x10).
        if ((dirtyFlags & 0x890L) != 0) {
            androidx.lifecycle.LiveData dailyModelList = null;
            if(dailyModel != null) {
                dailyModelList = dailyModel.getDailyModelList();
            }
            // Slot 4 ties the daily list LiveData to onChangeDailyModelList, which sets 0x10 for
            // the next pass.
            updateLiveDataRegistration(4, dailyModelList);
            if(dailyModelList != null) {
                dailyModelListGetValue = (List) dailyModelList.getValue();
            }
        }
        if ((dirtyFlags & 0x904L) != 0) {
            androidx.lifecycle.LiveData reminderModelAnyPrayerEnabled = null;
            if(reminderModel != null) {
                reminderModelAnyPrayerEnabled = reminderModel.getAnyPrayerEnabled();
            }
            updateLiveDataRegistration(2, reminderModelAnyPrayerEnabled);
            Boolean reminderModelAnyPrayerEnabledGetValue = null;
            if(reminderModelAnyPrayerEnabled != null) {
                reminderModelAnyPrayerEnabledGetValue = (Boolean) reminderModelAnyPrayerEnabled.getValue();
            }
            // safeUnbox turns a null Boolean into false, so a missing model or value shows the
            // disabled icon.
            boolean reminderModelAnyPrayerEnabledValue = ViewDataBinding.safeUnbox(reminderModelAnyPrayerEnabledGetValue);
            // marks which icon branch was taken
            dirtyFlags |= reminderModelAnyPrayerEnabledValue ? 0x2000L : 0x1000L;
            // The drawable is loaded on every matching pass rather than cached, using
            // cityIconTwo's context.
            reminderIcon = AppCompatResources.getDrawable(cityIconTwo.getContext(),
                    reminderModelAnyPrayerEnabledValue ? DrawableIds.reminder_enabled : DrawableIds.reminder_disabled);
        }
        // 0xa08 covers a full refresh, a new cityModel (0x200) or a new selected city (0x8).
        if ((dirtyFlags & 0xa08L) != 0) {
            androidx.lifecycle.LiveData cityModelSelectedCity = null;
            if(cityModel != null) {
                cityModelSelectedCity = cityModel.getSelectedCity();
            }
            updateLiveDataRegistration(3, cityModelSelectedCity);
            CityModel cityModelSelectedCityGetValue = null;
            if(cityModelSelectedCity != null) {
                cityModelSelectedCityGetValue = (CityModel) cityModelSelectedCity.getValue();
            }
            // Without a city, both names stay null and the two texts are set to null.
            if(cityModelSelectedCityGetValue != null) {
                cityModelSelectedCityGetValueCountryName = cityModelSelectedCityGetValue.getCountryName();
                cityModelSelectedCityGetValueCityName = cityModelSelectedCityGetValue.getCityName();
            }
        }
        // 0xc20 covers a full refresh, a new homeModel (0x400) or a categories change (0x20).
        // Example: if only setHomeModel ran since the last pass, the flags are 0x400, so this
        // group and listOne run and every other view is left untouched.
        if ((dirtyFlags & 0xc20L) != 0) {
            androidx.lifecycle.LiveData homeModelCategories = null;
            if(homeModel != null) {
                homeModelCategories = homeModel.getCategories();
            }
            // Slot 5 ties the categories LiveData to onChangeCategories, which sets bit 0x20.
            updateLiveDataRegistration(5, homeModelCategories);
            if(homeModelCategories != null) {
                homeModelCategoriesGetValue = (List) homeModelCategories.getValue();
            }
        }
        // Each write reuses its group's read mask, so a view is set only in passes where its value
        // was recomputed; otherwise its local stays null and writing would blank the view.
        if ((dirtyFlags & 0x904L) != 0) {
                    ImageViewBindingAdapter.setImageDrawable(this.cityIconTwo, reminderIcon);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

                    // The categories list may be null when there is no home model or no value, and
                    // HomeBindings receives it as it is.
                    HomeBindings.setCategories(this.listOne, homeModelCategoriesGetValue);
        }
        if ((dirtyFlags & 0x890L) != 0) {

                    HomeBindings.setDetails(this.listTwo, dailyModelListGetValue);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

                    // textThree and textFour show the city name and the country name, and they are
                    // always updated together.
                    TextViewBindingAdapter.setText(this.textThree, cityModelSelectedCityGetValueCityName);
                    TextViewBindingAdapter.setText(this.textFour, cityModelSelectedCityGetValueCountryName);
        }
        if ((dirtyFlags & 0x842L) != 0) {

                    // textFive receives the start-date string read through slot 1, and textSix
                    // below receives the Hijri-date string from slot 0.
                    TextViewBindingAdapter.setText(this.textFive, textModelCityGetValue);
        }
        if ((dirtyFlags & 0x841L) != 0) {

                    TextViewBindingAdapter.setText(this.textSix, textModelTitleGetValue);
        }
    }
}
