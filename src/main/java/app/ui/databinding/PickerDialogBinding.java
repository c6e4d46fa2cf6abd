/*
 * Typed handles to the picker dialog layout's guideline, icon, number picker and two texts, plus
 * helpers that inflate the layout. The binding has no variables, so callers set the picker and
 * texts directly through these fields.
 */
package app.ui.databinding;

import uk.co.peldaria.qiblafinder.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shawnlin.numberpicker.NumberPicker;

public abstract class PickerDialogBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final AppCompatImageView icon;

  public final NumberPicker picker;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * The views come from the generated subclass, in the order it reads them from its bindings
   * array.
   */
  protected PickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, AppCompatImageView icon, NumberPicker picker, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.icon = icon;
    this.picker = picker;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attached) {
    // Passes the default component, which may be null, on to inflateWithComponent.
    return inflateWithComponent(inflater, parent, attached, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PickerDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attached, @Nullable Object component) {
    // The cast assumes the binding generated for the pickerDialog layout extends this class.
    return (PickerDialogBinding) ViewDataBinding.inflateInternal(inflater, R.LayoutIds.pickerDialog, parent, attached, component);
  }
}
