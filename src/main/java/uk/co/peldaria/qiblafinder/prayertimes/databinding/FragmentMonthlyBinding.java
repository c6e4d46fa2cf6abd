/*
 * Exposes the fragment_monthly layout's views as final fields and holds three nullable view models
 * that a subclass binds into them. Each model is stored through an abstract setter and read back
 * by a plain getter that returns null until it is set. Every static inflate or bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_monthly, and the result is
 * cast to this type.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.qiblafinder.prayertimes.R;
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbViewModel;
import uk.co.peldaria.qiblafinder.prayertimes.ui.DateViewModel;
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityDbViewModel;

public abstract class FragmentMonthlyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout nativeXl;

  @NonNull
  public final RecyclerView rvMonthly;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textGregorian;

  @NonNull
  public final TextView textHijri;

  @Bindable
  protected DateViewModel mDateViewModel;

  @Bindable
  protected PrayerTimesDbViewModel mDbViewModel;

  @Bindable
  protected CityDbViewModel mCityDbViewModel;

  /**
   * The six views are assigned by parameter position, so a subclass must pass them as nativeXl,
   * rvMonthly, textCity, textCountry, textGregorian and textHijri. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentMonthlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout nativeXl, RecyclerView rvMonthly, TextView textCity, TextView textCountry,
      TextView textGregorian, TextView textHijri) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeXl = nativeXl;
    this.rvMonthly = rvMonthly;
    this.textCity = textCity;
    this.textCountry = textCountry;
    this.textGregorian = textGregorian;
    this.textHijri = textHijri;
  }

  public abstract void setDateViewModel(@Nullable DateViewModel dateViewModel);

  @Nullable
  public DateViewModel getDateViewModel() {
    return mDateViewModel;
  }

  /**
   * Of the three models, this one is typed as PrayerTimesDbViewModel and is the only one
   * FragmentHomeBinding does not also hold.
   */
  public abstract void setDbViewModel(@Nullable PrayerTimesDbViewModel dbViewModel);

  @Nullable
  public PrayerTimesDbViewModel getDbViewModel() {
    return mDbViewModel;
  }

  public abstract void setCityDbViewModel(@Nullable CityDbViewModel cityDbViewModel);

  @Nullable
  public CityDbViewModel getCityDbViewModel() {
    return mCityDbViewModel;
  }

  /**
   * Uses the default component, and attachToRoot follows LayoutInflater rules.
   */
  @NonNull
  public static FragmentMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here with the layout fixed to R.layout.fragment_monthly.
    return ViewDataBinding.<FragmentMonthlyBinding>inflateInternal(inflater, R.layout.fragment_monthly, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMonthlyBinding>inflateInternal(inflater, R.layout.fragment_monthly, null, false, component);
  }

  /**
   * The view passed in must be a fragment_monthly root, because the cast in the two-argument bind
   * assumes a binding for that layout.
   */
  public static FragmentMonthlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonthlyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMonthlyBinding)bind(component, view, R.layout.fragment_monthly);
  }
}
