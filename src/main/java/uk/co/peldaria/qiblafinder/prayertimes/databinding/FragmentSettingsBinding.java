/*
 * Declares the binding type for the fragment_settings layout: seven views exposed as final fields
 * plus two bindable variables, a MainActivity and a SettingsFragment. The setters are abstract and
 * the concrete subclass implements them. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_settings, and uses the default
 * binding component when none is given.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.qiblafinder.prayertimes.R;
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity;
import uk.co.peldaria.qiblafinder.prayertimes.ui.settings.SettingsFragment;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAdSettings;

  @NonNull
  public final LinearLayout layoutCalculationMethod;

  @NonNull
  public final LinearLayout layoutChangeCity;

  @NonNull
  public final LinearLayout nativeXl;

  @NonNull
  public final SwitchCompat switchStaticNotif;

  @NonNull
  public final SwitchCompat switchStaticTimes;

  @NonNull
  public final TextView textCalculationMethodName;

  /**
   * Protected so the subclass setter can store the value; getActivity returns it, and it is null
   * until setActivity is called.
   */
  @Bindable
  protected MainActivity mActivity;

  @Bindable
  protected SettingsFragment mFragment;

  /**
   * _localFieldCount is the number of observable fields the subclass watches and is forwarded to
   * the base class. The view arguments arrive already cast from the subclass's mapped bindings
   * array.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutAdSettings, LinearLayout layoutCalculationMethod,
      LinearLayout layoutChangeCity, LinearLayout nativeXl, SwitchCompat switchStaticNotif,
      SwitchCompat switchStaticTimes, TextView textCalculationMethodName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAdSettings = layoutAdSettings;
    this.layoutCalculationMethod = layoutCalculationMethod;
    this.layoutChangeCity = layoutChangeCity;
    this.nativeXl = nativeXl;
    this.switchStaticNotif = switchStaticNotif;
    this.switchStaticTimes = switchStaticTimes;
    this.textCalculationMethodName = textCalculationMethodName;
  }

  /**
   * The implementation is expected to store the activity and schedule a rebind.
   */
  public abstract void setActivity(@Nullable MainActivity activity);

  @Nullable
  public MainActivity getActivity() {
    return mActivity;
  }

  public abstract void setFragment(@Nullable SettingsFragment fragment);

  @Nullable
  public SettingsFragment getFragment() {
    return mFragment;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument selects which binding adapters the inflated binding uses.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * Binds a view that is already inflated.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_settings, since the layout id picks
    // which binding class is created.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
