/*
 * Exposes the views of the compass layout and a model field to a concrete subclass, which
 * implements setModel and wires up the click handling. Unlike the inflate-based bindings, it
 * attaches to a view that is already inflated: bind looks up the binding for the compass layout id
 * and casts it.
 */
package app.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;
import viewmodel.CompassModel;

public abstract class CompassBinding2 extends ViewDataBinding {
  public final AppCompatTextView closeTextView;

  public final Guideline guideline;

  public final AppCompatImageView startIcon;

  public final AppCompatImageView endIcon;

  public final AppCompatTextView primaryLabel;

  public final AppCompatTextView secondaryLabel;

  protected CompassModel model;

  protected CompassBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView closeTextView, Guideline guideline, AppCompatImageView startIcon,
      AppCompatImageView endIcon, AppCompatTextView primaryLabel,
      AppCompatTextView secondaryLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeTextView = closeTextView;
    this.guideline = guideline;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
  }

  public abstract void setModel(CompassModel model);

  public static CompassBinding2 bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes to the data binding library unchanged; the one-argument form
   * supplies the default component.
   */
  public static CompassBinding2 bind(View view, Object component) {
    return (CompassBinding2)bind(component, view, LayoutIds.compass);
  }
}
