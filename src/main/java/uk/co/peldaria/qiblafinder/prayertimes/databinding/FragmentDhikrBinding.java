/*
 * Holds typed references to the views of the fragment_dhikr layout, from the counter and target
 * texts to the plus, minus and count images, together with the DhikrViewModel variable. Static
 * factories inflate fragment_dhikr or attach to an existing view tree. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated ones, which
 * hand the layout id to ViewDataBinding. setDhikrViewModel is abstract: the subclass stores the
 * model in mDhikrViewModel, and getDhikrViewModel returns that field as is.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.qiblafinder.prayertimes.R;
import app.dhikr.DhikrViewModel;

public abstract class FragmentDhikrBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddDhikr;

  @NonNull
  public final ImageView imageCount;

  @NonNull
  public final ImageView imageMinusTarget;

  @NonNull
  public final ImageView imagePlusTarget;

  @NonNull
  public final ImageView imageSettings;

  @NonNull
  public final FrameLayout layotTarget;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView textCounter;

  @NonNull
  public final TextView textResetCounter;

  @NonNull
  public final AppCompatTextView textSelectedDhikr;

  @NonNull
  public final TextView textTarget;

  /**
   * Null until setDhikrViewModel runs; the subclass reads it both when binding text and on each
   * click.
   */
  @Bindable
  protected DhikrViewModel mDhikrViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass may watch; each view argument
   * is cast by the subclass from its mapped array.
   */
  protected FragmentDhikrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddDhikr, ImageView imageCount, ImageView imageMinusTarget,
      ImageView imagePlusTarget, ImageView imageSettings, FrameLayout layotTarget,
      LinearLayout layoutTop, TextView textCounter, TextView textResetCounter,
      AppCompatTextView textSelectedDhikr, TextView textTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDhikr = btnAddDhikr;
    this.imageCount = imageCount;
    this.imageMinusTarget = imageMinusTarget;
    this.imagePlusTarget = imagePlusTarget;
    this.imageSettings = imageSettings;
    this.layotTarget = layotTarget;
    this.layoutTop = layoutTop;
    this.textCounter = textCounter;
    this.textResetCounter = textResetCounter;
    this.textSelectedDhikr = textSelectedDhikr;
    this.textTarget = textTarget;
  }

  public abstract void setDhikrViewModel(@Nullable DhikrViewModel dhikrViewModel);

  @Nullable
  public DhikrViewModel getDhikrViewModel() {
    return mDhikrViewModel;
  }

  /**
   * With attachToRoot true the new layout is added to root; otherwise root only serves as a parent
   * reference during inflation.
   */
  @NonNull
  public static FragmentDhikrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent: the two-argument overload passes null and false.
   */
  @NonNull
  public static FragmentDhikrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDhikrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDhikrBinding>inflateInternal(inflater, R.layout.fragment_dhikr, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDhikrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDhikrBinding>inflateInternal(inflater, R.layout.fragment_dhikr, null, false, component);
  }

  /**
   * Binds to a tree already inflated from fragment_dhikr, using the default component.
   */
  public static FragmentDhikrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDhikrBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDhikrBinding)bind(component, view, R.layout.fragment_dhikr);
  }
}
