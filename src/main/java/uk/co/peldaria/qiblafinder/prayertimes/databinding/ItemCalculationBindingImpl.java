/*
 * Binds a CalculationMethodModel to a row holding a name TextView and an ImageView that shows a
 * selected or unselected drawable. Setting the model or calling invalidateAll sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings takes the bits, reads the authority text and
 * the selected flag, picks one of two drawables through AppCompatResources, and pushes both values
 * to the views. Changes inside the model reach the views only through another set or
 * invalidateAll.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.View;

public class ItemCalculationBindingImpl extends ItemCalculationBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.ImageView imageSelected;

    public ItemCalculationBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: 0 the root layout, 1 the name text, 2 the selection image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCalculationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageSelected = (android.widget.ImageView) bindings[2];
        this.imageSelected.setTag(null);
        this.textCalculationName.setTag(null);
        setRootTag(root);
        // The first pass runs with a null model, showing the unselected drawable and a null name.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 maps to the model; other ids return false.
        if (6 == variableId) {
            setCalculationModel((uk.co.peldaria.qiblafinder.prayertimes.model.CalculationMethodModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalculationModel(@androidx.annotation.Nullable uk.co.peldaria.qiblafinder.prayertimes.model.CalculationMethodModel CalculationModel) {
        this.mCalculationModel = CalculationModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so a property change inside the model never triggers a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed in one locked step, so a set arriving during binding
            // schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boundTabsCalculationModelCalculationAuthority = null;
        boolean calculationModelCalculationSelected = false;
        android.graphics.drawable.Drawable rootLayoutImageSelectedImageViewandroidDrawableArrowTickTintActivieAndroidDrawableArrowTick = null;
        uk.co.peldaria.qiblafinder.prayertimes.model.CalculationMethodModel calculationModel = mCalculationModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the model is null, selected stays false and the authority stays null.
                if (calculationModel != null) {
                    // read calculationModel.calculationSelected
                    calculationModelCalculationSelected = calculationModel.isCalculationSelected();
                    // read calculationModel.calculationAuthority
                    boundTabsCalculationModelCalculationAuthority = calculationModel.getCalculationAuthority();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(calculationModelCalculationSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read calculationModel.calculationSelected ? selected drawable : unselected drawable
                rootLayoutImageSelectedImageViewandroidDrawableArrowTickTintActivieAndroidDrawableArrowTick = ((calculationModelCalculationSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageSelected.getContext(), 2131231508)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageSelected.getContext(), 2131231509)));
        }
        // Same 0x3 test as above: after the constructor's 0x2 or a setter's 0x1, both views are
        // rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageSelected, rootLayoutImageSelectedImageViewandroidDrawableArrowTickTintActivieAndroidDrawableArrowTick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCalculationName, boundTabsCalculationModelCalculationAuthority);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calculationModel
        flag 1 (0x2L): null
        flag 2 (0x4L): calculationModel.calculationSelected ? selected drawable : unselected drawable (false branch)
        flag 3 (0x8L): calculationModel.calculationSelected ? selected drawable : unselected drawable (true branch)
    flag mapping end*/
}
