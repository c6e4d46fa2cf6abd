/*
 * Fills a daily prayer row from its model: the title resource, the start time text, a text colour
 * for both texts and an icon, all switched on whether the model reports itself active. Setting the
 * model ORs bit 0x1 and invalidateAll writes 0x2. executeBindings snapshots and clears the flags
 * under the lock and reads the model once. It then uses extra local bits to decide which of the
 * two icon getters to call and writes all five view properties together. A null model takes the
 * inactive path with empty defaults.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import daily.DailyModel;

import uk.co.peldaria.qiblafinder.prayertimes.view.ScrollingTextView;

import bindingadapter.PrayerBindingAdapters;

public class ItemHomeDetailBindingImpl extends ItemHomeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is matched by id, so all four come from binding tags: slot 0 root, slot 1 icon,
        // slot 2 title, slot 3 time.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemHomeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ScrollingTextView) bindings[3]
            , (ScrollingTextView) bindings[2]
            );
        this.imageDaily.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timePrayerTime.setTag(null);
        this.titlePrayerTime.setTag(null);
        setRootTag(root);
        // mDirtyFlags is all ones after field initialization; this call replaces it with 0x2 so
        // the first pass runs the full 0x3 branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 11 matches the id passed to notifyPropertyChanged in setDailyModel; other ids report
        // false.
        if (11 == variableId) {
            setDailyModel((DailyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDailyModel(@Nullable DailyModel DailyModel) {
        this.mDailyModel = DailyModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the shared flags while holding the lock lets a concurrent setDailyModel
            // queue a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        DailyModel dailyModel = mDailyModel;
        boolean dailyModelActive = false;
        int dailyModelTitleResId = 0;
        int dailyModelInactiveIconResId = 0;
        String dailyModelTime = null;
        int dailyModelActiveIconResId = 0;
        // text colors and icon picked by dailyModel.isActive()
        int dailyModelActiveTitleColor = 0;
        int dailyModelActiveTimeColor = 0;
        int dailyModelActiveIcon = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves active false, both resource ids 0 and the time null, so the
                // row binds as inactive with empty values.
                if (dailyModel != null) {
                    dailyModelActive = dailyModel.isActive();
                    dailyModelTitleResId = dailyModel.getPrayerTimesRes();
                    dailyModelTime = dailyModel.getStartTime();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // mark which icon has to be read below
                    if(dailyModelActive) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // Each colour is looked up through its own view, from one colour resource when
                // active and another when not.
                dailyModelActiveTitleColor = dailyModelActive ? ViewDataBinding.getColorFromResource(titlePrayerTime, 2131099838) : ViewDataBinding.getColorFromResource(titlePrayerTime, 2131099853);
                dailyModelActiveTimeColor = dailyModelActive ? ViewDataBinding.getColorFromResource(timePrayerTime, 2131099838) : ViewDataBinding.getColorFromResource(timePrayerTime, 2131099853);
        }
        // Bit 0x10 is set only in the inactive branch above, so the passive icon is fetched only
        // for an inactive or null model, and a null model still leaves it 0.
        if ((dirtyFlags & 0x10L) != 0) {

                if (dailyModel != null) {
                    dailyModelInactiveIconResId = dailyModel.getPassiveIconRes();
                }
        }
        // Bit 0x20 is set only in the active branch, so at most one icon getter runs per pass.
        if ((dirtyFlags & 0x20L) != 0) {

                if (dailyModel != null) {
                    dailyModelActiveIconResId = dailyModel.getActiveIconRes();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: an active model sets 0x20, so the active icon id is read, the passive
                // id stays 0 and this picks the active one. An inactive model reads only the
                // passive id and picks it.
                dailyModelActiveIcon = dailyModelActive ? dailyModelActiveIconResId : dailyModelInactiveIconResId;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            PrayerBindingAdapters.setImageResource(this.imageDaily, dailyModelActiveIcon);
            // The time is bound as a String through TextViewBindingAdapter, while the title below
            // is set from a resource id.
            TextViewBindingAdapter.setText(this.timePrayerTime, dailyModelTime);
            this.timePrayerTime.setTextColor(dailyModelActiveTimeColor);
            this.titlePrayerTime.setText(dailyModelTitleResId);
            this.titlePrayerTime.setTextColor(dailyModelActiveTitleColor);
        }
    }
    // 0x1: model changed, 0x2: full rebind requested, higher bits: branch of isActive()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
