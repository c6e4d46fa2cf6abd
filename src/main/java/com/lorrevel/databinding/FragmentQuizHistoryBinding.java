/*
 * Declares the binding for the quiz-history layout: a RecyclerView field and a bindable
 * SharedViewModel whose setter a subclass provides. The static inflate and bind helpers all use
 * R.layout.fragment_quiz_history. They fill in DataBindingUtil's default component when none is
 * given and cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevel.R;
import com.lorrevel.ui.SharedViewModel;

public abstract class FragmentQuizHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAnswerHistory;

  /**
   * This field is null until setSharedViewModel runs, and getSharedViewModel returns it as stored.
   */
  @Bindable
  protected SharedViewModel mSharedViewModel;

  protected FragmentQuizHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAnswerHistory) {
    // _localFieldCount is the number of observable fields the subclass tracks, passed on to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAnswerHistory = rvAnswerHistory;
  }

  public abstract void setSharedViewModel(@Nullable SharedViewModel sharedViewModel);

  @Nullable
  public SharedViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  @NonNull
  public static FragmentQuizHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuizHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentQuizHistoryBinding>inflateInternal(inflater, R.layout.fragment_quiz_history, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQuizHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuizHistoryBinding>inflateInternal(inflater, R.layout.fragment_quiz_history, root, attachToRoot, component);
  }

  public static FragmentQuizHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuizHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated fragment_quiz_history layout.
    return (FragmentQuizHistoryBinding)bind(component, view, R.layout.fragment_quiz_history);
  }
}
