/*
 * Binds a CityModel to a row by copying its city name and country name into two TextViews; the
 * delete and drag images are located but receive no data. The setter and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock and
 * writes both strings together. Nothing observes the model, so edits inside it appear only after
 * another set or invalidateAll.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.View;

public class ItemCityBindingImpl extends ItemCityBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by binding tag fill slots 3 and 4; unlike the bound views,
        // their tags are left as they are.
        sViewsWithIds.put(2131362360, 3);
        sViewsWithIds.put(2131362361, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemCityBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: 0 root, 1 city text, 2 country text, 3 delete image, 4 drag image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textCity.setTag(null);
        this.textCountry.setTag(null);
        setRootTag(root);
        // The first pass runs with no model and sets both texts from null.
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
        // Only variable id 10 maps to the city model; other ids return false.
        if (10 == variableId) {
            setCityModel((uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCityModel(@androidx.annotation.Nullable uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel CityModel) {
        this.mCityModel = CityModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            // Zeroed under the same lock as the read, so a set arriving mid-bind leaves a bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String cityModelCountryName = null;
        uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel cityModel = mCityModel;
        java.lang.String cityModelCityName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both names null.
                if (cityModel != null) {
                    // read cityModel.countryName
                    cityModelCountryName = cityModel.getCountryName();
                    // read cityModel.cityName
                    cityModelCityName = cityModel.getCityName();
                }
        }
        // Either the invalidate bit 0x2 or the model bit 0x1 rewrites both texts; for example,
        // after setCityModel the flags are 0x1, and 0x1 & 0x3 = 0x1, so both run.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCity, cityModelCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCountry, cityModelCountryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cityModel
        flag 1 (0x2L): null
    flag mapping end*/
}
