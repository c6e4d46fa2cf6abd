/*
 * Concrete binding for the settings layout. It tracks two variables, fragment and activity, with
 * dirty bits and passes them to SettingsBindingAdapters during executeBindings. The activity goes
 * to the ad-settings layout, and the fragment goes to both the calculation-method and change-city
 * layouts. No LiveData or other observable field is watched: the local field count is 0 and
 * onFieldChange returns false for every input.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapters.SettingsBindingAdapters;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids without binding expressions, mapped to their binding index
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four view ids have no binding expressions; the mapping puts them in slots 4 to 7
        // of the bindings array that the private constructor reads.
        sViewsWithIds.put(2131362560, 4);
        sViewsWithIds.put(2131362873, 5);
        sViewsWithIds.put(2131362832, 6);
        sViewsWithIds.put(2131362833, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 7 are filled, eight in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because no observable values are registered by this binding.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // These are the three layouts that executeBindings later hands to the adapters, plus the
        // root below.
        this.layoutAdSettings.setTag(null);
        this.layoutCalculationMethod.setTag(null);
        this.layoutChangeCity.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks, 0x6 and 0x5, so a full invalidation runs all three
                // adapter calls.
                mDirtyFlags = 0x4L;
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
        // Ids 18 and 1 go to the fragment and activity setters; any other id returns false.
        if (18 == variableId) {
            setFragment((uk.co.peldaria.qiblafinder.prayertimes.ui.settings.SettingsFragment) variable);
        }
        else if (1 == variableId) {
            setActivity((uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0x6, so a new activity re-runs bindAdSettings alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable uk.co.peldaria.qiblafinder.prayertimes.ui.settings.SettingsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 lies only in mask 0x5, so a new fragment re-runs the calculation-method and
            // change-city bindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is registered for observation, so no field change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy-and-clear under the lock keeps changes made during the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.peldaria.qiblafinder.prayertimes.ui.settings.SettingsFragment fragment = mFragment;
        uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity activity = mActivity;
        // Example: after setActivity alone, dirtyFlags is 0x2; 0x2 & 0x6 is nonzero and 0x2 & 0x5
        // is zero, so only bindAdSettings runs.
        if ((dirtyFlags & 0x6L) != 0) {

            SettingsBindingAdapters.bindAdSettings(this.layoutAdSettings, activity);
        }
        // 0x5 covers bit 0 (fragment) and bit 2 (full invalidation); the two adapters may receive
        // a null fragment if none was set.
        if ((dirtyFlags & 0x5L) != 0) {

            SettingsBindingAdapters.bindCalculationMethod(this.layoutCalculationMethod, fragment);
            SettingsBindingAdapters.bindChangeCity(this.layoutChangeCity, fragment);
        }
    }
    // flag mapping
        // flag 0 (0x1L): fragment
        // flag 1 (0x2L): activity
        // flag 2 (0x4L): invalidate all
}
