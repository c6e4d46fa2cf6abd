package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.qiblafinder.prayertimes.model.CalculationMethodModel;

/**
 * The type Calculation method item binding.
 */
public abstract class CalculationMethodItemBinding extends ViewDataBinding {
  /**
   * The Authority text.
   */
  public final TextView authorityText;

  /**
   * Holds the last model passed to setModel. It stays null until then, and the subclass reads it
   * on each binding pass.
   */
  protected CalculationMethodModel model;

  /**
   * Instantiates a new Calculation method item binding.
   *
   * @param _bindingComponent the binding component
   * @param _root             the root
   * @param _localFieldCount  the local field count
   * @param authorityText     the authority text
   */
  protected CalculationMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView authorityText) {
    // The base constructor must run before authorityText is assigned. _localFieldCount sizes the
    // table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorityText = authorityText;
  }

  /**
   * Sets model.
   *
   * @param model the model
   */
  public abstract void setModel(@Nullable CalculationMethodModel model);

  /**
   * Inflate calculation method item binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attached the attached
   * @return the calculation method item binding
   */
  @NonNull
  public static CalculationMethodItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attached) {
    // The default DataBindingComponent, which may be null, is handed to this binding's adapters.
    return inflateWithComponent(inflater, parent, attached, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate with component calculation method item binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attached   the attached
   * @param component  the component
   * @return the calculation method item binding
   */
  @NonNull
  public static CalculationMethodItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attached, @Nullable Object component) {
    // The cast holds only while R.LayoutIds.calculationMethodItem maps to this binding type. A
    // null parent leaves the root's layout params unapplied, and attached adds the root to parent
    // only when parent is given.
    return (CalculationMethodItemBinding) ViewDataBinding.inflateInternal(inflater, R.LayoutIds.calculationMethodItem, parent, attached, component);
  }
}
