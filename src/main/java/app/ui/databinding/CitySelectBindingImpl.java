/*
 * Feeds the city-selection screen from three view models: a prayer-times list goes to the
 * RecyclerView, the selected city's name and country go to two texts, and two date strings go to
 * the other two. Each setter stores its model, sets one dirty bit and requests a rebind, and each
 * LiveData change callback sets another bit. executeBindings takes and clears the bits under the
 * lock, then rereads and reregisters only the sources whose bits are set and pushes those values
 * to the views. Bit 0x80, set by invalidateAll, forces every group.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ui.monthly.MonthlyListBinder;
import app.prayer.home.HomeCityViewModel;
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesViewModel;
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel;
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityViewModel;

public class CitySelectBindingImpl extends CitySelectBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all five views through their binding tags, which the
        // constructor then clears.
        sViewsWithIds = null;
    }
    private final LinearLayout rootLayout;
    /**
     * Bit map: 0x1 title, 0x2 selected city, 0x4 subtitle, 0x8 times list, 0x10 dataModel, 0x20
     * textModel, 0x40 cityModel, 0x80 full refresh. The initial -1 makes the first pass update
     * everything.
     */
    private long mDirtyFlags = -1L;

    public CitySelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CitySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields match the four LiveData registration slots, 0 to 3, that
        // executeBindings uses and onFieldChange dispatches on.
        super(bindingComponent, root, 4
                , (RecyclerView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cityList.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every group mask in executeBindings, so this one bit refreshes
                // all of the views.
                mDirtyFlags = 0x80L;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration; returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
        case 0 :
            return onChangeTitle((androidx.lifecycle.LiveData) object, fieldId);
        case 1 :
            return onChangeCityModel((androidx.lifecycle.LiveData) object, fieldId);
        case 2 :
            return onChangeSubtitle((androidx.lifecycle.LiveData) object, fieldId);
        case 3 :
            return onChangeTimesList((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.LiveData Title, int fieldId) {
        // Only fieldId 0, meaning the LiveData value itself changed, marks the title stale; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCityModel(androidx.lifecycle.LiveData CityModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.lifecycle.LiveData Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimesList(androidx.lifecycle.LiveData TimesList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCityModel(CityViewModel CityModel) {
        this.cityModel = CityModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // 13 is the id that setVariable maps to this setter, so listeners on the binding's
        // properties see the cityModel change.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setTextModel(HomeCityViewModel TextModel) {
        this.textModel = TextModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setDataModel(PrayerTimesViewModel DataModel) {
        this.dataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Dispatches by numeric id to the typed setters. An unknown id returns false and changes
     * nothing, while a known id with a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setCityModel((CityViewModel) variable);
        }
        else if (17 == variableId) {
            setTextModel((HomeCityViewModel) variable);
        }
        else if (18 == variableId) {
            setDataModel((PrayerTimesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
// localize variables for thread safety
        PrayerTimesViewModel dataModel = this.dataModel;
        HomeCityViewModel textModel = this.textModel;
        CityViewModel cityModel = this.cityModel;
        List dataModelAllPrayerTimesLiveGetValue = null;
        String textModelTitleGetValue = null;
        String textModelSubtitleGetValue = null;
        String cityModelSelectedCityGetValueCityName = null;
        String cityModelSelectedCityGetValueCountryName = null;

        // 0x98 is 0x80 | 0x10 | 0x8: a full refresh, a new dataModel, or a new list value.
        // Example: after setDataModel the flags are 0x10, so only this group and its list binding
        // run.
        if((dirtyFlags & 0x98L) != 0) {
            androidx.lifecycle.LiveData dataModelAllPrayerTimesLive = null;
            if(dataModel != null) {
                dataModelAllPrayerTimesLive = dataModel.getAllPrayerTimesLive();
            }
            // Registering even a null LiveData replaces whatever slot 3 observed before, so an old
            // model's list stops triggering rebinds.
            updateLiveDataRegistration(3, dataModelAllPrayerTimesLive);
            if(dataModelAllPrayerTimesLive != null) {
                dataModelAllPrayerTimesLiveGetValue = (List) dataModelAllPrayerTimesLive.getValue();
            }
        }
        // The outer mask 0xa5 is the union of the title mask 0xa1 and the subtitle mask 0xa4, and
        // both share the textModel bit 0x20.
        if((dirtyFlags & 0xa5L) != 0) {
            if((dirtyFlags & 0xa1L) != 0) {
                androidx.lifecycle.LiveData textModelTitle = null;
                if(textModel != null) {
                    textModelTitle = textModel.getTodayHijriDate();
                }
                updateLiveDataRegistration(0, textModelTitle);
                if(textModelTitle != null) {
                    textModelTitleGetValue = (String) textModelTitle.getValue();
                }
            }
            if((dirtyFlags & 0xa4L) != 0) {
                androidx.lifecycle.LiveData textModelSubtitle = null;
                if(textModel != null) {
                    textModelSubtitle = textModel.getTodayDate();
                }
                updateLiveDataRegistration(2, textModelSubtitle);
                if(textModelSubtitle != null) {
                    textModelSubtitleGetValue = (String) textModelSubtitle.getValue();
                }
            }
        }
        // A null model, LiveData or city leaves both names null, and textOne and textTwo are then
        // set to null.
        if((dirtyFlags & 0xc2L) != 0) {
            androidx.lifecycle.LiveData cityModelSelectedCity = null;
            if(cityModel != null) {
                cityModelSelectedCity = cityModel.getSelectedCity();
            }
            updateLiveDataRegistration(1, cityModelSelectedCity);
            CityModel cityModelSelectedCityGetValue = null;
            if(cityModelSelectedCity != null) {
                cityModelSelectedCityGetValue = (CityModel) cityModelSelectedCity.getValue();
            }
            if(cityModelSelectedCityGetValue != null) {
                cityModelSelectedCityGetValueCountryName = cityModelSelectedCityGetValue.getCountryName();
                cityModelSelectedCityGetValueCityName = cityModelSelectedCityGetValue.getCityName();
            }
        }



        // Views are written only after all values are read, and each write is guarded by the same
        // mask as the read that produced its value.
        if((dirtyFlags & 0x98L) != 0) {

                    // The list can be null here when dataModel or its LiveData is null, or when
                    // the LiveData holds no value yet.
                    MonthlyListBinder.bindItems(this.cityList, dataModelAllPrayerTimesLiveGetValue);
        }
        if((dirtyFlags & 0xc2L) != 0) {

                    TextViewBindingAdapter.setText(this.textOne, cityModelSelectedCityGetValueCityName);
                    TextViewBindingAdapter.setText(this.textTwo, cityModelSelectedCityGetValueCountryName);
        }
        if((dirtyFlags & 0xa4L) != 0) {

                    TextViewBindingAdapter.setText(this.textThree, textModelSubtitleGetValue);
        }
        if((dirtyFlags & 0xa1L) != 0) {

                    TextViewBindingAdapter.setText(this.textFour, textModelTitleGetValue);
        }
    }
}
