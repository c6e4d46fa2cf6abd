/*
 * Declares the binding for a city row: four public views (a delete icon, a drag handle, city text
 * and country text), the bindable CityModel field, and static factories that inflate or bind the
 * layout. ItemCityBindingImpl supplies setCityModel, which stores the model and schedules a
 * rebind. All factories route to ViewDataBinding with one layout id and default to
 * DataBindingUtil's component.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel;

public abstract class ItemCityBinding extends ViewDataBinding {
  // views
  @androidx.annotation.NonNull
  public final ImageView imageDelete;
  @androidx.annotation.NonNull
  public final ImageView imageDragDrop;
  @androidx.annotation.NonNull
  public final TextView textCity;
  @androidx.annotation.NonNull
  public final TextView textCountry;
  // variables
  @Bindable
  protected CityModel mCityModel;

  protected ItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imageDelete, ImageView imageDragDrop,
      TextView textCity, TextView textCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDelete = imageDelete;
    this.imageDragDrop = imageDragDrop;
    this.textCity = textCity;
    this.textCountry = textCountry;
  }

  @Nullable
  public CityModel getCityModel(){
    return mCityModel;
  }

  public abstract void setCityModel(@Nullable CityModel cityModel);

  @androidx.annotation.NonNull
  public static ItemCityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemCityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null; with attachToRoot true and a non-null root, the row is added to it.
    return (ItemCityBinding)ViewDataBinding.inflateInternal(inflater, 2131558562, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static ItemCityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemCityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the caller attaches the returned root.
    return (ItemCityBinding)ViewDataBinding.inflateInternal(inflater, 2131558562, null, false, bindingComponent);
  }

  public static ItemCityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityBinding bind(@androidx.annotation.NonNull View view, @Nullable Object bindingComponent) {
    // Expects the root view of this layout, matching the id used by inflate.
    return (ItemCityBinding)bind(bindingComponent, view, 2131558562);
  }
}
