/*
 * Binds an AdhanModel to a row: the model's name goes into textAdhanName, while an ImageView is
 * located but never bound. The setter and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, then writes the name.
 * Nothing observes the model itself, so later changes inside it show only after another set or
 * invalidateAll.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.View;

public class ItemAdhanBindingImpl extends ItemAdhanBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Sends the view with this id to slot 2 of the bindings array, which the constructor casts
        // to the ImageView.
        sViewsWithIds.put(2131362384, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemAdhanBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills three slots: 0 is the root layout, 1 the name text, 2 the image found
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAdhanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textAdhanName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; either this bit or the setter's 0x1 passes the 0x3 test
                // in executeBindings.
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
        // Only id 2 is accepted; other ids return false and change nothing.
        if (2 == variableId) {
            setAdhanModel((uk.co.peldaria.qiblafinder.prayertimes.model.AdhanModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdhanModel(@androidx.annotation.Nullable uk.co.peldaria.qiblafinder.prayertimes.model.AdhanModel AdhanModel) {
        this.mAdhanModel = AdhanModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Reading and zeroing under one lock means a set that lands mid-rebind leaves a fresh
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String adhanModelName = null;
        uk.co.peldaria.qiblafinder.prayertimes.model.AdhanModel adhanModel = mAdhanModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model, as in the first pass from the constructor, leaves the name null.
                if (adhanModel != null) {
                    // read adhanModel.name
                    adhanModelName = adhanModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAdhanName, adhanModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adhanModel
        flag 1 (0x2L): null
    flag mapping end*/
}
