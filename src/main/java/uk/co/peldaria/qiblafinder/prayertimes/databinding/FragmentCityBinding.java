/*
 * Declares the binding for the fragment_city layout: five view references fixed at construction,
 * two bindable view-model fields, and static inflate and bind entry points that all go through
 * ViewDataBinding with that layout id. The setters are abstract, so the concrete subclass decides
 * how a new view model reaches the views.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.qiblafinder.prayertimes.R;
import uk.co.peldaria.qiblafinder.prayertimes.data.api.ApiViewModel;
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityDbViewModel;

/**
 * Subclasses supply the count of local fields and the view instances through the protected
 * constructor.
 */
public abstract class FragmentCityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editSearchCity;

  @NonNull
  public final LinearLayout layoutGetLocation;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView rvDbCities;

  @NonNull
  public final RecyclerView rvSearchCities;

  /**
   * Written by the subclass setters; the getters return the last value set, which is null before
   * any setter runs.
   */
  @Bindable
  protected ApiViewModel mApiViewModel;

  @Bindable
  protected CityDbViewModel mCityDbViewModel;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass will register; the
   * views are stored exactly as given.
   */
  protected FragmentCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editSearchCity, LinearLayout layoutGetLocation, LinearLayout layoutSearch,
      RecyclerView rvDbCities, RecyclerView rvSearchCities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearchCity = editSearchCity;
    this.layoutGetLocation = layoutGetLocation;
    this.layoutSearch = layoutSearch;
    this.rvDbCities = rvDbCities;
    this.rvSearchCities = rvSearchCities;
  }

  public abstract void setApiViewModel(@Nullable ApiViewModel apiViewModel);

  @Nullable
  public ApiViewModel getApiViewModel() {
    return mApiViewModel;
  }

  public abstract void setCityDbViewModel(@Nullable CityDbViewModel cityDbViewModel);

  @Nullable
  public CityDbViewModel getCityDbViewModel() {
    return mCityDbViewModel;
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCityBinding>inflateInternal(inflater, R.layout.fragment_city, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCityBinding>inflateInternal(inflater, R.layout.fragment_city, root, attachToRoot, bindingComponent);
  }

  public static FragmentCityBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_city layout, because the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentCityBinding)bind(bindingComponent, view, R.layout.fragment_city);
  }
}
