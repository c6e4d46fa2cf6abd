package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import blessed.BlessedBindings;
import blessed.BlessedViewModel;
import uk.co.peldaria.qiblafinder.R;

/**
 * Binds the list model's LiveData of items to the RecyclerView. Dirty bit 1 is that LiveData, bit
 * 2 the model setter and bit 4 a full invalidate.
 */
public class CityCountryListBinding extends BlessedListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    static {
        // city_row has no binding tag, so it is found by id and lands in slot 3; the other slots
        // come from their tags.
        sViewsWithIds.put(R.ViewIds.city_row, 3);
    }

    public CityCountryListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CityCountryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A layout without city_row gets a null included binding instead of a failure. The 1
        // reserves one observable slot, used for the model's LiveData.
        super(bindingComponent, root, 1, bindings[3] != null ? CityRowBinding.bind((View) bindings[3]) : null, (LinearLayout) bindings[1], (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.listContainer.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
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
        // Only slot 0 is ever registered, so any other slot id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLiveData((androidx.lifecycle.LiveData) object, fieldId);
    }

    private boolean onChangeLiveData(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // app.ui.databinding.BlessedListBinding
    public void setListModel(BlessedViewModel listModel) {
        this.listModel = listModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        List list;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BlessedViewModel blessedViewModel = this.listModel;
        // Mask 7 covers all three bits, so any change re-reads the LiveData and rebinds the whole
        // list.
        long listDirty = dirtyFlags & 7;
        if (listDirty != 0) {
            LiveData blessedModels = blessedViewModel != null ? blessedViewModel.getBlessedModels() : null;
            // Re-registering moves the observer to the current model's LiveData; a null model
            // drops it and binds a null list.
            updateLiveDataRegistration(0, blessedModels);
            list = blessedModels != null ? (List) blessedModels.getValue() : null;
        } else {
            list = null;
        }
        if (listDirty != 0) {
            BlessedBindings.bindDays(this.list, list);
        }
    }
}
