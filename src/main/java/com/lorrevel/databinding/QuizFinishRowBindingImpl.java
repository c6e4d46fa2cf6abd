/*
 * Moves the two row texts into the layout's views, tracking pending changes in a bit mask. The
 * constructor picks up the root and both TextViews, then invalidates everything. Each setter
 * stores its value, sets its bit and requests a rebind. Later, executeBindings takes and clears
 * the mask under the object's lock and writes only the texts whose own bit, or the all-bit, is
 * set. Every read and write of the mask happens inside synchronized(this), so setters can run
 * while a rebind is pending.
 */
package com.lorrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrevel.BR;

public class QuizFinishRowBindingImpl extends QuizFinishRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public QuizFinishRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the views the layout marks for binding into an array of three: index
        // 0 is the root, and 1 and 2 are the texts. Both lookup tables are null, so only marked
        // views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QuizFinishRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag only served as the marker mapBindings looked for. Clearing it leaves the view's
        // tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings write both texts, which are
        // null until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for all bindings. The masks 0x5 and 0x6 in executeBindings both
                // contain it, so both texts are rewritten.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown variable ID returns false, which tells the caller the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.topText == variableId) {
            setTopText((java.lang.String) variable);
        }
        else if (BR.bottomText == variableId) {
            setBottomText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopText(@Nullable java.lang.String TopText) {
        this.mTopText = TopText;
        synchronized(this) {
            // Bit 0x1 marks the top text. The lock keeps this OR from racing the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topText);
        super.requestRebind();
    }
    @Override
    public void setBottomText(@Nullable java.lang.String BottomText) {
        this.mBottomText = BottomText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bottomText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a setter that runs during the writes
            // sets its bit afresh for the next pass instead of having it wiped.
            mDirtyFlags = 0;
        }
        java.lang.String topText = mTopText;
        java.lang.String bottomText = mBottomText;
        // Example: after setTopText alone the mask is 0x1. Since 0x1 & 0x5 is nonzero, the top
        // text is written. Since 0x1 & 0x6 is zero, the bottom view is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, topText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bottomText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topText
        flag 1 (0x2L): bottomText
        flag 2 (0x4L): null
    flag mapping end*/
}
