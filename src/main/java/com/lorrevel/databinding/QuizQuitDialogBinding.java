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
import com.lorrevel.ui.dialog.QuitDialog;

/**
 * A Data Binding Binding implementation to handle binding data to views.
 */
public abstract class QuizQuitDialogBinding extends ViewDataBinding {
    /**
     * Tapping this view calls dismissDialog(false) on the bound dialog. It does nothing while no
     * dialog is set.
     */
    @NonNull
    public final ImageView imageClose;

    /**
     * imageView2 and textQuit get no data and no listener from this binding; they are exposed for
     * direct access only.
     */
    @NonNull
    public final ImageView imageView2;

    /**
     * Tapping this view calls dismissDialog(true) on the bound dialog. It does nothing while no
     * dialog is set.
     */
    @NonNull
    public final TextView textGoOn;

    @NonNull
    public final TextView textQuit;

    /** Holds values of the Data Binding data variable.*/
    @Bindable
    protected QuitDialog mDialog;

    /**
    * Constructor called by the generated implementation. Do not call directly.
    */
    protected QuizQuitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageClose, ImageView imageView2, TextView textGoOn, TextView textQuit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageClose = imageClose;
        this.imageView2 = imageView2;
        this.textGoOn = textGoOn;
        this.textQuit = textQuit;
    }
    /**
     * The click handlers read the dialog at tap time. Setting it later, or to null, changes what
     * taps do without reinstalling listeners.
     */
    public abstract void setDialog(@Nullable QuitDialog dialog);
    @Nullable
    public QuitDialog getDialog() {
        // Null until setDialog is called.
        return mDialog;
    }
    /**
    * Calls {@link #bind(View, Object)} with a default data binding component.
    */
    public static QuizQuitDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Calls {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)} with a default data binding component.
    */
    @NonNull
    public static QuizQuitDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Binds an inflated view to a new instance of QuizQuitDialogBinding and returns the instance.
    * @param view a view that is inflated with R.layout.quiz_quit_dialog.
    * @param bindingComponent the data binding component.
    */
    @Deprecated
    public static QuizQuitDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from R.layout.quiz_quit_dialog.
        return (QuizQuitDialogBinding)bind(bindingComponent, view, R.layout.quiz_quit_dialog);
    }
    /**
    * Inflates R.layout.quiz_quit_dialog and uses it to bind a
    * new instance of QuizQuitDialogBinding and returns the instance.
    * @param inflater The LayoutInflater that inflates the views of this binding.
    * @param root An optional view to be the parent of the generated hierarchy (if attachToRoot
    * is true), or else simply an object that provides a set of layout params for the root of this
    * binding.
    * @param attachToRoot whether the inflated hierarchy should be attached to the parent.
    * @param bindingComponent the data binding component.
    */
    @Deprecated
    @NonNull
    public static QuizQuitDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object bindingComponent) {
        return (QuizQuitDialogBinding)inflateInternal(inflater, R.layout.quiz_quit_dialog, root, attachToRoot, bindingComponent);
    }
    /**
    * Calls {@link #inflate(LayoutInflater, Object)} with a default data binding component.
    */
    @NonNull
    public static QuizQuitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Inflates R.layout.quiz_quit_dialog and uses it to bind a
    * new instance of QuizQuitDialogBinding and returns the instance.
    * @param inflater The LayoutInflater that inflates the views of this binding.
    * @param bindingComponent the data binding component.
    */
    @Deprecated
    @NonNull
    public static QuizQuitDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object bindingComponent) {
        // With a null parent, the root gets no layout params from a parent.
        return (QuizQuitDialogBinding)inflateInternal(inflater, R.layout.quiz_quit_dialog,
            null, false, bindingComponent);
    }
}
