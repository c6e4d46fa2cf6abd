/*
 * Holds typed references to the six views of the city search layout and inflates that layout into
 * a binding. It declares no data variables, so callers reach the views only through these fields.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import uk.co.peldaria.qiblafinder.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CitySearchBinding2 extends ViewDataBinding {
  public final TextView titleText;

  public final AppCompatEditText searchInput;

  public final AppCompatImageView clearButton;

  public final AppCompatImageView searchIcon;

  public final LinearLayout container;

  public final TextView hintText;

  /**
   * Each view is handed in by the generated subclass, which takes them from its mapped bindings
   * array.
   */
  protected CitySearchBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppCompatEditText searchInput, AppCompatImageView clearButton,
      AppCompatImageView searchIcon, LinearLayout container, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.searchIcon = searchIcon;
    this.container = container;
    this.hintText = hintText;
  }

  /**
   * Passes the default component, which may be null, on to inflateWithComponent.
   */
  @NonNull
  public static CitySearchBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attached) {
    // The default DataBindingComponent, which may be null, is handed to this binding's adapters.
    return inflateWithComponent(inflater, parent, attached, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CitySearchBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attached, @Nullable Object component) {
    // inflateInternal returns the binding generated for the citySearch layout, and the cast
    // assumes that binding extends this class.
    return (CitySearchBinding2) ViewDataBinding.inflateInternal(inflater, R.LayoutIds.citySearch, parent, attached, component);
  }
}
