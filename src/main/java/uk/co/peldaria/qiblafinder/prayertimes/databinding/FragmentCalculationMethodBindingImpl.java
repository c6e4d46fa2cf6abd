/*
 * Keeps the calculation-method screen in step with four view models. Each setter stores its view
 * model, sets a dirty bit and requests a rebind, and executeBindings later reads the LiveData
 * behind the set bits and pushes the values into a progress bar, two RecyclerViews and three
 * TextViews. mDirtyFlags is the shared state and is guarded by synchronized(this): bits 0–4 mark
 * LiveData changes reported through onFieldChange, bits 5, 7 and 8 mark a replaced view model, and
 * bit 9 forces every expression to be recomputed. executeBindings also re-registers an observer on
 * each LiveData it reads, which is how later value changes reach onFieldChange.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.peldaria.qiblafinder.prayertimes.BR;
import uk.co.peldaria.qiblafinder.prayertimes.R;

/**
 * The views come from one mapBindings pass over the inflated root and are handed to the parent
 * constructor, which keeps them as fields.
 */
public class FragmentCalculationMethodBindingImpl extends FragmentCalculationMethodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist here, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // dailyIndicator has an id but no binding expression, so it is located by id into slot 7
        // of the bindings array, the slot the constructor casts to LinearLayout.
        sViewsWithIds.put(R.id.dailyIndicator, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCalculationMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and returns an array of 8 slots: slot 0 is the root, slots 1 to
        // 6 hold the views with binding expressions and slot 7 holds the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCalculationMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching the LiveData ids 0 to 4 handled
        // in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The views were found during mapBindings, so their tags are cleared and no binding marker
        // is left on them.
        this.mboundView0.setTag(null);
        this.progressNewCalculationMethod.setTag(null);
        this.rvCalculationMethods.setTag(null);
        this.rvPrayerTimes.setTag(null);
        this.textCalculationName.setTag(null);
        this.textCity.setTag(null);
        this.textCountry.setTag(null);
        // Links the root view to this binding so a later lookup on that view can find it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 9 alone and schedules the
        // first pass; every mask in executeBindings contains bit 9, so that pass evaluates every
        // expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 9 already selects every branch of
                // executeBindings, so any earlier bits would add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; it resets the field to 0 when it
            // starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the one its setter passes to notifyPropertyChanged. An id outside these
        // four returns false and changes no state.
        if (12 == variableId) {
            setDailyViewModel((uk.co.peldaria.qiblafinder.prayertimes.ui.daily.DailyViewModel) variable);
        }
        else if (26 == variableId) {
            setPrayerTimesDbViewModel((uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbViewModel) variable);
        }
        else if (9 == variableId) {
            setCityDbViewModel((uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityDbViewModel) variable);
        }
        else if (7 == variableId) {
            setCalculationViewModel((uk.co.peldaria.qiblafinder.prayertimes.ui.calculation.CalculationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDailyViewModel(@Nullable uk.co.peldaria.qiblafinder.prayertimes.ui.daily.DailyViewModel DailyViewModel) {
        this.mDailyViewModel = DailyViewModel;
        synchronized(this) {
            // Bit 5 is in masks 0x222 and 0x230, so the next pass re-reads both
            // showProgressForNewData and dailyModelList from the new view model and moves their
            // observers onto its LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        // Schedules executeBindings rather than running it at once, so several setters called
        // together are applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setPrayerTimesDbViewModel(@Nullable uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbViewModel PrayerTimesDbViewModel) {
        // Only stores the reference. No dirty bit, notification or rebind follows, and
        // executeBindings never reads this field, so no view depends on it.
        this.mPrayerTimesDbViewModel = PrayerTimesDbViewModel;
    }
    @Override
    public void setCityDbViewModel(@Nullable uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityDbViewModel CityDbViewModel) {
        this.mCityDbViewModel = CityDbViewModel;
        synchronized(this) {
            // Bit 7 is only in mask 0x288, which refreshes firstSelectedCity and the two city
            // TextViews.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setCalculationViewModel(@Nullable uk.co.peldaria.qiblafinder.prayertimes.ui.calculation.CalculationViewModel CalculationViewModel) {
        this.mCalculationViewModel = CalculationViewModel;
        synchronized(this) {
            // Bit 8 is in masks 0x301 and 0x304, so both the current method's authority text and
            // the list of methods are re-read.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration for that LiveData; ids 0 to 4
        // map to flag bits 0x1 to 0x10, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCalculationViewModelCurCalculationMethod((androidx.lifecycle.LiveData<uk.co.peldaria.qiblafinder.prayertimes.model.CalculationMethodModel>) object, fieldId);
            case 1 :
                return onChangeDailyViewModelShowProgressForNewData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCalculationViewModelAllCalculationMethods((androidx.lifecycle.LiveData<java.util.List<uk.co.peldaria.qiblafinder.prayertimes.model.CalculationMethodModel>>) object, fieldId);
            case 3 :
                return onChangeCityDbViewModelFirstSelectedCity((androidx.lifecycle.LiveData<uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel>) object, fieldId);
            case 4 :
                return onChangeDailyViewModelDailyModelList((androidx.lifecycle.LiveData<java.util.List<daily.DailyModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCalculationViewModelCurCalculationMethod(androidx.lifecycle.LiveData<uk.co.peldaria.qiblafinder.prayertimes.model.CalculationMethodModel> CalculationViewModelCurCalculationMethod, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty and returns true, which lets
        // the caller request a rebind; any other fieldId returns false and nothing is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailyViewModelShowProgressForNewData(androidx.lifecycle.LiveData<java.lang.Boolean> DailyViewModelShowProgressForNewData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is covered only by mask 0x222, so only the visibility of the
                    // progress bar and of rvPrayerTimes is recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalculationViewModelAllCalculationMethods(androidx.lifecycle.LiveData<java.util.List<uk.co.peldaria.qiblafinder.prayertimes.model.CalculationMethodModel>> CalculationViewModelAllCalculationMethods, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 reaches only mask 0x304, so the method list is re-read but the
                    // authority text is left alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCityDbViewModelFirstSelectedCity(androidx.lifecycle.LiveData<uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel> CityDbViewModelFirstSelectedCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 triggers the 0x288 block, which re-reads the city and sets both the
                    // city and the country text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailyViewModelDailyModelList(androidx.lifecycle.LiveData<java.util.List<daily.DailyModel>> DailyViewModelDailyModelList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 triggers only the 0x230 block that feeds rvPrayerTimes.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a change that arrives while views
        // are updated sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass working on one set of view models.
        uk.co.peldaria.qiblafinder.prayertimes.ui.daily.DailyViewModel dailyViewModel = mDailyViewModel;
        uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityDbViewModel cityDbViewModel = mCityDbViewModel;
        uk.co.peldaria.qiblafinder.prayertimes.ui.calculation.CalculationViewModel calculationViewModel = mCalculationViewModel;

        // Every value starts as null or 0. A block skipped by its mask keeps these defaults, but
        // each view write below is guarded by the same mask as its block, so a default is never
        // written for a clean expression.
        java.util.List<uk.co.peldaria.qiblafinder.prayertimes.model.CalculationMethodModel> calculationViewModelAllCalculationMethodsValue = null;
        int dailyViewModelShowProgressForNewDataViewVISIBLEViewGONE = 0;
        java.lang.String calculationViewModelCurCalculationMethodCalculationAuthority = null;
        uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel cityDbViewModelFirstSelectedCityValue = null;
        java.lang.String cityDbViewModelFirstSelectedCityValueCountryName = null;
        int dailyViewModelShowProgressForNewDataViewGONEViewVISIBLE = 0;
        uk.co.peldaria.qiblafinder.prayertimes.model.CalculationMethodModel calculationViewModelCurCalculationMethodValue = null;
        java.lang.String cityDbViewModelFirstSelectedCityValueCityName = null;
        java.util.List<daily.DailyModel> dailyViewModelDailyModelListValue = null;
        boolean dailyViewModelShowProgressForNewDataValueBoolTrue = false;
        java.lang.Boolean dailyViewModelShowProgressForNewDataValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dailyViewModelShowProgressForNewData = null;
        androidx.lifecycle.LiveData<java.util.List<daily.DailyModel>> dailyViewModelDailyModelList = null;
        androidx.lifecycle.LiveData<uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel> cityDbViewModelFirstSelectedCity = null;
        androidx.lifecycle.LiveData<uk.co.peldaria.qiblafinder.prayertimes.model.CalculationMethodModel> calculationViewModelCurCalculationMethod = null;
        androidx.lifecycle.LiveData<java.util.List<uk.co.peldaria.qiblafinder.prayertimes.model.CalculationMethodModel>> calculationViewModelAllCalculationMethods = null;

        // Mask 0x232 is the union of the two DailyViewModel blocks below, 0x222 and 0x230.
        if ((dirtyFlags & 0x232L) != 0) {

            if ((dirtyFlags & 0x222L) != 0) {

                if (dailyViewModel != null) {
                    // read DailyViewModel.showProgressForNewData
                    dailyViewModelShowProgressForNewData = dailyViewModel.getShowProgressForNewData();
                }
                // Moves observer slot 1 onto the current LiveData; passing null, as when
                // dailyViewModel is null, leaves the slot with no observer.
                updateLiveDataRegistration(1, dailyViewModelShowProgressForNewData);

                if (dailyViewModelShowProgressForNewData != null) {
                    // read DailyViewModel.showProgressForNewData.getValue()
                    dailyViewModelShowProgressForNewDataValue = dailyViewModelShowProgressForNewData.getValue();
                }

                // safeUnbox turns a null Boolean, which comes from a missing view model, LiveData
                // or value, into false.
                dailyViewModelShowProgressForNewDataValueBoolTrue = androidx.databinding.ViewDataBinding.safeUnbox(dailyViewModelShowProgressForNewDataValue);
            if((dirtyFlags & 0x222L) != 0) {
                // Records in bits 10 to 13 which branch of each visibility choice below is taken.
                if(dailyViewModelShowProgressForNewDataValueBoolTrue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x222L) != 0) {
                if(!dailyViewModelShowProgressForNewDataValueBoolTrue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // The two views get opposite visibility: true makes the progress bar VISIBLE and
                // rvPrayerTimes GONE, while false or null does the reverse.
                dailyViewModelShowProgressForNewDataViewVISIBLEViewGONE = ((dailyViewModelShowProgressForNewDataValueBoolTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                dailyViewModelShowProgressForNewDataViewGONEViewVISIBLE = ((dailyViewModelShowProgressForNewDataValueBoolTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x230L) != 0) {
                    if (dailyViewModel != null) {
                        // read DailyViewModel.dailyModelList
                        dailyViewModelDailyModelList = dailyViewModel.getDailyModelList();
                    }
                    updateLiveDataRegistration(4, dailyViewModelDailyModelList);


                    if (dailyViewModelDailyModelList != null) {
                        // read DailyViewModel.dailyModelList.getValue()
                        dailyViewModelDailyModelListValue = dailyViewModelDailyModelList.getValue();
                    }
            }
        }
        // Mask 0x288 fires on invalidate, on a new cityDbViewModel or on a change in
        // firstSelectedCity.
        if ((dirtyFlags & 0x288L) != 0) {
                    if (cityDbViewModel != null) {
                        // read CityDbViewModel.firstSelectedCity
                        cityDbViewModelFirstSelectedCity = cityDbViewModel.getFirstSelectedCity();
                    }
                    updateLiveDataRegistration(3, cityDbViewModelFirstSelectedCity);


                    if (cityDbViewModelFirstSelectedCity != null) {
                        // read CityDbViewModel.firstSelectedCity.getValue()
                        cityDbViewModelFirstSelectedCityValue = cityDbViewModelFirstSelectedCity.getValue();
                    }


                        // With no selected city both names stay null, so the city and country
                        // TextViews are cleared.
                        if (cityDbViewModelFirstSelectedCityValue != null) {
                            // read CityDbViewModel.firstSelectedCity.getValue().CountryName
                            cityDbViewModelFirstSelectedCityValueCountryName = cityDbViewModelFirstSelectedCityValue.getCountryName();
                            // read CityDbViewModel.firstSelectedCity.getValue().CityName
                            cityDbViewModelFirstSelectedCityValueCityName = cityDbViewModelFirstSelectedCityValue.getCityName();
                        }
        }
        // Outer mask 0x305 covers both CalculationViewModel blocks: 0x301 for the current method
        // and 0x304 for the full list.
        if ((dirtyFlags & 0x305L) != 0) {

                if ((dirtyFlags & 0x301L) != 0) {
                    if (calculationViewModel != null) {
                        // read CalculationViewModel.curCalculationMethod
                        calculationViewModelCurCalculationMethod = calculationViewModel.getCurCalculationMethod();
                    }
                    updateLiveDataRegistration(0, calculationViewModelCurCalculationMethod);


                    if (calculationViewModelCurCalculationMethod != null) {
                        // read CalculationViewModel.curCalculationMethod.getValue()
                        calculationViewModelCurCalculationMethodValue = calculationViewModelCurCalculationMethod.getValue();
                    }


                        // A null current method leaves the authority null, which empties
                        // textCalculationName.
                        if (calculationViewModelCurCalculationMethodValue != null) {
                            // read CalculationViewModel.curCalculationMethod.getValue().CalculationAuthority
                            calculationViewModelCurCalculationMethodCalculationAuthority = calculationViewModelCurCalculationMethodValue.getCalculationAuthority();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    if (calculationViewModel != null) {
                        // read CalculationViewModel.allCalculationMethods
                        calculationViewModelAllCalculationMethods = calculationViewModel.getAllCalculationMethods();
                    }
                    updateLiveDataRegistration(2, calculationViewModelAllCalculationMethods);


                    // A null list is passed unchanged to CalculationMethodBindingAdapter, which
                    // decides how to show it.
                    if (calculationViewModelAllCalculationMethods != null) {
                        // read CalculationViewModel.allCalculationMethods.getValue()
                        calculationViewModelAllCalculationMethodsValue = calculationViewModelAllCalculationMethods.getValue();
                    }
                }
        }
        // Views are written only after all values are read, each under the same mask as the value
        // it uses.
        if ((dirtyFlags & 0x222L) != 0) {

            this.progressNewCalculationMethod.setVisibility(dailyViewModelShowProgressForNewDataViewVISIBLEViewGONE);
            this.rvPrayerTimes.setVisibility(dailyViewModelShowProgressForNewDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            uk.co.peldaria.qiblafinder.prayertimes.ui.calculation.CalculationMethodBindingAdapter.setCalculationMethods(this.rvCalculationMethods, calculationViewModelAllCalculationMethodsValue);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            // rvPrayerTimes gets the list even while the progress state hides it, because
            // visibility and content are set independently.
            uk.co.peldaria.qiblafinder.prayertimes.ui.home.HomeBindingAdapters.setDailyModels(this.rvPrayerTimes, dailyViewModelDailyModelListValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCalculationName, calculationViewModelCurCalculationMethodCalculationAuthority);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCity, cityDbViewModelFirstSelectedCityValueCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCountry, cityDbViewModelFirstSelectedCityValueCountryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calculationViewModel.curCalculationMethod
        flag 1 (0x2L): dailyViewModel.showProgressForNewData
        flag 2 (0x4L): calculationViewModel.allCalculationMethods
        flag 3 (0x8L): cityDbViewModel.firstSelectedCity
        flag 4 (0x10L): dailyViewModel.dailyModelList
        flag 5 (0x20L): dailyViewModel
        flag 7 (0x80L): cityDbViewModel
        flag 8 (0x100L): calculationViewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewGONE
        flag 11 (0x800L): viewVISIBLE
        flag 12 (0x1000L): viewGONE
        flag 13 (0x2000L): viewVISIBLE
    flag mapping end*/
}
