/*
 * Binds a MonthlyDetailModel to a LinearLayout row that holds two TextViews, showing the model's
 * time and title. Setting the model or calling invalidateAll marks bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those flags under the lock, reads both
 * getters once and writes both texts together.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMonthlyDetailBindingImpl extends ItemMonthlyDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMonthlyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array. Slot 0 is the root LinearLayout, slot 1 the title
        // view and slot 2 the time view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMonthlyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the views are mapped their tags are cleared, and setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.timePrayerTime.setTag(null);
        this.titlePrayerTime.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags ends as 0x2 rather than all ones,
        // and the first pass still writes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: any pending bits are replaced by 0x2, which alone
                // is enough to pass the 0x3 mask in executeBindings.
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
        // Only id 23 is accepted; any other id returns false and leaves the model untouched.
        if (23 == variableId) {
            setMonthlyDetailModel((uk.co.peldaria.qiblafinder.prayertimes.ui.monthly.MonthlyAdapter.MonthlyDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMonthlyDetailModel(@Nullable uk.co.peldaria.qiblafinder.prayertimes.ui.monthly.MonthlyAdapter.MonthlyDetailModel MonthlyDetailModel) {
        this.mMonthlyDetailModel = MonthlyDetailModel;
        synchronized(this) {
            // Example: after invalidateAll the flags are 0x2, and setting a model makes them 0x3.
            // executeBindings treats both values the same.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
            // Reading and zeroing the flags in one locked step means a model set during the pass
            // marks fresh bits for the next rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String monthlyDetailModelTime = null;
        java.lang.String monthlyDetailModelTitle = null;
        uk.co.peldaria.qiblafinder.prayertimes.ui.monthly.MonthlyAdapter.MonthlyDetailModel monthlyDetailModel = mMonthlyDetailModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, so both TextViews are cleared.
                if (monthlyDetailModel != null) {
                    // read monthlyDetailModel.time
                    monthlyDetailModelTime = monthlyDetailModel.getTime();
                    // read monthlyDetailModel.title
                    monthlyDetailModelTitle = monthlyDetailModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timePrayerTime, monthlyDetailModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titlePrayerTime, monthlyDetailModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): monthlyDetailModel
        flag 1 (0x2L): null
    flag mapping end*/
}
