package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.qiblafinder.R;

import app.dhikr.DhikrViewModel;

/**
 * The type City list binding.
 */
public abstract class CityListBinding extends ViewDataBinding {
  /**
   * The List.
   */
  public final RecyclerView list;

  /**
   * Holds the last model passed to setModel. It stays null until then.
   */
  protected DhikrViewModel model;

  /**
   * Instantiates a new City list binding.
   *
   * @param _bindingComponent the binding component
   * @param _root             the root
   * @param _localFieldCount  the local field count
   * @param list              the list
   */
  protected CityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  /**
   * Sets model.
   *
   * @param model the model
   */
  public abstract void setModel(@Nullable DhikrViewModel model);

  /**
   * Inflate city list binding.
   *
   * @param inflater the inflater
   * @return the city list binding
   */
  @NonNull
  public static CityListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not applied and the view is not attached
    // during inflation. The caller must add it.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate with component city list binding.
   *
   * @param inflater  the inflater
   * @param component the component
   * @return the city list binding
   */
  @NonNull
  public static CityListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
    // The cast holds only while R.LayoutIds.cityList maps to this binding type.
    return (CityListBinding) ViewDataBinding.inflateInternal(inflater, R.LayoutIds.cityList, null, false, component);
  }
}
