/*
 * Declares the view fields and the bindable QuizFinishFragment for the quiz-finish layout, and
 * leaves setFragment to a subclass. The static inflate and bind helpers all reach
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_quiz_finish. They use
 * DataBindingUtil's default component when none is passed and cast the result to this type.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevel.R;
import com.lorrevel.ui.finish.QuizFinishFragment;

public abstract class FragmentQuizFinishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgQuizStartDown;

  @NonNull
  public final ImageView bgQuizStartUp;

  @NonNull
  public final ImageView quizImgQuizStart;

  @NonNull
  public final RecyclerView rvParts;

  @NonNull
  public final TextView textNextPart;

  @NonNull
  public final TextView textPart;

  @NonNull
  public final TextView textPlayAgain;

  @NonNull
  public final TextView textView3;

  /**
   * The subclass sets this field, and getFragment returns it; it stays null until setFragment
   * runs.
   */
  @Bindable
  protected QuizFinishFragment mFragment;

  /**
   * The views arrive already resolved from the layout; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected FragmentQuizFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgQuizStartDown, ImageView bgQuizStartUp, ImageView quizImgQuizStart,
      RecyclerView rvParts, TextView textNextPart, TextView textPart, TextView textPlayAgain,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgQuizStartDown = bgQuizStartDown;
    this.bgQuizStartUp = bgQuizStartUp;
    this.quizImgQuizStart = quizImgQuizStart;
    this.rvParts = rvParts;
    this.textNextPart = textNextPart;
    this.textPart = textPart;
    this.textPlayAgain = textPlayAgain;
    this.textView3 = textView3;
  }

  /**
   * FragmentQuizFinishBindingImpl stores the fragment here, marks a dirty bit and requests a
   * rebind.
   */
  public abstract void setFragment(@Nullable QuizFinishFragment fragment);

  @Nullable
  public QuizFinishFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentQuizFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuizFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<FragmentQuizFinishBinding>inflateInternal(inflater, R.layout.fragment_quiz_finish, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQuizFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuizFinishBinding>inflateInternal(inflater, R.layout.fragment_quiz_finish, root, attachToRoot, component);
  }

  public static FragmentQuizFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuizFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated fragment_quiz_finish layout.
    return (FragmentQuizFinishBinding)bind(component, view, R.layout.fragment_quiz_finish);
  }
}
