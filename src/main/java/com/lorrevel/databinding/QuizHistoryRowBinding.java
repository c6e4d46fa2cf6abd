/*
 * Declares the bindable state of a history row, a single UserAnswer, and the factory that inflates
 * quiz_history_row into it. The setter is abstract, so the subclass decides how the model reaches
 * the views. The getter returns the stored field, which is null until a model is set.
 */
package com.lorrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevel.R;

import model.UserAnswer;

/**
 * One row of the answer history: the question, the answer given and the right one (QuizHistoryAdapter).
 */
public abstract class QuizHistoryRowBinding extends ViewDataBinding {
    @Bindable
    protected UserAnswer mQuizAnswerModel;

    protected QuizHistoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setQuizAnswerModel(@Nullable UserAnswer quizAnswerModel);
    @Nullable
    public UserAnswer getQuizAnswerModel() {
        return mQuizAnswerModel;
    }

    @NonNull
    public static QuizHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast relies on the data-binding runtime building the binding class tied to
        // quiz_history_row. The default component is used because none is passed in.
        return (QuizHistoryRowBinding)inflateInternal(inflater, R.layout.quiz_history_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
