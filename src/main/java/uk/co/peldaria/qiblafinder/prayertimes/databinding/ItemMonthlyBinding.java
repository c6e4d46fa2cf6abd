/*
 * Typed view holder for a monthly prayer-times item. It holds a RecyclerView, two text views and a
 * bindable prayer-times database model, and leaves the writing of the model to a concrete
 * subclass. Every inflate and bind path uses one layout resource id. Overloads without a component
 * fetch DataBindingUtil's default component before delegating.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel;

public abstract class ItemMonthlyBinding extends ViewDataBinding {
  /**
   * Public and final, so callers reach the list directly; executeBindings in the subclass does not
   * touch it.
   */
  @NonNull
  public final RecyclerView rvPrayerTimes;

  @NonNull
  public final TextView textGregorianCalendar;

  @NonNull
  public final TextView textRemainingTime;

  /**
   * Stays null until setPrayerTimesDbModel runs.
   */
  @Bindable
  protected PrayerTimesDbModel mPrayerTimesDbModel;

  /**
   * The views are passed in the order list, date text, remaining-time text, and stored as final
   * public fields.
   */
  protected ItemMonthlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPrayerTimes, TextView textGregorianCalendar, TextView textRemainingTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPrayerTimes = rvPrayerTimes;
    this.textGregorianCalendar = textGregorianCalendar;
    this.textRemainingTime = textRemainingTime;
  }

  public abstract void setPrayerTimesDbModel(@Nullable PrayerTimesDbModel prayerTimesDbModel);

  @Nullable
  public PrayerTimesDbModel getPrayerTimesDbModel() {
    return mPrayerTimesDbModel;
  }

  @NonNull
  public static ItemMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attach, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ItemMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMonthlyBinding>inflateInternal(inflater, 2131558566, null, false, component);
  }

  @NonNull
  public static ItemMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ItemMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged to ViewDataBinding.inflateInternal together
    // with the layout id.
    return ViewDataBinding.<ItemMonthlyBinding>inflateInternal(inflater, 2131558566, root, attachToRoot, component);
  }

  public static ItemMonthlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated
   */
  @Deprecated
  public static ItemMonthlyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (ItemMonthlyBinding)bind(component, view, 2131558566);
  }
}
