/*
 * Binds three variables, an AnswerState and two strings, to an answer row that has an image, an
 * answer text and a rank text. Each setter sets its own dirty bit under the lock and requests a
 * rebind. executeBindings masks the bits it has taken, so only the views that depend on a changed
 * variable are updated, or every view on a full refresh. Selection styling goes to
 * QuestionBindingAdapters, which gets the same state for the image and both texts, with a boolean
 * that is true for the answer text and false for the rank text.
 */
package com.lorrevel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrevel.BR;

import app.quiz.AnswerState;

public class QuizRowAnswerBindingImpl extends QuizRowAnswerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QuizRowAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuizRowAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the image, slot 3 the answer text and slot 2 the rank text, so the cast order
        // here does not follow slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.imageMain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAnswer.setTag(null);
        this.textRank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full refresh; bits 0x1, 0x2 and 0x4 belong to the selection, the
                // rank text and the answer text.
                mDirtyFlags = 0x8L;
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
        // An id that matches none of the three variables returns false and stores nothing.
        if (BR.selectionEnumClass == variableId) {
            setSelectionEnumClass((AnswerState) variable);
        }
        else if (BR.textRankMain == variableId) {
            setTextRankMain((java.lang.String) variable);
        }
        else if (BR.textAnswerMain == variableId) {
            setTextAnswerMain((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectionEnumClass(@Nullable AnswerState SelectionEnumClass) {
        this.mSelectionEnumClass = SelectionEnumClass;
        // The lock pairs with executeBindings taking and clearing the flags, so a bit set during a
        // pass causes another pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectionEnumClass);
        super.requestRebind();
    }
    @Override
    public void setTextAnswerMain(@Nullable java.lang.String TextAnswerMain) {
        this.mTextAnswerMain = TextAnswerMain;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.textAnswerMain);
        super.requestRebind();
    }
    @Override
    public void setTextRankMain(@Nullable java.lang.String TextRankMain) {
        this.mTextRankMain = TextRankMain;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textRankMain);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnswerState selectionEnumClass = mSelectionEnumClass;
        java.lang.String textRankMain = mTextRankMain;
        java.lang.String textAnswerMain = mTextAnswerMain;
        // Each mask pairs one variable bit with the full-refresh bit 0x8: 0x9 for the selection,
        // 0xc for the answer text, 0xa for the rank text. For example, setTextRankMain alone
        // leaves flags 0x2, which only 0xa matches, so just the rank text is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {

            com.lorrevel.ui.question.QuestionBindingAdapters.setSelectionImage(this.imageMain, selectionEnumClass);
            com.lorrevel.ui.question.QuestionBindingAdapters.setSelectionTextStyle(this.textAnswer, selectionEnumClass, true);
            com.lorrevel.ui.question.QuestionBindingAdapters.setSelectionTextStyle(this.textRank, selectionEnumClass, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAnswer, textAnswerMain);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRank, textRankMain);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectionEnumClass
        flag 1 (0x2L): textRankMain
        flag 2 (0x4L): textAnswerMain
        flag 3 (0x8L): null
    flag mapping end*/
}
