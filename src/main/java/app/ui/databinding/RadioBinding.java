/*
 * Binds a radio list item, writing the name from a RadioModel into its label. setRadioModel sets
 * bit 0x1 and requests a rebind, invalidateAll sets 0x2, and executeBindings copies the name when
 * either bit is set. Nothing inside the model is observed, so a changed name on the same model
 * appears only after setRadioModel or invalidateAll runs again.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.co.peldaria.qiblafinder.R;
import uk.co.peldaria.qiblafinder.prayertimes.BR;
import uk.co.peldaria.qiblafinder.prayertimes.ui.radio.RadioModel;

public class RadioBinding extends RadioItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    static {
        // The icon has an id but no binding expression, so it is found by id at slot 2 and never
        // written here.
        sViewsWithIds.put(R.ViewIds.radio_icon, 2);
    }

    public RadioBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RadioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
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
        return false;
    }

    @Override // app.ui.databinding.RadioItemBinding
    public void setRadioModel(RadioModel radioModel) {
        this.radioModel = radioModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is rejected so the caller knows this binding does not use it.
        if (BR.radioModel != variableId) {
            return false;
        }
        setRadioModel((RadioModel) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RadioModel currentModel = this.radioModel;
        long modelDirty = dirtyFlags & 3;
        String radioName = null;
        // Without a model the name stays null, so the label is given null text rather than keeping
        // the old name.
        if (modelDirty != 0 && currentModel != null) {
            radioName = currentModel.getRadioName();
        }
        if (modelDirty != 0) {
            TextViewBindingAdapter.setText(this.label, radioName);
        }
    }
}
