/*
 * Binds the monthly prayer-times screen: three view-model variables supply a LiveData list of
 * prayer-time records for a RecyclerView and LiveData strings for the city, country, Gregorian
 * date and Hijri date text views. Each setter and each LiveData change ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings then copies and clears those bits under the
 * lock. It re-reads only the LiveData whose own bit, owning view-model bit or invalidate-all bit
 * is set, re-registers observers for them and pushes the values to the views. The flag mapping at
 * the end of the class lists which bit stands for which source.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel;
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbViewModel;
import uk.co.peldaria.qiblafinder.prayertimes.ui.DateViewModel;
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityDbViewModel;
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel;
import uk.co.peldaria.qiblafinder.prayertimes.ui.monthly.MonthlyPrayerTimesBinder;

public class FragmentMonthlyBindingImpl extends FragmentMonthlyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings needs no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registers one view id so mapBindings places that view in slot 6, which the constructor
        // passes up as the LinearLayout; no expression in executeBindings reads it.
        sViewsWithIds.put(2131362560, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x80
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentMonthlyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 7 entries, slots 0 to
        // 6, which the private constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMonthlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, ids 0 to 3, matching the cases in
        // onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tags that mapBindings used to find the bound views, leaving each
        // view's tag free.
        this.mboundView0.setTag(null);
        this.rvMonthly.setTag(null);
        this.textCity.setTag(null);
        this.textCountry.setTag(null);
        this.textGregorian.setTag(null);
        this.textHijri.setTag(null);
        // Stores this binding on the root view so later lookups by view return this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is part of every mask tested in executeBindings
                // (0x98, 0xa5, 0xa1, 0xa4, 0xc2), so every block runs and older bits add nothing.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false and leave the binding unchanged.
        boolean variableSet = true;
        if (14 == variableId) {
            setDbViewModel((PrayerTimesDbViewModel) variable);
        }
        else if (13 == variableId) {
            setDateViewModel((DateViewModel) variable);
        }
        else if (9 == variableId) {
            setCityDbViewModel((CityDbViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDbViewModel(@Nullable PrayerTimesDbViewModel DbViewModel) {
        // Sets bit 4 (0x10), which is in mask 0x98, so the next pass fetches the new view model's
        // prayer-times LiveData and moves the observer to it.
        this.mDbViewModel = DbViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setDateViewModel(@Nullable DateViewModel DateViewModel) {
        // Bit 5 (0x20) is in both 0xa1 and 0xa4, so replacing the date view model re-reads both
        // date strings.
        this.mDateViewModel = DateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setCityDbViewModel(@Nullable CityDbViewModel CityDbViewModel) {
        // Bit 6 (0x40) is in 0xc2, so the selected city LiveData is fetched again from the new
        // view model.
        this.mCityDbViewModel = CityDbViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 Hijri date, 1 selected
        // city, 2 Gregorian date, 3 prayer-times list; returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDateViewModelTodayHijriDate((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeCityDbViewModelFirstSelectedCity((LiveData<CityModel>) object, fieldId);
            case 2 :
                return onChangeDateViewModelTodayGregorianDate((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeDbViewModelAllPrayerTimesAsLiveData((LiveData<List<PrayerTimesDbModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDateViewModelTodayHijriDate(LiveData<String> DateViewModelTodayHijriDate, int fieldId) {
        // fieldId 0 means the observed value changed as a whole; any other id is ignored and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCityDbViewModelFirstSelectedCity(LiveData<CityModel> CityDbViewModelFirstSelectedCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateViewModelTodayGregorianDate(LiveData<String> DateViewModelTodayGregorianDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDbViewModelAllPrayerTimesAsLiveData(LiveData<List<PrayerTimesDbModel>> DbViewModelAllPrayerTimesAsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen together under the lock, so a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each view-model field once so the whole pass uses one consistent set of objects.
        PrayerTimesDbViewModel dbViewModel = mDbViewModel;
        DateViewModel dateViewModel = mDateViewModel;
        CityDbViewModel cityDbViewModel = mCityDbViewModel;
        LiveData<List<PrayerTimesDbModel>> dbViewModelAllPrayerTimesAsLiveData = null;
        List<PrayerTimesDbModel> dbViewModelAllPrayerTimesAsLiveData1 = null;
        LiveData<String> dateViewModelTodayHijriDate = null;
        String dateViewModelTodayHijriDateValue = null;
        LiveData<String> dateViewModelTodayGregorianDate = null;
        String dateViewModelTodayGregorianDateValue = null;
        LiveData<CityModel> cityDbViewModelFirstSelectedCity = null;
        CityModel cityDbViewModelFirstSelectedCityValue = null;
        String cityDbViewModelFirstSelectedCityValueCityName = null;
        String cityDbViewModelFirstSelectedCityValueCountryName = null;

        // 0x98 is bit 3 (list changed), bit 4 (view model replaced) and bit 7 (invalidate all);
        // for example setDbViewModel leaves 0x10, and 0x10 & 0x98 is non-zero, so this block runs.
        if ((dirtyFlags & 0x98L) != 0) {
                if (dbViewModel != null) {
                    // read dbViewModel.getAllPrayerTimesAsLiveData()
                    dbViewModelAllPrayerTimesAsLiveData = dbViewModel.getAllPrayerTimesAsLiveData();
                }
            // Runs even when the LiveData is null, so the observer on slot 3 always follows
            // whatever the current view model returns.
            updateLiveDataRegistration(3, dbViewModelAllPrayerTimesAsLiveData);

                if (dbViewModelAllPrayerTimesAsLiveData != null) {
                    // read dbViewModel.getAllPrayerTimesAsLiveData().getValue()
                    dbViewModelAllPrayerTimesAsLiveData1 = dbViewModelAllPrayerTimesAsLiveData.getValue();
                }
        }
        // 0xa5 is the union of the two inner masks, so date work is skipped entirely when no
        // date-related bit is set.
        if ((dirtyFlags & 0xa5L) != 0) {
            // 0xa1 is bits 0, 5 and 7; a Gregorian-only change (0x4) gives 0x4 & 0xa1 = 0, so the
            // Hijri value is not re-read.
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (dateViewModel != null) {
                        // read dateViewModel.getTodayHijriDate()
                        dateViewModelTodayHijriDate = dateViewModel.getTodayHijriDate();
                    }
                updateLiveDataRegistration(0, dateViewModelTodayHijriDate);

                    if (dateViewModelTodayHijriDate != null) {
                        // read dateViewModel.getTodayHijriDate().getValue()
                        dateViewModelTodayHijriDateValue = dateViewModelTodayHijriDate.getValue();
                    }
            }
            // 0xa4 is bits 2, 5 and 7, the Gregorian counterpart of the Hijri mask.
            if ((dirtyFlags & 0xa4L) != 0) {
                    if (dateViewModel != null) {
                        // read dateViewModel.getTodayGregorianDate()
                        dateViewModelTodayGregorianDate = dateViewModel.getTodayGregorianDate();
                    }
                updateLiveDataRegistration(2, dateViewModelTodayGregorianDate);

                    if (dateViewModelTodayGregorianDate != null) {
                        // read dateViewModel.getTodayGregorianDate().getValue()
                        dateViewModelTodayGregorianDateValue = dateViewModelTodayGregorianDate.getValue();
                    }
            }
        }
        // 0xc2 is bits 1, 6 and 7: the selected-city LiveData, its view model and invalidate all.
        if ((dirtyFlags & 0xc2L) != 0) {
                if (cityDbViewModel != null) {
                    // read cityDbViewModel.getFirstSelectedCity()
                    cityDbViewModelFirstSelectedCity = cityDbViewModel.getFirstSelectedCity();
                }
            updateLiveDataRegistration(1, cityDbViewModelFirstSelectedCity);

                if (cityDbViewModelFirstSelectedCity != null) {
                    // read cityDbViewModel.getFirstSelectedCity().getValue()
                    cityDbViewModelFirstSelectedCityValue = cityDbViewModelFirstSelectedCity.getValue();
                }
                // With no view model, no LiveData or no selected city, both names stay null and
                // the text views below receive null.
                if (cityDbViewModelFirstSelectedCityValue != null) {
                    // read the country and city names of the selected city
                    cityDbViewModelFirstSelectedCityValueCountryName = cityDbViewModelFirstSelectedCityValue.getCountryName();
                    cityDbViewModelFirstSelectedCityValueCityName = cityDbViewModelFirstSelectedCityValue.getCityName();
                }
        }
        // Reuses the mask that gated the read, so the list is pushed only when it may have
        // changed; the value is null when the view model or its LiveData is absent.
        if ((dirtyFlags & 0x98L) != 0) {
            MonthlyPrayerTimesBinder.setItems(this.rvMonthly, dbViewModelAllPrayerTimesAsLiveData1);
        }
        // City and country come from the same CityModel and are always updated together.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.textCity, cityDbViewModelFirstSelectedCityValueCityName);
            TextViewBindingAdapter.setText(this.textCountry, cityDbViewModelFirstSelectedCityValueCountryName);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(this.textGregorian, dateViewModelTodayGregorianDateValue);
        }
        // The view updates run after all reads, each guarded by the same mask as its read.
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.textHijri, dateViewModelTodayHijriDateValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dateViewModel.todayHijriDate
        flag 1 (0x2L): cityDbViewModel.firstSelectedCity
        flag 2 (0x4L): dateViewModel.todayGregorianDate
        flag 3 (0x8L): dbViewModel.allPrayerTimesAsLiveData
        flag 4 (0x10L): dbViewModel
        flag 5 (0x20L): dateViewModel
        flag 6 (0x40L): cityDbViewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
