/*
 * Binds the camera layout without any data. The public constructor maps the root's views into a
 * six-slot array, and the private one casts those slots into the parent's fields. The rebind cycle
 * only sets and clears a single dirty bit: invalidateAll marks the binding stale and requests a
 * rebind, hasPendingBindings reports the bit, and executeBindings clears it without touching any
 * view.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class CameraBindingImpl extends CameraBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers fix where mapBindings places each view, with slot 0 left for the
        // root, so the private constructor must read exactly the same indices.
        sViewsWithIds.put(ViewIds.preview_view, 1);
        sViewsWithIds.put(ViewIds.preview_icon_two, 2);
        sViewsWithIds.put(ViewIds.preview_icon_one, 3);
        sViewsWithIds.put(ViewIds.preview_label, 4);
        sViewsWithIds.put(ViewIds.preview_icon_three, 5);
    }
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first executeBindings,
     * even after the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public CameraBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[5]
                , (PreviewView) bindings[1]
                , (TextView) bindings[4]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }


    /**
     * Stores nothing and returns true whatever the id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
