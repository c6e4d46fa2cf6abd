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
import com.lorrevel.helper.ScrollingTextView;

/**
 * A Data Binding Binding implementation to handle binding data to views.
 */
public abstract class QuizHomePartItemBinding extends ViewDataBinding {
    /**
     * Non-null view taken from the bindings array at construction; its text and background colors
     * are rewritten on each rebind that sees isSelected change.
     */
    @NonNull
    public final ScrollingTextView textPart;

    /** Holds values of the Data Binding data variable.*/
    @Bindable
    protected Boolean mIsSelected;

    /**
    * Constructor called by the generated implementation. Do not call directly.
    */
    protected QuizHomePartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollingTextView textPart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textPart = textPart;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind. Null is accepted and is
     * drawn as unselected.
     */
    public abstract void setIsSelected(@Nullable Boolean isSelected);
    @Nullable
    public Boolean getIsSelected() {
        // Returns the last value passed to setIsSelected, or null if it was never set or was set
        // to null. It is not unboxed here, so callers must handle null.
        return mIsSelected;
    }
    /**
    * Calls {@link #bind(View, Object)} with a default data binding component.
    */
    public static QuizHomePartItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Calls {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)} with a default data binding component.
    */
    @NonNull
    public static QuizHomePartItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Binds an inflated view to a new instance of QuizHomePartItemBinding and returns the instance.
    * @param view a view that is inflated with R.layout.quiz_home_part_item.
    * @param bindingComponent the data binding component.
    */
    @Deprecated
    public static QuizHomePartItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from R.layout.quiz_home_part_item.
        return (QuizHomePartItemBinding)bind(bindingComponent, view, R.layout.quiz_home_part_item);
    }
    /**
    * Inflates R.layout.quiz_home_part_item and uses it to bind a
    * new instance of QuizHomePartItemBinding and returns the instance.
    * @param inflater The LayoutInflater that inflates the views of this binding.
    * @param root An optional view to be the parent of the generated hierarchy (if attachToRoot
    * is true), or else simply an object that provides a set of layout params for the root of this
    * binding.
    * @param attachToRoot whether the inflated hierarchy should be attached to the parent.
    * @param bindingComponent the data binding component.
    */
    @Deprecated
    @NonNull
    public static QuizHomePartItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object bindingComponent) {
        return (QuizHomePartItemBinding)inflateInternal(inflater, R.layout.quiz_home_part_item, root, attachToRoot, bindingComponent);
    }
    /**
    * Calls {@link #inflate(LayoutInflater, Object)} with a default data binding component.
    */
    @NonNull
    public static QuizHomePartItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Inflates R.layout.quiz_home_part_item and uses it to bind a
    * new instance of QuizHomePartItemBinding and returns the instance.
    * @param inflater The LayoutInflater that inflates the views of this binding.
    * @param bindingComponent the data binding component.
    */
    @Deprecated
    @NonNull
    public static QuizHomePartItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root gets no layout params from a parent.
        // Use the overload that takes a root when the item goes into a container.
        return (QuizHomePartItemBinding)inflateInternal(inflater, R.layout.quiz_home_part_item,
            null, false, bindingComponent);
    }
}
