/*
 * Implements CompassBinding for a layout with no binding expressions. The constructor locates the
 * root and the compass view and stores them in the superclass fields, and the dirty-flag methods
 * only track whether a first pass is still pending. executeBindings just clears the flag, so after
 * one pass hasPendingBindings reports false until invalidateAll runs again.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R.ViewIds;

public class QiblaCompassLayoutBindingImpl extends CompassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id compass_view goes into slot 1 of the bindings array. Slot 0 is the
        // root, which is why mapBindings is sized 2 below.
        sViewsWithIds.put(ViewIds.compass_view, 1);
    }

    /**
     * Starting at -1 sets every bit, so the binding counts as pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    public QiblaCompassLayoutBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private QiblaCompassLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (uk.co.peldaria.qiblafinder.prayertimes.ui.qibla.helper.CompassView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root's tag is cleared before setRootTag records this binding on root.
        this.compassRoot.setTag(null);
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
     * Returns true for any id and value and stores nothing, since this class holds no variables.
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
