/*
 * Typed entry point for the activity_lorrevel layout. The static inflate and bind methods hand the
 * layout id to the data binding library, which builds the concrete subclass and passes the views
 * it finds into the protected constructor. Overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated forms, so every path ends in
 * inflateInternal or the base bind.
 */
package com.lorrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lorrevel.R;

/**
 * Base binding for activity_lorrevel. The view fields are filled by a subclass constructor
 * from views found at bind time.
 */
public abstract class ActivityIslamicQuizBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0 of its mapped view array, the one slot its id table does
   * not cover, rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final LinearLayout nativeBannerBottom;

  @NonNull
  public final FragmentContainerView navHostFragmentContentIslamicQuiz;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. The fields are final, so all four views must be supplied here and cannot be replaced
   * later.
   */
  protected ActivityIslamicQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout drawerLayout, LinearLayout nativeBannerBottom,
      FragmentContainerView navHostFragmentContentIslamicQuiz, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.nativeBannerBottom = nativeBannerBottom;
    this.navHostFragmentContentIslamicQuiz = navHostFragmentContentIslamicQuiz;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityIslamicQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIslamicQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each call inflates a new hierarchy and returns a new binding. With attachToRoot false, root
   * only supplies layout parameters and the caller must add the view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityIslamicQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIslamicQuizBinding>inflateInternal(inflater, R.layout.activity_lorrevel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityIslamicQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIslamicQuizBinding>inflateInternal(inflater, R.layout.activity_lorrevel, null, false, component);
  }

  public static ActivityIslamicQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIslamicQuizBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_lorrevel layout, or the returned binding is not
    // of this type.
    return (ActivityIslamicQuizBinding)bind(component, view, R.layout.activity_lorrevel);
  }
}
