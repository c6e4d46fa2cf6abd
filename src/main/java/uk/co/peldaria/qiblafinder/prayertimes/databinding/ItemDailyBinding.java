/*
 * Declares the binding for a row showing a DailyModel: five public views (two images and three
 * texts), the bindable DailyModel field, and static factories that inflate or bind the layout.
 * ItemDailyBindingImpl supplies setDailyModel, which stores the model and schedules a rebind. The
 * factories all route through ViewDataBinding with one layout id and default to DataBindingUtil's
 * component.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import daily.DailyModel;

public abstract class ItemDailyBinding extends ViewDataBinding {
  // views
  @androidx.annotation.NonNull
  public final ImageView imageActivePassive;
  @androidx.annotation.NonNull
  public final ImageView imageSelected;
  @androidx.annotation.NonNull
  public final TextView textEndTime;
  @androidx.annotation.NonNull
  public final TextView textPrayerTimes;
  @androidx.annotation.NonNull
  public final TextView textStartTime;
  // variables
  @Bindable
  protected DailyModel mDailyModel;

  /**
   * Takes the views in the order imageActivePassive, imageSelected, textEndTime, textPrayerTimes,
   * textStartTime; the Impl passes its array slots in this order, not in slot order.
   */
  protected ItemDailyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imageActivePassive, ImageView imageSelected, TextView textEndTime,
      TextView textPrayerTimes, TextView textStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageActivePassive = imageActivePassive;
    this.imageSelected = imageSelected;
    this.textEndTime = textEndTime;
    this.textPrayerTimes = textPrayerTimes;
    this.textStartTime = textStartTime;
  }

  @Nullable
  public DailyModel getDailyModel(){
    return mDailyModel;
  }

  public abstract void setDailyModel(@Nullable DailyModel dailyModel);

  @androidx.annotation.NonNull
  public static ItemDailyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemDailyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null; a non-null root with attachToRoot true receives the inflated row.
    return (ItemDailyBinding)ViewDataBinding.inflateInternal(inflater, 2131558563, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static ItemDailyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemDailyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller adds the returned root to a container.
    return (ItemDailyBinding)ViewDataBinding.inflateInternal(inflater, 2131558563, null, false, bindingComponent);
  }

  public static ItemDailyBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDailyBinding bind(@androidx.annotation.NonNull View view, @Nullable Object bindingComponent) {
    // Expects the root of this same layout, since the id matches the one inflate uses.
    return (ItemDailyBinding)bind(bindingComponent, view, 2131558563);
  }
}
