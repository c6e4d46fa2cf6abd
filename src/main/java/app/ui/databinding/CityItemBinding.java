package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import uk.co.peldaria.qiblafinder.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel;

/**
 * The type City item binding.
 */
public abstract class CityItemBinding extends ViewDataBinding {
  /**
   * The Leading icon.
   */
  public final AppCompatImageView leadingIcon;
  /**
   * The Trailing icon.
   */
  public final AppCompatImageView trailingIcon;
  /**
   * The City name text.
   */
  public final TextView cityNameText;
  /**
   * The Country name text.
   */
  public final TextView countryNameText;

  /**
   * Holds the last CityModel passed to setModel. It stays null until then.
   */
  protected CityModel city;

  /**
   * Instantiates a new City item binding.
   *
   * @param _bindingComponent the binding component
   * @param _root             the root
   * @param _localFieldCount  the local field count
   * @param leadingIcon       the leading icon
   * @param trailingIcon      the trailing icon
   * @param cityNameText      the city name text
   * @param countryNameText   the country name text
   */
  protected CityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leadingIcon, AppCompatImageView trailingIcon, TextView cityNameText,
      TextView countryNameText) {
    // The base constructor must run before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.cityNameText = cityNameText;
    this.countryNameText = countryNameText;
  }

  /**
   * Sets model.
   *
   * @param city the city
   */
  public abstract void setModel(@Nullable CityModel city);

  /**
   * Inflate city item binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attached the attached
   * @return the city item binding
   */
  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attached) {
    // The default DataBindingComponent, which may be null, is handed to this binding's adapters.
    return inflateWithComponent(inflater, parent, attached, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate with component city item binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attached   the attached
   * @param component  the component
   * @return the city item binding
   */
  @NonNull
  public static CityItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attached, @Nullable Object component) {
    // The cast holds only while R.LayoutIds.cityItem maps to this binding type. A null parent
    // leaves the root's layout params unapplied.
    return (CityItemBinding) ViewDataBinding.inflateInternal(inflater, R.LayoutIds.cityItem, parent, attached, component);
  }
}
