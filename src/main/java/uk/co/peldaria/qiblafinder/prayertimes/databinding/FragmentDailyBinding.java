/*
 * Holds typed references to the views of the fragment_daily layout and to the DailyViewModel
 * variable. Its static factories either inflate that layout or attach to a view tree that is
 * already inflated. The overloads without a component fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads, which hand R.layout.fragment_daily to ViewDataBinding.
 * setViewModel is abstract: the subclass stores the model in mViewModel and schedules a rebind,
 * and getViewModel only reads that field.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.qiblafinder.prayertimes.R;
import uk.co.peldaria.qiblafinder.prayertimes.ui.daily.DailyViewModel;

public abstract class FragmentDailyBinding extends ViewDataBinding {
  @NonNull
  public final TextView remainingTime;

  @NonNull
  public final TextView remainingTimeSeconds;

  @NonNull
  public final RecyclerView rvDaily;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textCountry;

  /**
   * Null until setViewModel is called; the subclass reads it when bindings run, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected DailyViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass may watch; the view arguments
   * come from the subclass's mapped view array, in its slot order.
   */
  protected FragmentDailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView remainingTime, TextView remainingTimeSeconds, RecyclerView rvDaily,
      TextView textCity, TextView textCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remainingTime = remainingTime;
    this.remainingTimeSeconds = remainingTimeSeconds;
    this.rvDaily = rvDaily;
    this.textCity = textCity;
    this.textCountry = textCountry;
  }

  public abstract void setViewModel(@Nullable DailyViewModel viewModel);

  @Nullable
  public DailyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload.
   */
  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDailyBinding>inflateInternal(inflater, R.layout.fragment_daily, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDailyBinding>inflateInternal(inflater, R.layout.fragment_daily, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_daily, using the default component.
   */
  public static FragmentDailyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDailyBinding)bind(component, view, R.layout.fragment_daily);
  }
}
