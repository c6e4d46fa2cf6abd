/*
 * Binding for a two-image item built from an array of root views. It takes the two images from
 * mapBindings and stores them through ItemImagePairBinding. No id table is given, so mapBindings
 * fills the two slots without any id lookup. No data is bound; the class only keeps the dirty flag
 * that the rebind cycle reads.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemArrowsBinding extends ItemImagePairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public ItemArrowsBinding(@NonNull DataBindingComponent appContext, @NonNull View[] root) {
        // This is the View[] overload of mapBindings, for a layout with several roots. Its 2 slots
        // hold the left image at 0 and the right image at 1.
        this(appContext, root, ViewDataBinding.mapBindings(appContext, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemArrowsBinding(DataBindingComponent appContext, View[] root,
                        Object[] cache) {
        // root[0] becomes the binding's root, so the array must hold at least one view.
        super(appContext, root[0], 0
                , (AppCompatImageView) cache[0]
                , (AppCompatImageView) cache[1]
        );
        // Clears the image tags once the views are mapped; setRootTag then records this binding on
        // every view in root.
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts every variable id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }
}
