/*
 * Concrete binding for fragment_daily: writes the city and country of today's PrayerTimesDbModel
 * into two text views and passes the DailyModel list to the RecyclerView. Changes are recorded as
 * bits in mDirtyFlags: setViewModel sets 0x4, LiveData emissions reaching onFieldChange set 0x1 or
 * 0x2, and invalidateAll sets 0x8, and each path then asks for a rebind. executeBindings takes the
 * flags under the lock, reads only the dirty groups, re-registers the two LiveData observers and
 * updates only the views of those groups.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import daily.DailyModel;
import daily.RecyclerViewBindings;

import uk.co.peldaria.qiblafinder.prayertimes.BR;
import uk.co.peldaria.qiblafinder.prayertimes.R;

public class FragmentDailyBindingImpl extends FragmentDailyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry an id but no expression to their slot in the array mapBindings
     * fills; slots 0 to 3 hold the root and the three bound views, as the constructor's casts
     * show.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remainingTime, 4);
        sViewsWithIds.put(R.id.remainingTimeSeconds, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDailyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDailyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched LiveData fields, matching local ids 0 and 1 in
        // onFieldChange; each cast must match the view type at that slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDaily.setTag(null);
        this.textCity.setTag(null);
        this.textCountry.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8, which lies inside both
        // masks 0xd and 0xe, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only this layout's view-model id is accepted; any other id leaves the binding untouched
        // and returns false.
        if (41 == variableId) {
            setViewModel((uk.co.peldaria.qiblafinder.prayertimes.ui.daily.DailyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable uk.co.peldaria.qiblafinder.prayertimes.ui.daily.DailyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new view model refreshes the texts and the list and
            // moves both LiveData observers onto its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for today's prayer times
        // and 1 for the daily list; a true result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTodayPrayerTimesDbModel((androidx.lifecycle.LiveData<uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel>) object, fieldId);
            case 1 :
                return onChangeViewModelDailyModelList((androidx.lifecycle.LiveData<java.util.List<DailyModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTodayPrayerTimesDbModel(androidx.lifecycle.LiveData<uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel> ViewModelTodayPrayerTimesDbModel, int fieldId) {
        // LiveData emissions arrive as BR._all, so every new value sets 0x1; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDailyModelList(androidx.lifecycle.LiveData<java.util.List<DailyModel>> ViewModelDailyModelList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps bits set while this pass
            // runs for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<DailyModel>> viewModelDailyModelList = null;
        uk.co.peldaria.qiblafinder.prayertimes.ui.daily.DailyViewModel viewModel = mViewModel;
        java.lang.String viewModelTodayPrayerTimesDbModelCountry = null;
        java.lang.String viewModelTodayPrayerTimesDbModelCityName = null;
        androidx.lifecycle.LiveData<uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel> viewModelTodayPrayerTimesDbModel = null;
        uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel viewModelTodayPrayerTimesDbModelGetValue = null;
        java.util.List<DailyModel> viewModelDailyModelListGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. Example: if only the list emitted, flags are 0x2 and 0x2 & 0xd
            // is 0, so the prayer-times read and the text writes are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.todayPrayerTimesDbModel
                    viewModelTodayPrayerTimesDbModel = viewModel.getTodayPrayerTimesDbModel();
                }
                // Runs even when the LiveData is null, so the observer on an earlier view model's
                // LiveData is released; slot 0 matches case 0 of onFieldChange.
                updateLiveDataRegistration(0, viewModelTodayPrayerTimesDbModel);


                if (viewModelTodayPrayerTimesDbModel != null) {
                    // read viewModel.todayPrayerTimesDbModel.getValue()
                    viewModelTodayPrayerTimesDbModelGetValue = viewModelTodayPrayerTimesDbModel.getValue();
                }


                // With no view model, no LiveData or no value yet, city and country stay null and
                // the two text views receive null.
                if (viewModelTodayPrayerTimesDbModelGetValue != null) {
                    // read viewModel.todayPrayerTimesDbModel.getValue().getCountry()
                    viewModelTodayPrayerTimesDbModelCountry = viewModelTodayPrayerTimesDbModelGetValue.getCountry();
                    // read viewModel.todayPrayerTimesDbModel.getValue().getCityName()
                    viewModelTodayPrayerTimesDbModelCityName = viewModelTodayPrayerTimesDbModelGetValue.getCityName();
                }
            }
            // 0xe is 0x2|0x4|0x8: the list emitted, the view model changed, or everything was
            // invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.dailyModelList
                    viewModelDailyModelList = viewModel.getDailyModelList();
                }
                updateLiveDataRegistration(1, viewModelDailyModelList);


                if (viewModelDailyModelList != null) {
                    // read viewModel.dailyModelList.getValue()
                    viewModelDailyModelListGetValue = viewModelDailyModelList.getValue();
                }
            }
        }
        // The write masks repeat the read masks, so a view is set only when its own values were
        // just read.
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when there is no view model, no LiveData or no emitted list yet.
            RecyclerViewBindings.setItems(this.rvDaily, viewModelDailyModelListGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCity, viewModelTodayPrayerTimesDbModelCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCountry, viewModelTodayPrayerTimesDbModelCountry);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.todayPrayerTimesDbModel
        flag 1 (0x2L): viewModel.dailyModelList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
