/*
 * Concrete binding for the edit-text row layout. It finds the root and nine child views in a given
 * root, passes the children to EditTextBaseBinding, and keeps a single dirty flag. It declares no
 * variables and observes no fields. The cycle invalidateAll, then requestRebind, then
 * executeBindings therefore does nothing except set and clear that flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class EditTextRowBinding extends EditTextBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the ids take slots 1 to 9, and the constructor must read the same slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.iconStart, 1);
        sViewsWithIds.put(ViewIds.iconEnd, 2);
        sViewsWithIds.put(ViewIds.hintText, 3);
        sViewsWithIds.put(ViewIds.containerStart, 4);
        sViewsWithIds.put(ViewIds.inputStart, 5);
        sViewsWithIds.put(ViewIds.errorText, 6);
        sViewsWithIds.put(ViewIds.containerEnd, 7);
        sViewsWithIds.put(ViewIds.inputEnd, 8);
        sViewsWithIds.put(ViewIds.inputLabel, 9);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, which has all bits set, so the binding counts as pending until the
     * constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1;

    public EditTextRowBinding(@NonNull DataBindingComponent appContext, @NonNull View root) {
        // mapBindings walks the root's tree and fills a 10-element array: index 0 for the root and
        // 1 to 9 for the ids above. The count must therefore exceed the largest slot.
        this(appContext, root, ViewDataBinding.mapBindings(appContext, root, 10, sIncludes, sViewsWithIds));
    }

    private EditTextRowBinding(DataBindingComponent bindingComponent, View root,
                           Object[] cache) {
        // Each cache index follows its sViewsWithIds slot. For example, slot 9 (inputLabel)
        // becomes labelText and slot 5 becomes inputStart. A local field count of 0 means nothing
        // is observed.
        super(bindingComponent, root, 0
                , (TextView) cache[9]
                , (AppCompatEditText) cache[5]
                , (AppCompatEditText) cache[8]
                , (AppCompatImageView) cache[1]
                , (AppCompatImageView) cache[2]
                , (ConstraintLayout) cache[4]
                , (ConstraintLayout) cache[7]
                , (TextView) cache[3]
                , (TextView) cache[6]
        );
        this.rootLayout = (ConstraintLayout) cache[0];
        // Clears the root's plain tag; setRootTag then records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x1, so hasPendingBindings stays true until executeBindings runs.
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
            // Nothing is bound here, so running the bindings only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports every variable id as accepted and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
