/*
 * Binds the city search layout: cityList shows all cities from the CityViewModel, countryList
 * shows search results from the PrayerViewModel, and a loading flag from the same PrayerViewModel
 * decides which list is visible. setCityModel and setSettings store a model, set bit 0x8 or 0x10
 * and request a rebind; observed LiveData changes set 0x1, 0x2 or 0x4 through onFieldChange;
 * invalidateAll sets 0x20. executeBindings clears the mask, reloads only values whose bits are
 * set, re-registers their observers and writes only the affected views.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.RecyclerBindings;
import app.prayer.PrayerViewModel;
import uk.co.peldaria.qiblafinder.R;
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityViewModel;

public class ReminderSearchBinding extends CitySearchBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        // The two loaders and the edit text have ids but no binding expressions, so they take
        // slots 3 to 5 after the root at 0 and the two tagged lists at 1 and 2.
        sViewsWithIds.put(R.ViewIds.city_list_loader, 3);
        sViewsWithIds.put(R.ViewIds.country_list_loader, 4);
        sViewsWithIds.put(R.ViewIds.edit_search_city, 5);
    }

    public ReminderSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ReminderSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, matching ids 0 to 2 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3, (AppCompatEditText) bindings[5], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (RecyclerView) bindings[1], (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cityList.setTag(null);
        this.countryList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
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
        // Ids follow executeBindings: 0 is all cities (bit 0x1), 1 search results (0x2), 2 the
        // loading flag (0x4).
        switch (localFieldId) {
            case 0:
                return onChangeSettingFlag((LiveData) object, fieldId);
            case 1:
                return onChangeCityFlag((LiveData) object, fieldId);
            case 2:
                return onChangeListFlag((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSettingFlag(LiveData liveData, int fieldId) {
        // Only field id 0, a change of the LiveData value itself, marks the binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCityFlag(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListFlag(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override // app.ui.databinding.CitySearchBinding
    public void setSettings(PrayerViewModel settingsModel) {
        this.mSettingsModel = settingsModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // 5 is the id setVariable routes to this setter.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override // app.ui.databinding.CitySearchBinding
    public void setCityModel(CityViewModel cityModel) {
        this.mCityModel = cityModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (5 == variableId) {
            setSettings((PrayerViewModel) variable);
        } else if (13 == variableId) {
            setCityModel((CityViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        List allCitiesList;
        List searchResultsList;
        int cityListVisibility;
        int countryListVisibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CityViewModel cityViewModel = this.mCityModel;
        PrayerViewModel prayerViewModel = this.mSettingsModel;
        // 0x29 is an all-cities change (0x1), setCityModel (0x8) and invalidateAll (0x20).
        if ((dirtyFlags & 0x29L) != 0) {
            LiveData allCities = cityViewModel != null ? cityViewModel.getAllCities() : null;
            // Re-points local field 0 at the current all-cities LiveData, or drops the observer
            // when the model is null.
            updateLiveDataRegistration(0, allCities);
            allCitiesList = allCities != null ? (List) allCities.getValue() : null;
        } else {
            allCitiesList = null;
        }
        // 0x36 groups everything fed by the PrayerViewModel: search results (0x2), loading (0x4),
        // setSettings (0x10) and invalidateAll.
        if ((dirtyFlags & 0x36L) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData citySearchResults = prayerViewModel != null ? prayerViewModel.getCitySearchResults() : null;
                updateLiveDataRegistration(1, citySearchResults);
                searchResultsList = citySearchResults != null ? (List) citySearchResults.getValue() : null;
            } else {
                searchResultsList = null;
            }
            long loadingDirty = dirtyFlags & 0x34L;
            if (loadingDirty != 0) {
                LiveData loading = prayerViewModel != null ? prayerViewModel.getLoading() : null;
                updateLiveDataRegistration(2, loading);
                // A null LiveData or null value counts as not loading.
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingDirty != 0) {
                    dirtyFlags |= isLoading ? 640L : 320L;
                }
                // Loading hides cityList and shows countryList: true gives 8 (GONE) and 0
                // (VISIBLE), false gives 0 and 8.
                cityListVisibility = isLoading ? 8 : 0;
                countryListVisibility = isLoading ? 0 : 8;
            } else {
                // These values never reach the views, because the visibility writes below test the
                // same 0x34 bits.
                countryListVisibility = 0;
                cityListVisibility = 0;
            }
        } else {
            searchResultsList = null;
            countryListVisibility = 0;
            cityListVisibility = 0;
        }
        // Visibility is written only when loading, setSettings or invalidateAll could have changed
        // it; setCityModel alone leaves it as it was.
        if ((dirtyFlags & 0x34L) != 0) {
            this.cityList.setVisibility(cityListVisibility);
            this.countryList.setVisibility(countryListVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            RecyclerBindings.bindItems(this.cityList, allCitiesList);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Search results go to countryList, not cityList.
            RecyclerBindings.bindItems(this.countryList, searchResultsList);
        }
    }
}
