/*
 * Binding for a card item layout. It maps eight child views by id, plus the root ConstraintLayout,
 * and passes the children to ButtonPanelBinding. Like the other data-free bindings here, it keeps
 * one dirty bit that invalidateAll sets and executeBindings clears. It accepts any variable id
 * without storing the value.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class ItemCardBinding extends ButtonPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot each id takes in the mapped array; slot 0 is the root. The constructor reads cache by
     * these same numbers, so changing a slot here means changing it there too.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.cardImage, 1);
        sViewsWithIds.put(ViewIds.cardFirstText, 2);
        sViewsWithIds.put(ViewIds.cardFirstIcon, 3);
        sViewsWithIds.put(ViewIds.cardSecondIcon, 4);
        sViewsWithIds.put(ViewIds.cardThirdIcon, 5);
        sViewsWithIds.put(ViewIds.cardSecondText, 6);
        sViewsWithIds.put(ViewIds.cardThirdText, 7);
        sViewsWithIds.put(ViewIds.cardButton, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;

    public ItemCardBinding(@NonNull DataBindingComponent appContext, @NonNull View root) {
        // Nine slots: the root at 0 and the eight ids at 1 to 8.
        this(appContext, root, ViewDataBinding.mapBindings(appContext, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemCardBinding(DataBindingComponent bindingComponent, View root,
                            Object[] cache) {
        // Each cast must match the view at its slot. For example, cache[8] is cardButton, cast to
        // Button, and cache[1] is cardImage, cast to ImageView.
        super(bindingComponent, root, 0
                , (ImageView) cache[5]
                , (TextView) cache[2]
                , (ImageView) cache[1]
                , (TextView) cache[7]
                , (Button) cache[8]
                , (TextView) cache[6]
                , (ImageView) cache[3]
                , (ImageView) cache[4]
        );
        this.rootLayout = (ConstraintLayout) cache[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only dirty bit. requestRebind schedules executeBindings, which clears it
            // again.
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
        // Every id is reported as set, and no value is kept.
        boolean variableSet = true;
        return variableSet;
    }
}
