/*
 * Holds the relative item layout's container and label and inflates that layout into a binding. No
 * variables are declared, so callers fill the label directly through its field.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import uk.co.peldaria.qiblafinder.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The type Relative item binding.
 */
public abstract class RelativeItemBinding extends ViewDataBinding {


  public final RelativeLayout container;

  public final TextView label;

  /**
   * The generated subclass passes slot 0, the root, as the container, so the container and the
   * root view are the same object.
   */
  protected RelativeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RelativeLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
  }

  @NonNull
  public static RelativeItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attached) {
    // The default DataBindingComponent, which may be null, is handed to this binding's adapters.
    return inflateWithComponent(inflater, parent, attached, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RelativeItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attached, @Nullable Object component) {
    // The cast assumes the binding generated for the relativeItem layout extends this class.
    return (RelativeItemBinding) ViewDataBinding.inflateInternal(inflater, R.LayoutIds.relativeItem, parent, attached, component);
  }
}
