/*
 * Declares the bindable state of a two-text row and the factory that inflates quiz_finish_row into
 * it. Both texts live in protected fields, and the getters return them as they are. The setters
 * are abstract, so the subclass decides how a change reaches the views. Callers inflate first,
 * then set the texts.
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

/**
 * One row of the quiz result list: a top and a bottom text (QuizFinishAdapter).
 */
public abstract class QuizFinishRowBinding extends ViewDataBinding {
    /**
     * Null is allowed here. The getter returns whatever the last setter stored, which is null
     * before any set.
     */
    @Bindable
    protected String mTopText;
    @Bindable
    protected String mBottomText;

    protected QuizFinishRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTopText(@Nullable String topText);
    @Nullable
    public String getTopText() {
        return mTopText;
    }
    public abstract void setBottomText(@Nullable String bottomText);
    @Nullable
    public String getBottomText() {
        return mBottomText;
    }

    @NonNull
    public static QuizFinishRowBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and builds the binding class that the data-binding
        // runtime ties to quiz_finish_row, which is why the cast holds. The default binding
        // component is used because none is passed in.
        return (QuizFinishRowBinding)inflateInternal(inflater, R.layout.quiz_finish_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
