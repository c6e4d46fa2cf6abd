/*
 * Binds the city screen to two view models: stored cities from CityDbViewModel go into rvDbCities,
 * search results from ApiViewModel go into rvSearchCities, and a Boolean from ApiViewModel decides
 * which of the two lists is visible. Setters and LiveData changes set bits in mDirtyFlags under
 * synchronized(this) and ask for a rebind. executeBindings then takes and clears the bits,
 * re-reads only the LiveData those bits cover, re-registers observers on them, and writes to the
 * views under the same masks. Bit 0x20, set by invalidateAll, is in every mask and forces a full
 * refresh.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.peldaria.qiblafinder.prayertimes.BR;
import uk.co.peldaria.qiblafinder.prayertimes.R;

public class FragmentCityBindingImpl extends FragmentCityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_getLocation, layout_search and edit_searchCity have ids but no binding
        // expression, so they are located by id into slots 3, 4 and 5.
        sViewsWithIds.put(R.id.layout_getLocation, 3);
        sViewsWithIds.put(R.id.layout_search, 4);
        sViewsWithIds.put(R.id.edit_searchCity, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 and 2 are the two RecyclerViews with binding expressions,
        // and 3 to 5 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDbCities.setTag(null);
        this.rvSearchCities.setTag(null);
        setRootTag(root);
        // Sets bit 0x20 in place of the all-ones starting value, so the first pass fills both
        // lists and sets both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Ids 9 and 4 are the ones the setters notify with. Any other id returns false and changes
        // nothing.
        if (9 == variableId) {
            setCityDbViewModel((uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityDbViewModel) variable);
        }
        else if (4 == variableId) {
            setApiViewModel((uk.co.peldaria.qiblafinder.prayertimes.data.api.ApiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCityDbViewModel(@Nullable uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityDbViewModel CityDbViewModel) {
        this.mCityDbViewModel = CityDbViewModel;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x29, so a new CityDbViewModel refreshes the content of
            // rvDbCities but not the visibility of either list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setApiViewModel(@Nullable uk.co.peldaria.qiblafinder.prayertimes.data.api.ApiViewModel ApiViewModel) {
        this.mApiViewModel = ApiViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x32 and 0x34, so both the search results and the visibility
            // pair are re-read.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are those given to updateLiveDataRegistration, and they mark bits 0x1, 0x2
        // and 0x4. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCityDbViewModelAllCities((androidx.lifecycle.LiveData<java.util.List<uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel>>) object, fieldId);
            case 1 :
                return onChangeApiViewModelSearchResultCities((androidx.lifecycle.LiveData<java.util.List<uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel>>) object, fieldId);
            case 2 :
                return onChangeApiViewModelIsSearchedRvVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCityDbViewModelAllCities(androidx.lifecycle.LiveData<java.util.List<uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel>> CityDbViewModelAllCities, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty and returns true, so the
        // caller schedules a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApiViewModelSearchResultCities(androidx.lifecycle.LiveData<java.util.List<uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel>> ApiViewModelSearchResultCities, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApiViewModelIsSearchedRvVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ApiViewModelIsSearchedRvVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change during this pass sets a new
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityDbViewModel cityDbViewModel = mCityDbViewModel;
        uk.co.peldaria.qiblafinder.prayertimes.data.api.ApiViewModel apiViewModel = mApiViewModel;

        java.util.List<uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel> cityDbViewModelAllCitiesValue = null;
        java.util.List<uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel> apiViewModelSearchResultCitiesValue = null;
        int apiViewModelIsSearchedRvVisibleViewGONEViewVISIBLE = 0;
        int apiViewModelIsSearchedRvVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.util.List<uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel>> cityDbViewModelAllCities = null;
        androidx.lifecycle.LiveData<java.util.List<uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel>> apiViewModelSearchResultCities = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> apiViewModelIsSearchedRvVisible = null;
        java.lang.Boolean apiViewModelIsSearchedRvVisibleValue = null;


        // Mask 0x29 fires on invalidate, on a new cityDbViewModel or on a change in allCities.
        if ((dirtyFlags & 0x29L) != 0) {



                if (cityDbViewModel != null) {
                    // read CityDbViewModel.allCities
                    cityDbViewModelAllCities = cityDbViewModel.getAllCities();
                }
                // Observer slot 0 follows the current allCities LiveData; passing null leaves the
                // slot with no observer.
                updateLiveDataRegistration(0, cityDbViewModelAllCities);


                if (cityDbViewModelAllCities != null) {
                    // read CityDbViewModel.allCities.getValue()
                    cityDbViewModelAllCitiesValue = cityDbViewModelAllCities.getValue();
                }
        }
        // Outer mask 0x36 joins the search-results block (0x32) and the visibility block (0x34).
        if ((dirtyFlags & 0x36L) != 0) {

            if ((dirtyFlags & 0x32L) != 0) {

                if (apiViewModel != null) {
                    // read ApiViewModel.searchResultCities
                    apiViewModelSearchResultCities = apiViewModel.getSearchResultCities();
                }
                updateLiveDataRegistration(1, apiViewModelSearchResultCities);


                if (apiViewModelSearchResultCities != null) {
                    // read ApiViewModel.searchResultCities.getValue()
                    apiViewModelSearchResultCitiesValue = apiViewModelSearchResultCities.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (apiViewModel != null) {
                    // read ApiViewModel.isSearchedRvVisible
                    apiViewModelIsSearchedRvVisible = apiViewModel.isSearchedRvVisible();
                }
                updateLiveDataRegistration(2, apiViewModelIsSearchedRvVisible);


                if (apiViewModelIsSearchedRvVisible != null) {
                    // read ApiViewModel.isSearchedRvVisible.getValue()
                    apiViewModelIsSearchedRvVisibleValue = apiViewModelIsSearchedRvVisible.getValue();
                }


                // A null Boolean, which comes from a missing view model, LiveData or value,
                // unboxes to false.
                boolean apiViewModelIsSearchedRvVisibleValueBoolTrueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(apiViewModelIsSearchedRvVisibleValue);
            // Bits 6 to 9 record which branch of each visibility choice is taken.
            if((dirtyFlags & 0x34L) != 0) {
                if(apiViewModelIsSearchedRvVisibleValueBoolTrueBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x34L) != 0) {
                if(apiViewModelIsSearchedRvVisibleValueBoolTrueBooleanFalse) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // The lists get opposite visibility: true shows rvSearchCities and hides
                // rvDbCities, while false or null shows the stored cities and hides the search
                // list.
                apiViewModelIsSearchedRvVisibleViewGONEViewVISIBLE = ((apiViewModelIsSearchedRvVisibleValueBoolTrueBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                apiViewModelIsSearchedRvVisibleViewVISIBLEViewGONE = ((apiViewModelIsSearchedRvVisibleValueBoolTrueBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only after every read, and each write uses the same mask as the value
        // it needs, so a skipped block never overwrites a view with its null or 0 default.
        if ((dirtyFlags & 0x34L) != 0) {

            this.rvDbCities.setVisibility(apiViewModelIsSearchedRvVisibleViewGONEViewVISIBLE);
            this.rvSearchCities.setVisibility(apiViewModelIsSearchedRvVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Both lists go through the same adapter method, and a null value from a missing view
            // model, LiveData or value is passed on as is.
            uk.co.peldaria.qiblafinder.prayertimes.ui.city.CityBindingAdapter.setCities(this.rvDbCities, cityDbViewModelAllCitiesValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            uk.co.peldaria.qiblafinder.prayertimes.ui.city.CityBindingAdapter.setCities(this.rvSearchCities, apiViewModelSearchResultCitiesValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cityDbViewModel.allCities
        flag 1 (0x2L): apiViewModel.searchResultCities
        flag 2 (0x4L): apiViewModel.isSearchedRvVisible
        flag 3 (0x8L): cityDbViewModel
        flag 4 (0x10L): apiViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewVISIBLE
        flag 7 (0x80L): viewGONE
        flag 8 (0x100L): viewGONE
        flag 9 (0x200L): viewVISIBLE
    flag mapping end*/
}
