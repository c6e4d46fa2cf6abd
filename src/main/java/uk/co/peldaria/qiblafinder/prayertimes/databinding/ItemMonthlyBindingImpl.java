/*
 * Writes a monthly item's date and remaining-time texts by handing the whole model to two static
 * binding adapters; the RecyclerView is only located, never filled here. The setter ORs 0x1 and
 * invalidateAll writes 0x2, and both request a rebind. executeBindings snapshots and clears the
 * flags under the lock and calls both adapters whenever either bit is set.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapter.PrayerBindingAdapters;

import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel;

public class ItemMonthlyBindingImpl extends ItemMonthlyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list has no binding tag, so it is found by this view id and placed at slot 3, which
        // the constructor casts to RecyclerView.
        sViewsWithIds.put(2131362713, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemMonthlyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root ConstraintLayout, 1 date text, 2 remaining-time text, 3 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMonthlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textGregorianCalendar.setTag(null);
        // Only tagged views get their tags cleared; the list was matched by id.
        this.textRemainingTime.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 so the first pass binds both texts.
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
        // 25 is the id the setter passes to notifyPropertyChanged; any other id returns false.
        if (25 == variableId) {
            setPrayerTimesDbModel((PrayerTimesDbModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrayerTimesDbModel(@Nullable PrayerTimesDbModel PrayerTimesDbModel) {
        this.mPrayerTimesDbModel = PrayerTimesDbModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
            // Clearing under the lock lets a setter running during this pass schedule the next
            // one.
            mDirtyFlags = 0;
        }
        PrayerTimesDbModel prayerTimesDbModel = mPrayerTimesDbModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // The model goes to both adapters as stored, null included; what a null model shows is
            // up to PrayerBindingAdapters.
            PrayerBindingAdapters.setGregorianDate(this.textGregorianCalendar, prayerTimesDbModel);
            PrayerBindingAdapters.setRemainingTime(this.textRemainingTime, prayerTimesDbModel);
        }
    }
    // 0x1: model changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
