/*
 * Declares the binding for a calculation-method row: one public TextView, the bindable
 * CalculationMethodModel field, and static factories that inflate or bind that layout.
 * ItemCalculationBindingImpl supplies setCalculationModel, which stores the model and schedules a
 * rebind. Every factory funnels into ViewDataBinding.inflateInternal or bind with the same layout
 * id. Each uses DataBindingUtil's default component unless one is passed.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.qiblafinder.prayertimes.model.CalculationMethodModel;

public abstract class ItemCalculationBinding extends ViewDataBinding {
  // views
  @androidx.annotation.NonNull
  public final TextView textCalculationName;
  // variables
  @Bindable
  protected CalculationMethodModel mCalculationModel;

  protected ItemCalculationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView textCalculationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCalculationName = textCalculationName;
  }

  @Nullable
  public CalculationMethodModel getCalculationModel(){
    return mCalculationModel;
  }

  public abstract void setCalculationModel(@Nullable CalculationMethodModel calculationModel);

  @androidx.annotation.NonNull
  public static ItemCalculationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemCalculationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null; with a non-null root and attachToRoot true, the inflated row is added to
    // it.
    return (ItemCalculationBinding)ViewDataBinding.inflateInternal(inflater, 2131558561, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static ItemCalculationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemCalculationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return (ItemCalculationBinding)ViewDataBinding.inflateInternal(inflater, 2131558561, null, false, bindingComponent);
  }

  public static ItemCalculationBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalculationBinding bind(@androidx.annotation.NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of this same layout, since the layout id here matches the one
    // inflate uses.
    return (ItemCalculationBinding)bind(bindingComponent, view, 2131558561);
  }
}
