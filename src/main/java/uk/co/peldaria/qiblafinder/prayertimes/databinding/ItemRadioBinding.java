/*
 * Abstract binding for a radio list item, holding an ImageView, a TextView and a bindable
 * RadioModel. The static inflate and bind overloads all route to ViewDataBinding with one shared
 * id and cast the result to this type, while a subclass supplies setRadioModel to refresh the
 * views.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.qiblafinder.prayertimes.ui.radio.RadioModel;

public abstract class ItemRadioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPlayStop;

  @NonNull
  public final TextView textRadio;

  @Bindable
  protected RadioModel mRadioModel;

  /**
   * The views arrive already resolved from the caller and are kept as final fields.
   * _localFieldCount tells the base class how many observable fields it watches.
   */
  protected ItemRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPlayStop, TextView textRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlayStop = imgPlayStop;
    this.textRadio = textRadio;
  }

  @Nullable
  public RadioModel getRadioModel() {
    return mRadioModel;
  }

  public abstract void setRadioModel(@Nullable RadioModel radioModel);

  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component before
    // delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view hierarchy is not attached
    // anywhere.
    return ViewDataBinding.<ItemRadioBinding>inflateInternal(inflater, 2131558568, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRadioBinding>inflateInternal(inflater, 2131558568, root, attachToRoot, component);
  }

  public static ItemRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view built from the layout that matches this id.
    return (ItemRadioBinding)bind(component, view, 2131558568);
  }
}
