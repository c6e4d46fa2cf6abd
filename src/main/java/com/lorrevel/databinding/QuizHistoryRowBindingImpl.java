/*
 * Shows a UserAnswer's question, given answer and right answer in three TextViews, driven by a
 * two-bit mask of pending changes. The constructor collects the root and the three texts, then
 * invalidates all. setQuizAnswerModel stores the model, sets its bit and requests a rebind.
 * executeBindings takes and clears the mask under the lock, reads the three strings from the model
 * and writes them together. The strings are therefore read from the model at rebind time, not at
 * the moment it is set.
 */
package com.lorrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrevel.BR;

import model.UserAnswer;

public class QuizHistoryRowBindingImpl extends QuizHistoryRowBinding  {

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
    @NonNull
    private final TextView mboundView3;

    public QuizHistoryRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the four marked views into an array: index 0 is the root, and 1 to 3
        // are the texts. Both lookup tables are null, so only marked views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuizHistoryRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Everything is marked dirty so that the first pass writes the texts even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for all bindings. Both 0x3 masks in executeBindings include it.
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
        // Only the quizAnswerModel ID is accepted; any other ID returns false.
        if (BR.quizAnswerModel == variableId) {
            setQuizAnswerModel((UserAnswer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuizAnswerModel(@Nullable UserAnswer QuizAnswerModel) {
        this.mQuizAnswerModel = QuizAnswerModel;
        synchronized(this) {
            // Bit 0x1 marks a new model. Changes inside a model that is already set are not
            // watched, because onFieldChange returns false and no local fields are registered.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quizAnswerModel);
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
            // Clearing inside the lock lets a setter that runs during the writes queue a fresh
            // pass.
            mDirtyFlags = 0;
        }
        UserAnswer quizAnswerModel = mQuizAnswerModel;
        // The strings start as null, so with a null model they stay null and all three views are
        // handed null.
        java.lang.String quizAnswerModelQuestion = null;
        java.lang.String quizAnswerModelUserAnswer = null;
        java.lang.String quizAnswerModelCorrectAnswer = null;
        // Example: setQuizAnswerModel(a) leaves the mask at 0x1. Since 0x1 & 0x3 is nonzero, a's
        // three getters are read and their values written. With a null model the same path runs
        // but skips the getters.
        if ((dirtyFlags & 0x3L) != 0) {
                if (quizAnswerModel != null) {
                    quizAnswerModelQuestion = quizAnswerModel.getQuestion();
                    quizAnswerModelUserAnswer = quizAnswerModel.getUserAnswer();
                    quizAnswerModelCorrectAnswer = quizAnswerModel.getCorrectAnswer();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, quizAnswerModelQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, quizAnswerModelUserAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, quizAnswerModelCorrectAnswer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quizAnswerModel
        flag 1 (0x2L): null
    flag mapping end*/
}
