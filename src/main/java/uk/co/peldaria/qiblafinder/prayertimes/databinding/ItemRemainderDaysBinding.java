/*
 * Inflates or attaches the item_remainder_days layout and exposes its LinearLayout root and day
 * TextView, plus a bindable RemainderDayModel. Every inflate overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, which calls
 * inflateInternal with R.layout.item_remainder_days. bind works the same way, casting what the
 * layout-id lookup returns. A subclass must implement setRemainderDayModel; getRemainderDayModel
 * only returns the field that setter wrote.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.qiblafinder.prayertimes.R;
import uk.co.peldaria.qiblafinder.prayertimes.ui.remainder.room.days.RemainderDayModel;

public abstract class ItemRemainderDaysBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textRemainderDay;

  /**
   * Written by the subclass setter and read back by getRemainderDayModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected RemainderDayModel mRemainderDayModel;

  /**
   * The subclass finds the views and passes them in; _localFieldCount is how many observable
   * fields the subclass tracks.
   */
  protected ItemRemainderDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView textRemainderDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.textRemainderDay = textRemainderDay;
  }

  /**
   * Implementations store the model and schedule a rebind so the TextView catches up.
   */
  public abstract void setRemainderDayModel(@Nullable RemainderDayModel remainderDayModel);

  @Nullable
  public RemainderDayModel getRemainderDayModel() {
    return mRemainderDayModel;
  }

  @NonNull
  public static ItemRemainderDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRemainderDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemainderDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so changing the layout resource only needs
    // R.layout.item_remainder_days.
    return ViewDataBinding.<ItemRemainderDaysBinding>inflateInternal(inflater, R.layout.item_remainder_days, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRemainderDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemRemainderDaysBinding>inflateInternal(inflater, R.layout.item_remainder_days, null, false, component);
  }

  public static ItemRemainderDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRemainderDaysBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_remainder_days for the cast to hold.
    return (ItemRemainderDaysBinding)bind(component, view, R.layout.item_remainder_days);
  }
}
