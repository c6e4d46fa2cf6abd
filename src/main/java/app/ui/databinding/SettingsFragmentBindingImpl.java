/*
 * Concrete settings binding. It maps the settings layout into eight views plus the root, then
 * binds the first row from the activity and the second and third rows from the fragment through
 * SettingsBindingAdapters. Each setter ORs in its own dirty bit (fragment 0x1, activity 0x2) and
 * requests a rebind. invalidateAll sets 0x4, which both masks in executeBindings include, so the
 * first pass binds all three rows.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;
import settings.SettingsBindingAdapters;
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity;
import uk.co.peldaria.qiblafinder.prayertimes.ui.settings.SettingsFragment;

public class SettingsFragmentBindingImpl extends SettingsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only five ids are listed. Slots 1 to 3 hold the three bound rows and have no id entry here;
     * slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.titleText, 4);
        sViewsWithIds.put(ViewIds.switchFirst, 5);
        sViewsWithIds.put(ViewIds.switchSecond, 6);
        sViewsWithIds.put(ViewIds.rowFifth, 7);
        sViewsWithIds.put(ViewIds.rowFourth, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bits: 0x1 fragment, 0x2 activity, 0x4 full rebind. The initial -1 keeps the binding pending
     * until invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public SettingsFragmentBindingImpl(@NonNull DataBindingComponent appContext, @NonNull View root) {
        // Nine slots: the root at 0, the three bound rows at 1 to 3 and the ids at 4 to 8.
        this(appContext, root, ViewDataBinding.mapBindings(appContext, root, 9, sIncludes, sViewsWithIds));
    }

    private SettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                              Object[] cache) {
        // cache[3] becomes rowFirst and cache[1] becomes rowThird, so the slot numbers run
        // opposite to the row names. rowFourth and rowFifth come from id slots 8 and 7.
        super(bindingComponent, root, 0
                , (LinearLayout) cache[3]
                , (LinearLayout) cache[2]
                , (LinearLayout) cache[1]
                , (LinearLayout) cache[8]
                , (LinearLayout) cache[7]
                , (SwitchCompat) cache[5]
                , (SwitchCompat) cache[6]
                , (TextView) cache[4]
        );
        // The three rows that executeBindings writes to have their tags cleared after mapping.
        this.rowFirst.setTag(null);
        this.rowSecond.setTag(null);
        this.rowThird.setTag(null);
        this.rootLayout = (LinearLayout) cache[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone matches both masks, 0x6 and 0x5.
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable MainActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        // Property id 1 is the same id that setVariable routes to setActivity.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable SettingsFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        // Property id 22 is the same id that setVariable routes to setFragment.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false. A value of the wrong class throws ClassCastException in the
        // cast.
        if (1 == variableId) {
            setActivity((MainActivity) variable);
        } else if (22 == variableId) {
            setFragment((SettingsFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps any bits a setter sets during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsFragment fragment = this.fragment;
        MainActivity activity = this.activity;

        // 0x6 = activity 0x2 | full 0x4. For example, setActivity alone sets 0x2, so only the
        // first row is rebound.
        if ((dirtyFlags & 0x6L) != 0) {
            SettingsBindingAdapters.bindFirstRow(this.rowFirst, activity);
        }
        // 0x5 = fragment 0x1 | full 0x4. A null fragment is still passed to both adapters.
        if ((dirtyFlags & 0x5L) != 0) {
            SettingsBindingAdapters.bindSecondRow(this.rowSecond, fragment);
            SettingsBindingAdapters.bindThirdRow(this.rowThird, fragment);
        }
    }
}
