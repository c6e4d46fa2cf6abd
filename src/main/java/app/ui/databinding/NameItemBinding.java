/*
 * Declares the three text views of the name list item and a model field whose values they show; a
 * concrete subclass implements setModel and does the binding. Callers create it through inflate,
 * which inflates the name item layout and builds the binding; the three-argument form uses the
 * default binding component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;
import uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture.AsmaUlHusnaModel;

public abstract class NameItemBinding extends ViewDataBinding {
  public final TextView arabicView;

  public final TextView nameView;

  public final TextView numberView;

  /**
   * Holds the value last passed to setModel; the subclass reads it on each binding pass.
   */
  protected AsmaUlHusnaModel model;

  protected NameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arabicView, TextView nameView, TextView numberView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arabicView = arabicView;
    this.nameView = nameView;
    this.numberView = numberView;
  }

  public abstract void setModel(AsmaUlHusnaModel model);

  public static NameItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NameItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<NameItemBinding>inflateInternal(inflater, LayoutIds.name_item, root, attachToRoot, component);
  }
}
