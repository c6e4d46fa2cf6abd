/*
 * Keeps the home screen's city, country, date and list views in step with four view models by
 * recording which inputs changed in a bit set and reapplying only the affected views. Setters and
 * LiveData change callbacks OR bits into mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears the bits, reads each LiveData only when its mask matches,
 * and re-registers it under a local id from 0 to 4. It then pushes the values into text views or
 * into the HomeBindingAdapters list setters, and onFieldChange routes those ids back to handlers
 * that set the matching LiveData bit.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.qiblafinder.prayertimes.BR;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * There are no included layouts, so sIncludes stays null when it is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pairs each key with a slot in the bindings array, covering slots 7 through 17. Slots 0
        // to 6 are not listed here; they hold the root and the six views that executeBindings
        // writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362456, 7);
        sViewsWithIds.put(2131362395, 8);
        sViewsWithIds.put(2131362455, 9);
        sViewsWithIds.put(2131362369, 10);
        sViewsWithIds.put(2131362383, 11);
        sViewsWithIds.put(2131362864, 12);
        sViewsWithIds.put(2131362468, 13);
        sViewsWithIds.put(2131362680, 14);
        sViewsWithIds.put(2131362681, 15);
        sViewsWithIds.put(2131362562, 16);
        sViewsWithIds.put(2131362561, 17);
    }
    /**
     * The root LinearLayout, taken from bindings[0], has no public field in the base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an 18-slot array, indices 0 through 17, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots observed, matching ids 0 to 4 in
        // updateLiveDataRegistration and onFieldChange. Each cast assumes its slot holds that view
        // type; for example, slot 10 becomes imageLocationHeader and slot 6 becomes rvCategory.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the root and on the six views that executeBindings writes:
        // rvCategory, rvDailyTimes, textCity, textCountry, textTodayGregorian and textTodayHijri.
        this.mboundView0.setTag(null);
        this.rvCategory.setTag(null);
        this.rvDailyTimes.setTag(null);
        this.textCity.setTag(null);
        this.textCountry.setTag(null);
        this.textTodayGregorian.setTag(null);
        this.textTodayHijri.setTag(null);
        // Links the root view to this binding, after which invalidateAll schedules the first full
        // bind so every view gets its starting value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
        boolean variableSet = true;
        if (BR.dateViewModel == variableId) {
            setDateViewModel((uk.co.peldaria.qiblafinder.prayertimes.ui.DateViewModel) variable);
        }
        else if (BR.dailyViewModel == variableId) {
            setDailyViewModel((uk.co.peldaria.qiblafinder.prayertimes.ui.daily.DailyViewModel) variable);
        }
        else if (BR.cityDbViewModel == variableId) {
            setCityDbViewModel((uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityDbViewModel) variable);
        }
        else if (BR.homeViewModel == variableId) {
            setHomeViewModel((uk.co.peldaria.qiblafinder.prayertimes.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDateViewModel(@Nullable uk.co.peldaria.qiblafinder.prayertimes.ui.DateViewModel DateViewModel) {
        this.mDateViewModel = DateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.dateViewModel);
        super.requestRebind();
    }
    @Override
    public void setDailyViewModel(@Nullable uk.co.peldaria.qiblafinder.prayertimes.ui.daily.DailyViewModel DailyViewModel) {
        this.mDailyViewModel = DailyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.dailyViewModel);
        super.requestRebind();
    }
    @Override
    public void setCityDbViewModel(@Nullable uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityDbViewModel CityDbViewModel) {
        this.mCityDbViewModel = CityDbViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.cityDbViewModel);
        super.requestRebind();
    }
    @Override
    public void setHomeViewModel(@Nullable uk.co.peldaria.qiblafinder.prayertimes.ui.home.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDateViewModelTodayHijriDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDateViewModelTodayGregorianDateWithoutYear((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCityDbViewModelFirstSelectedCity((androidx.lifecycle.LiveData<uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel>) object, fieldId);
            case 3 :
                return onChangeDailyViewModelDailyModelList((androidx.lifecycle.LiveData<java.util.List<daily.DailyModel>>) object, fieldId);
            case 4 :
                return onChangeHomeViewModelAllCategories((androidx.lifecycle.LiveData<java.util.List<category.CategoryModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDateViewModelTodayHijriDate(androidx.lifecycle.LiveData<java.lang.String> DateViewModelTodayHijriDate, int fieldId) {
        // Only a whole-object change (BR._all) marks the data dirty. A change reported for any
        // other field id returns false, so no rebind follows; the four handlers below use the same
        // rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateViewModelTodayGregorianDateWithoutYear(androidx.lifecycle.LiveData<java.lang.String> DateViewModelTodayGregorianDateWithoutYear, int fieldId) {
        // Bit 0x2 feeds only mask 0x222, so only textTodayGregorian is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCityDbViewModelFirstSelectedCity(androidx.lifecycle.LiveData<uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel> CityDbViewModelFirstSelectedCity, int fieldId) {
        // Bit 0x4 feeds mask 0x284, so a new city value rewrites both the city and the country
        // text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailyViewModelDailyModelList(androidx.lifecycle.LiveData<java.util.List<daily.DailyModel>> DailyViewModelDailyModelList, int fieldId) {
        // Bit 0x8 feeds mask 0x248, which rebinds the daily times list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelAllCategories(androidx.lifecycle.LiveData<java.util.List<category.CategoryModel>> HomeViewModelAllCategories, int fieldId) {
        // Bit 0x10 feeds mask 0x310, which rebinds the category list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter or LiveData change that arrives
        // while views are being updated therefore leaves its bit for the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view models are read into locals once, so every block below sees the same instances
        // even if a setter runs in the meantime.
        uk.co.peldaria.qiblafinder.prayertimes.ui.DateViewModel dateViewModel = mDateViewModel;
        uk.co.peldaria.qiblafinder.prayertimes.ui.daily.DailyViewModel dailyViewModel = mDailyViewModel;
        uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityDbViewModel cityDbViewModel = mCityDbViewModel;
        uk.co.peldaria.qiblafinder.prayertimes.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
        // These values start as null and stay null whenever a view model, its LiveData or the
        // LiveData's value is null. In that case the adapters and setText receive null.
        java.util.List<category.CategoryModel> homeViewModelAllCategoriesGetValue = null;
        java.util.List<daily.DailyModel> dailyViewModelDailyModelListGetValue = null;
        java.lang.String cityDbViewModelFirstSelectedCityCountryName = null;
        java.lang.String dateViewModelTodayHijriDateGetValue = null;
        java.lang.String cityDbViewModelFirstSelectedCityCityName = null;
        java.lang.String dateViewModelTodayGregorianDateWithoutYearGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> dateViewModelTodayHijriDate = null;
        uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel cityDbViewModelFirstSelectedCityGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<daily.DailyModel>> dailyViewModelDailyModelList = null;
        androidx.lifecycle.LiveData<java.util.List<category.CategoryModel>> homeViewModelAllCategories = null;
        androidx.lifecycle.LiveData<java.lang.String> dateViewModelTodayGregorianDateWithoutYear = null;
        androidx.lifecycle.LiveData<uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel> cityDbViewModelFirstSelectedCity = null;

        // Mask 0x221 combines bit 0x1 (Hijri LiveData changed), 0x20 (dateViewModel replaced) and
        // 0x200 (invalidate all). For example, after setDateViewModel alone dirtyFlags is 0x20,
        // 0x20 & 0x221 is nonzero, and this block runs.
        if ((dirtyFlags & 0x221L) != 0) {


                if (dateViewModel != null) {
                    // read dateViewModel.todayHijriDate
                    dateViewModelTodayHijriDate = dateViewModel.getTodayHijriDate();
                }
                // Registration happens even when the LiveData is null, so slot 0 follows the
                // current model's LiveData. Only after that is its value read.
                updateLiveDataRegistration(0, dateViewModelTodayHijriDate);


                if (dateViewModelTodayHijriDate != null) {
                    // read dateViewModel.todayHijriDate.getValue()
                    dateViewModelTodayHijriDateGetValue = dateViewModelTodayHijriDate.getValue();
                }
        }
        if ((dirtyFlags & 0x222L) != 0) {


                if (dateViewModel != null) {
                    // read dateViewModel.todayGregorianDateWithoutYear
                    dateViewModelTodayGregorianDateWithoutYear = dateViewModel.getTodayGregorianDateWithoutYear();
                }
                updateLiveDataRegistration(1, dateViewModelTodayGregorianDateWithoutYear);


                if (dateViewModelTodayGregorianDateWithoutYear != null) {
                    // read dateViewModel.todayGregorianDateWithoutYear.getValue()
                    dateViewModelTodayGregorianDateWithoutYearGetValue = dateViewModelTodayGregorianDateWithoutYear.getValue();
                }
        }
        if ((dirtyFlags & 0x284L) != 0) {


                if (cityDbViewModel != null) {
                    // read cityDbViewModel.firstSelectedCity
                    cityDbViewModelFirstSelectedCity = cityDbViewModel.getFirstSelectedCity();
                }
                updateLiveDataRegistration(2, cityDbViewModelFirstSelectedCity);


                if (cityDbViewModelFirstSelectedCity != null) {
                    // read cityDbViewModel.firstSelectedCity.getValue()
                    cityDbViewModelFirstSelectedCityGetValue = cityDbViewModelFirstSelectedCity.getValue();
                }


                // Both names come from the same CityModel value. With no selected city they stay
                // null, and both text views are set to null.
                if (cityDbViewModelFirstSelectedCityGetValue != null) {
                    // read cityDbViewModel.firstSelectedCity.getValue().countryName
                    cityDbViewModelFirstSelectedCityCountryName = cityDbViewModelFirstSelectedCityGetValue.getCountryName();
                    // read cityDbViewModel.firstSelectedCity.getValue().cityName
                    cityDbViewModelFirstSelectedCityCityName = cityDbViewModelFirstSelectedCityGetValue.getCityName();
                }
        }
        if ((dirtyFlags & 0x248L) != 0) {


                if (dailyViewModel != null) {
                    // read dailyViewModel.dailyModelList
                    dailyViewModelDailyModelList = dailyViewModel.getDailyModelList();
                }
                updateLiveDataRegistration(3, dailyViewModelDailyModelList);


                if (dailyViewModelDailyModelList != null) {
                    // read dailyViewModel.dailyModelList.getValue()
                    dailyViewModelDailyModelListGetValue = dailyViewModelDailyModelList.getValue();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {


                if (homeViewModel != null) {
                    // read homeViewModel.allCategories
                    homeViewModelAllCategories = homeViewModel.getAllCategories();
                }
                updateLiveDataRegistration(4, homeViewModelAllCategories);


                if (homeViewModelAllCategories != null) {
                    // read homeViewModel.allCategories.getValue()
                    homeViewModelAllCategoriesGetValue = homeViewModelAllCategories.getValue();
                }
        }

        // Views are written only after all the reads above, using the same masks, so each view is
        // written only when one of its inputs changed.
        if ((dirtyFlags & 0x310L) != 0) {

            // Passes the category list, which may be null, to the HomeBindingAdapters setter for
            // rvCategory.
            uk.co.peldaria.qiblafinder.prayertimes.ui.home.HomeBindingAdapters.setCategories(this.rvCategory, homeViewModelAllCategoriesGetValue);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            // Passes the daily list, which may be null, to the HomeBindingAdapters setter for
            // rvDailyTimes.
            uk.co.peldaria.qiblafinder.prayertimes.ui.home.HomeBindingAdapters.setDailyTimes(this.rvDailyTimes, dailyViewModelDailyModelListGetValue);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCity, cityDbViewModelFirstSelectedCityCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCountry, cityDbViewModelFirstSelectedCityCountryName);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTodayGregorian, dateViewModelTodayGregorianDateWithoutYearGetValue);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTodayHijri, dateViewModelTodayHijriDateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateViewModel.todayHijriDate
        flag 1 (0x2L): dateViewModel.todayGregorianDateWithoutYear
        flag 2 (0x4L): cityDbViewModel.firstSelectedCity
        flag 3 (0x8L): dailyViewModel.dailyModelList
        flag 4 (0x10L): homeViewModel.allCategories
        flag 5 (0x20L): dateViewModel
        flag 6 (0x40L): dailyViewModel
        flag 7 (0x80L): cityDbViewModel
        flag 8 (0x100L): homeViewModel
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
