/*
 * Declares the views and the single model variable of the adhan item layout, and leaves the
 * binding logic to a concrete subclass that implements setModel. Callers get an instance through
 * inflate, which inflates the layout and builds the binding in one step; the three-argument form
 * fills in the default binding component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;
import uk.co.peldaria.qiblafinder.prayertimes.model.AdhanModel;

public abstract class AdhanItemBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final TextView nameView;

  /**
   * Holds the value last passed to setModel; the subclass reads it on each binding pass.
   */
  protected AdhanModel model;

  protected AdhanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.nameView = nameView;
  }

  public abstract void setModel(AdhanModel model);

  public static AdhanItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AdhanItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AdhanItemBinding>inflateInternal(inflater, LayoutIds.adhan_item, root, attachToRoot, component);
  }
}
