/*
 * Abstract data binding for fragment_question that exposes ten views and three bindable variables:
 * a fragment, a part number and a view model. Callers get an instance through inflate or bind,
 * which resolve the concrete class from the layout id. They then supply the variables through the
 * abstract setters that the concrete subclass implements. The getters only read the protected
 * fields, so what they return depends on what the subclass setters store.
 */
package com.lorrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevel.R;
import com.lorrevel.ui.question.QuestionFragment;
import com.lorrevel.ui.question.QuestionViewModel;

public abstract class FragmentQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView imageMain1;

  @NonNull
  public final ImageView imageMain2;

  @NonNull
  public final ImageView imageMain3;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final ProgressBar seekBar;

  @NonNull
  public final AppCompatTextView textPartNumber;

  @NonNull
  public final TextView textPassedTime;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final AppCompatTextView textQuestionNumber;

  /**
   * These fields are never assigned in this class, so each stays null until a subclass setter
   * assigns it.
   */
  @Bindable
  protected QuestionFragment mFragment;

  /**
   * Boxed Integer rather than int, so the part can be unset; callers that unbox getPart() must
   * check for null first.
   */
  @Bindable
  protected Integer mPart;

  @Bindable
  protected QuestionViewModel mQuestionViewModel;

  /**
   * Every view parameter is stored in a final field, so the subclass must locate all ten views
   * before calling this constructor.
   */
  protected FragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, ImageView imageMain1, ImageView imageMain2, ImageView imageMain3,
      RecyclerView rvAnswer, ProgressBar seekBar, AppCompatTextView textPartNumber,
      TextView textPassedTime, TextView textQuestion, AppCompatTextView textQuestionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.imageMain1 = imageMain1;
    this.imageMain2 = imageMain2;
    this.imageMain3 = imageMain3;
    this.rvAnswer = rvAnswer;
    this.seekBar = seekBar;
    this.textPartNumber = textPartNumber;
    this.textPassedTime = textPassedTime;
    this.textQuestion = textQuestion;
    this.textQuestionNumber = textQuestionNumber;
  }

  public abstract void setFragment(@Nullable QuestionFragment fragment);

  @Nullable
  public QuestionFragment getFragment() {
    return mFragment;
  }

  public abstract void setPart(@Nullable Integer part);

  @Nullable
  public Integer getPart() {
    return mPart;
  }

  public abstract void setQuestionViewModel(@Nullable QuestionViewModel questionViewModel);

  @Nullable
  public QuestionViewModel getQuestionViewModel() {
    return mQuestionViewModel;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, null, false, component);
  }

  /**
   * Binds an already inflated hierarchy. The cast in the component overload assumes the view's
   * root came from fragment_question.
   */
  public static FragmentQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuestionBinding)bind(component, view, R.layout.fragment_question);
  }
}
