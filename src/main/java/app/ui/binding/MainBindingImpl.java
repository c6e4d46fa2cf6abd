/*
 * Concrete binding for the main layout that wires views but binds no data. The public constructor
 * lets ViewDataBinding.mapBindings fill a six-slot array, using VIEW_ID_MAP for slots 1 to 5. The
 * private constructor passes those slots to MainBinding and calls invalidateAll. With no variables
 * and no observed fields, executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import res.ViewIds;

public class MainBindingImpl extends MainBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work before invalidateAll() runs.
     */
    private long dirtyFlags = -1;

    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is not listed here
        // and becomes centerPanel.
        VIEW_ID_MAP.put(ViewIds.bottomPanel, 1);
        VIEW_ID_MAP.put(ViewIds.toolbar, 2);
        VIEW_ID_MAP.put(ViewIds.fragmentContainer, 3);
        VIEW_ID_MAP.put(ViewIds.leftPanel, 4);
        VIEW_ID_MAP.put(ViewIds.rightPanel, 5);
    }

    public MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_ID_MAP));
    }

    private MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 goes to leftPanel, 0 to centerPanel, 5 to rightPanel, 3 to fragmentContainer, 2
        // to toolbar and 1 to bottomPanel, which matches the MainBinding parameter order.
        super(bindingComponent, view, 0, (LinearLayout) bindings[4], (LinearLayout) bindings[0], (LinearLayout) bindings[5], (FragmentContainerView) bindings[3], (Toolbar) bindings[2], (LinearLayout) bindings[1]);
        this.centerPanel.setTag(null);
        // setRootTag marks the root view as belonging to this binding.
        setRootTag(view);
        // Sets the single dirty bit and requests a rebind, so the first executeBindings pass
        // clears it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only bit ever used. onFieldChange always returns false, so nothing else sets it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until invalidateAll sets bit 1 again.
            this.dirtyFlags = 0;
        }
    }
}
