/*
 * Binding for a times item layout rooted in a LinearLayout. It maps nine views by id and passes
 * them to RecyclerFragmentBinding, which holds the view fields and the viewModel field.
 * setVariable routes id 41 to setViewModel, which only stores the model. No field is observed, and
 * executeBindings reads nothing from the model; it only clears the dirty flag that invalidateAll
 * sets.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.radio2.RadioViewModel;
import res.ViewIds;

public class ItemTimesBinding extends RecyclerFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot each id takes in the mapped array; slot 0 is the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.timesRecycler, 1);
        sViewsWithIds.put(ViewIds.timesContainer, 2);
        sViewsWithIds.put(ViewIds.timesIcon, 3);
        sViewsWithIds.put(ViewIds.timesFirstText, 4);
        sViewsWithIds.put(ViewIds.timesSecondText, 5);
        sViewsWithIds.put(ViewIds.timesFirstImage, 6);
        sViewsWithIds.put(ViewIds.timesSecondImage, 7);
        sViewsWithIds.put(ViewIds.timesThirdImage, 8);
        sViewsWithIds.put(ViewIds.timesGuideline, 9);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public ItemTimesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids at 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemTimesBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Each cast must match the view registered at that slot. For example, bindings[9]
        // (timesGuideline) is passed first as the Guideline, and bindings[1] (timesRecycler) is
        // passed as the RecyclerView.
        super(bindingComponent, root, 0
                , (Guideline) bindings[9]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty value 2, which keeps hasPendingBindings true until
            // executeBindings resets it to 0.
            mDirtyFlags = 2;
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
    public void setViewModel(@Nullable RadioViewModel ViewModel) {
        // Stores the model without setting a dirty bit, calling notifyPropertyChanged or
        // requesting a rebind, so storing a model triggers no binding pass.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 41 is the only id accepted; any other id returns false. The cast throws
        // ClassCastException if the value is not a RadioViewModel.
        if (41 == variableId) {
            setViewModel((RadioViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag without touching any view.
            mDirtyFlags = 0;
        }
    }
}
