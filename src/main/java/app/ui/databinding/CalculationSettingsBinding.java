/*
 * Binds a settings layout to three view models: a loading flag picks whether a loader or a country
 * list is visible, two RecyclerViews receive the country list and the calculation-method list, and
 * text views show the current method's authority and the selected city's country and city names.
 * Each setter stores a view model, sets a dirty bit and requests a rebind. LiveData observers
 * registered during executeBindings set their own bits through onFieldChange. executeBindings
 * takes and clears the mask, re-reads only the LiveData whose bits are set, re-registers their
 * observers and writes only the affected views.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.calculation.CalculationBindings;
import uk.co.peldaria.qiblafinder.prayertimes.ui.calculation.CalculationViewModel;
import uk.co.peldaria.qiblafinder.prayertimes.ui.daily.DailyViewModel;
import app.home.HomeBindings;
import uk.co.peldaria.qiblafinder.R;
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesViewModel;
import uk.co.peldaria.qiblafinder.prayertimes.model.CalculationMethodModel;
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel;
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityViewModel;

public class CalculationSettingsBinding extends PrayerSettingsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; settings_content takes slot 7 of the array
     * from mapBindings, after the root in slot 0 and the six tagged views in slots 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work mask guarded by this: 0x1 to 0x10 are value changes of local fields 0 to 4,
     * 0x20 is setCountryData, 0x80 setCityModel, 0x100 setCalculationParams and 0x200
     * invalidateAll.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.ViewIds.settings_content, 7);
    }

    public CalculationSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CalculationSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable local fields, matching ids 0 to 4 used by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 5, (LinearLayout) bindings[7], (ProgressBar) bindings[4], (RecyclerView) bindings[6], (RecyclerView) bindings[5], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to locate each bound view.
        this.mboundView0.setTag(null);
        this.countriesLoader.setTag(null);
        this.methodsList.setTag(null);
        this.countriesList.setTag(null);
        this.method.setTag(null);
        this.countryName.setTag(null);
        this.countryCity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x200 is part of every dirty mask, so it forces a full rebind
            this.mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 current
        // method, 1 loading flag, 2 all methods, 3 selected city, 4 country list; each handler
        // sets the matching low bit.
        switch (localFieldId) {
            case 0:
                return onChangeCityFlag((LiveData) object, fieldId);
            case 1:
                return onChangeSettingFlag((LiveData) object, fieldId);
            case 2:
                return onChangeCountryFlag((LiveData) object, fieldId);
            case 3:
                return onChangeMethodFlag((LiveData) object, fieldId);
            case 4:
                return onChangeListFlag((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCityFlag(LiveData liveData, int fieldId) {
        // Only field id 0, a change of the LiveData value itself, marks the binding dirty; other
        // ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSettingFlag(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountryFlag(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMethodFlag(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListFlag(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override // app.ui.databinding.PrayerSettingsBinding
    public void setCalculationParams(CalculationViewModel calculationMethods) {
        // Stored before the bit is set so the pass scheduled by requestRebind reads the new model.
        this.mCalculationMethods = calculationMethods;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // app.ui.databinding.PrayerSettingsBinding
    public void setCityModel(CityViewModel cityModel) {
        this.mCityModel = cityModel;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override // app.ui.databinding.PrayerSettingsBinding
    public void setCountryData(DailyViewModel countryData) {
        this.mCountryData = countryData;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override // app.ui.databinding.PrayerSettingsBinding
    public void setSettingsData(PrayerTimesViewModel settingsData) {
        this.mSettingsData = settingsData;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Ids this binding does not route return false, telling the caller the variable was not
        // applied.
        if (11 == variableId) {
            setCalculationParams((CalculationViewModel) variable);
        } else if (13 == variableId) {
            setCityModel((CityViewModel) variable);
        } else if (16 == variableId) {
            setCountryData((DailyViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a change arriving while views are written sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DailyViewModel compassListViewModel = this.mCountryData;
        CityViewModel cityViewModel = this.mCityModel;
        CalculationViewModel calculationParams = this.mCalculationMethods;
        int listVisibility;
        List countries;
        int loaderVisibility;
        // 0x232 covers the loading flag (0x2), the country list (0x10), setCountryData (0x20) and
        // invalidateAll (0x200).
        if ((dirtyFlags & 0x232L) != 0) {
            long loadingDirty = dirtyFlags & 0x222L;
            if (loadingDirty != 0) {
                LiveData loading = compassListViewModel != null ? compassListViewModel.getShowProgressForNewData() : null;
                // Moves the observer for local field 1 to the current LiveData, or drops it when
                // the view model is null, so later value changes come back as bit 0x2.
                updateLiveDataRegistration(1, loading);
                // A null LiveData or null value unboxes to false, which counts as not loading.
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingDirty != 0) {
                    dirtyFlags |= isLoading ? 8192L : 4096L;
                }
                listVisibility = 8;
                // 0 and 8 are View.VISIBLE and View.GONE: loading true gives loader 0 and list 8,
                // loading false gives loader 8 and list 0.
                loaderVisibility = isLoading ? 0 : 8;
                if ((dirtyFlags & 0x222L) != 0) {
                    dirtyFlags |= !isLoading ? 2048L : 1024L;
                }
                if (!isLoading) {
                    listVisibility = 0;
                }
            } else {
                // These values are never written, because the visibility writes below test the
                // same 0x222 bits that skipped this branch.
                listVisibility = 0;
                loaderVisibility = 0;
            }
            if ((dirtyFlags & 0x230L) != 0) {
                LiveData countriesData = compassListViewModel != null ? compassListViewModel.getDailyModelList() : null;
                updateLiveDataRegistration(4, countriesData);
                countries = countriesData != null ? (List) countriesData.getValue() : null;
            } else {
                countries = null;
            }
        } else {
            countries = null;
            loaderVisibility = 0;
            listVisibility = 0;
        }
        // 0x288 covers a selected-city change (0x8), setCityModel (0x80) and invalidateAll.
        long cityDirty = dirtyFlags & 0x288L;
        String countryNameText;
        String cityNameText;
        if (cityDirty != 0) {
            LiveData selectedCity = cityViewModel != null ? cityViewModel.getSelectedCity() : null;
            updateLiveDataRegistration(3, selectedCity);
            // A null view model, LiveData or value leaves both names null, and both text views
            // receive null.
            CityModel cityModel = selectedCity != null ? (CityModel) selectedCity.getValue() : null;
            if (cityModel != null) {
                countryNameText = cityModel.getCountryName();
                cityNameText = cityModel.getCityName();
            } else {
                cityNameText = null;
                countryNameText = null;
            }
        } else {
            cityNameText = null;
            countryNameText = null;
        }
        String calculationAuthority;
        List methods;
        // 0x301 drives the current method (local field 0) and 0x304 the method list (local field
        // 2); setCalculationParams and invalidateAll set both.
        if ((dirtyFlags & 0x305L) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData selectedMethod = calculationParams != null ? calculationParams.getCurCalculationMethod() : null;
                updateLiveDataRegistration(0, selectedMethod);
                CalculationMethodModel methodModel = selectedMethod != null ? (CalculationMethodModel) selectedMethod.getValue() : null;
                if (methodModel != null) {
                    calculationAuthority = methodModel.getCalculationAuthority();
                } else {
                    calculationAuthority = null;
                }
            } else {
                calculationAuthority = null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData methodsData = calculationParams != null ? calculationParams.getAllCalculationMethods() : null;
                updateLiveDataRegistration(2, methodsData);
                methods = methodsData != null ? (List) methodsData.getValue() : null;
            } else {
                methods = null;
            }
        } else {
            methods = null;
            calculationAuthority = null;
        }
        // Each view is written only under the bits that recomputed its value; skipped branches
        // leave their locals unset from the model and must not reach the views.
        if ((dirtyFlags & 0x222L) != 0) {
            this.countriesLoader.setVisibility(loaderVisibility);
            this.countriesList.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            CalculationBindings.bindMethods(this.methodsList, methods);
        }
        if ((dirtyFlags & 0x230L) != 0) {
            // A null list is passed through unchanged; how it is shown is left to setDetails.
            HomeBindings.setDetails(this.countriesList, countries);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.method, calculationAuthority);
        }
        if (cityDirty != 0) {
            TextViewBindingAdapter.setText(this.countryName, countryNameText);
            TextViewBindingAdapter.setText(this.countryCity, cityNameText);
        }
    }
}
