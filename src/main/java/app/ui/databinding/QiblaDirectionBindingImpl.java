/*
 * Concrete binding for the direction layout. It maps every listed view id to an array slot and
 * passes the slots to QiblaDirectionBinding in that class's parameter order. There are no binding
 * expressions after that. The dirty flag only records that a first pass is due: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reads it under the
 * same lock.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R.ViewIds;

public class QiblaDirectionBindingImpl extends QiblaDirectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot from 1 to 11 that the private constructor reads back. Slot 0 is
        // the root, so mapBindings is sized 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.image_north, 1);
        sViewsWithIds.put(ViewIds.image_south, 2);
        sViewsWithIds.put(ViewIds.image_west, 3);
        sViewsWithIds.put(ViewIds.image_east, 4);
        sViewsWithIds.put(ViewIds.image_marker, 5);
        sViewsWithIds.put(ViewIds.image_background, 6);
        sViewsWithIds.put(ViewIds.image_center, 7);
        sViewsWithIds.put(ViewIds.image_kaaba, 8);
        sViewsWithIds.put(ViewIds.text_distance, 9);
        sViewsWithIds.put(ViewIds.text_degrees, 10);
        sViewsWithIds.put(ViewIds.text_direction, 11);
    }

    /**
     * -1 sets every bit, so the binding is pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    public QiblaDirectionBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private QiblaDirectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order. East comes from slot 4 and west from slot 3, Kaaba from 8,
        // center from 7, and degrees, direction and distance from 10, 11 and 9, matching the ids
        // put into sViewsWithIds above. Changing either side alone hands a view to the wrong
        // field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // The root layout's tag is cleared, then setRootTag records this binding on root, and
        // invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
            // Invalidate all binding expressions.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a pass consists only of clearing the flag under the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
