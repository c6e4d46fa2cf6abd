package com.lorrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevel.R;

import app.quiz.AnswerState;

/**
 * A Data Binding Binding implementation to handle binding data to views.
 */
public abstract class QuizRowAnswerBinding extends ViewDataBinding {
    /**
     * Set through QuestionBindingAdapters.setSelectionImage from selectionEnumClass whenever the
     * selection or everything is invalidated.
     */
    @NonNull
    public final ImageView imageMain;

    /**
     * Shows textAnswerMain. Its style comes from the selection adapter with the flag true.
     */
    @NonNull
    public final TextView textAnswer;

    /**
     * Shows textRankMain. Its style comes from the selection adapter with the flag false.
     */
    @NonNull
    public final TextView textRank;

    /** Holds values of the Data Binding data variable.*/
    @Bindable
    protected AnswerState mSelectionEnumClass;
    /**
     * Each of the three variables has its own dirty bit, so setting one updates only the views
     * that depend on it.
     */
    @Bindable
    protected String mTextAnswerMain;
    @Bindable
    protected String mTextRankMain;

    /**
    * Constructor called by the generated implementation. Do not call directly.
    */
    protected QuizRowAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageMain, TextView textAnswer, TextView textRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageMain = imageMain;
        this.textAnswer = textAnswer;
        this.textRank = textRank;
    }
    /**
     * Null is accepted and passed on unchanged to the selection adapters.
     */
    public abstract void setSelectionEnumClass(@Nullable AnswerState selectionEnumClass);
    @Nullable
    public AnswerState getSelectionEnumClass() {
        return mSelectionEnumClass;
    }
    public abstract void setTextAnswerMain(@Nullable String textAnswerMain);
    @Nullable
    public String getTextAnswerMain() {
        return mTextAnswerMain;
    }
    public abstract void setTextRankMain(@Nullable String textRankMain);
    @Nullable
    public String getTextRankMain() {
        return mTextRankMain;
    }
    /**
    * Calls {@link #bind(View, Object)} with a default data binding component.
    */
    public static QuizRowAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Calls {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)} with a default data binding component.
    */
    @NonNull
    public static QuizRowAnswerBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Binds an inflated view to a new instance of QuizRowAnswerBinding and returns the instance.
    * @param view a view that is inflated with R.layout.quiz_row_answer.
    * @param bindingComponent the data binding component.
    */
    @Deprecated
    public static QuizRowAnswerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from R.layout.quiz_row_answer.
        return (QuizRowAnswerBinding)bind(bindingComponent, view, R.layout.quiz_row_answer);
    }
    /**
    * Inflates R.layout.quiz_row_answer and uses it to bind a
    * new instance of QuizRowAnswerBinding and returns the instance.
    * @param inflater The LayoutInflater that inflates the views of this binding.
    * @param root An optional view to be the parent of the generated hierarchy (if attachToRoot
    * is true), or else simply an object that provides a set of layout params for the root of this
    * binding.
    * @param attachToRoot whether the inflated hierarchy should be attached to the parent.
    * @param bindingComponent the data binding component.
    */
    @Deprecated
    @NonNull
    public static QuizRowAnswerBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object bindingComponent) {
        return (QuizRowAnswerBinding)inflateInternal(inflater, R.layout.quiz_row_answer, root, attachToRoot, bindingComponent);
    }
    /**
    * Calls {@link #inflate(LayoutInflater, Object)} with a default data binding component.
    */
    @NonNull
    public static QuizRowAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Inflates R.layout.quiz_row_answer and uses it to bind a
    * new instance of QuizRowAnswerBinding and returns the instance.
    * @param inflater The LayoutInflater that inflates the views of this binding.
    * @param bindingComponent the data binding component.
    */
    @Deprecated
    @NonNull
    public static QuizRowAnswerBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object bindingComponent) {
        // With a null parent, the root gets no layout params from a parent. Prefer the overload
        // with a root for list rows.
        return (QuizRowAnswerBinding)inflateInternal(inflater, R.layout.quiz_row_answer,
            null, false, bindingComponent);
    }
}
