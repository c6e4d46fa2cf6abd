/*
 * Binds a boolean selection state to a card item holding one scrolling text view, swapping the
 * view's background and text colors between two color resources. A setter or invalidateAll records
 * a bit in mDirtyFlags under the instance lock and asks for a rebind. executeBindings later takes
 * and clears those bits, and repaints the text view only when the selection bit or the
 * full-refresh bit is set. No observable fields are tracked, so a change reaches the view only
 * through setIsSelected or setVariable.
 */
package com.lorrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrevel.BR;
import com.lorrevel.R;

public class QuizHomePartItemBindingImpl extends QuizHomePartItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Finds the two bound views, the root card and the text view, from the inflated layout; no ids
     * or included layouts are needed, so both lookup tables are null.
     */
    public QuizHomePartItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private QuizHomePartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorrevel.helper.ScrollingTextView) bindings[1]
            );
        // Index 0 is the root card and index 1 the text view handed to the superclass; the tags
        // used to find them are cleared once they are mapped.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textPart.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the colors match the initial null selection, which is
        // treated as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything; it replaces the flags rather than adding to
                // them, because a full pass covers any pending single bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any variable id other than isSelected, and the value is not stored.
        if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 marks the selection as changed; the lock keeps this update from racing with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        int textPartColorSelectedBgTextPartTextViewColorQuizHomeUnselectedBgViewColorQuizHomeSelectedBg = 0;
        boolean isSelectedSafeUnbox = false;
        int textPartColorSelectedBgTextPartTextViewColorQuizHomeSelectedBgViewColorQuizHomeUnselectedBg = 0;

        // Mask 0x3 covers the selection bit and the full-refresh bit; safeUnbox turns a null
        // Boolean into false, so null shows the unselected colors.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read safeUnbox(isSelected)
                    isSelectedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if ((dirtyFlags & 0x3L) != 0) {
                if(isSelectedSafeUnbox) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read isSelected ? @color/quiz_home_unselected_bg : @color/quiz_home_selected_bg
                textPartColorSelectedBgTextPartTextViewColorQuizHomeSelectedBgViewColorQuizHomeUnselectedBg = ((isSelectedSafeUnbox) ? (androidx.databinding.ViewDataBinding.getColorFromResource(textPart, R.color.quiz_home_unselected_bg)) : (androidx.databinding.ViewDataBinding.getColorFromResource(textPart, R.color.quiz_home_selected_bg)));
                // read isSelected ? @color/quiz_home_selected_bg : @color/quiz_home_unselected_bg
                textPartColorSelectedBgTextPartTextViewColorQuizHomeUnselectedBgViewColorQuizHomeSelectedBg = ((isSelectedSafeUnbox) ? (androidx.databinding.ViewDataBinding.getColorFromResource(textPart, R.color.quiz_home_selected_bg)) : (androidx.databinding.ViewDataBinding.getColorFromResource(textPart, R.color.quiz_home_unselected_bg)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two colors are mirrored: selected gives a quiz_home_selected_bg background with
            // quiz_home_unselected_bg text, and unselected swaps them. For example,
            // setIsSelected(true) sets bit 0x1; 0x1 & 0x3 is nonzero, so both calls run with the
            // selected pair.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textPart, androidx.databinding.adapters.Converters.convertColorToDrawable(textPartColorSelectedBgTextPartTextViewColorQuizHomeUnselectedBgViewColorQuizHomeSelectedBg));
            this.textPart.setTextColor(textPartColorSelectedBgTextPartTextViewColorQuizHomeSelectedBgViewColorQuizHomeUnselectedBg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): null
        flags 2-5 (0x4L, 0x8L, 0x10L, 0x20L): branches of the isSelected color expressions
    flag mapping end*/
}
