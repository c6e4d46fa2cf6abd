/*
 * Declares the views of the home menu layout (five icons, three containers and a label) with no
 * data variables, so it gives typed access to views rather than taking values. Callers create it
 * through inflate, which inflates the home menu layout and builds the concrete binding together;
 * the three-argument form uses the default binding component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class HomeMenuBinding extends ViewDataBinding {
  public final AppCompatImageView iconOne;

  public final AppCompatImageView iconTwo;

  public final AppCompatImageView iconThree;

  public final AppCompatImageView iconFour;

  public final AppCompatImageView iconFive;

  public final LinearLayout containerOne;

  public final LinearLayout containerTwo;

  public final LinearLayout containerThree;

  public final TextView labelView;

  /**
   * Takes views the subclass has already located and stores each argument as is, with no null
   * check.
   */
  protected HomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
      AppCompatImageView iconFour, AppCompatImageView iconFive, LinearLayout containerOne,
      LinearLayout containerTwo, LinearLayout containerThree, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.containerThree = containerThree;
    this.labelView = labelView;
  }

  public static HomeMenuBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot has the usual inflater meaning: when true, the new layout is added to root.
   */
  public static HomeMenuBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<HomeMenuBinding>inflateInternal(inflater, LayoutIds.home_menu, root, attachToRoot, component);
  }
}
