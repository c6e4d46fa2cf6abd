/*
 * Typed view holder for one prayer row inside a monthly item. It keeps a time text view, a title
 * text view and a bindable detail model whose type is nested in MonthlyAdapter. Every inflate and
 * bind overload passes the same layout resource id to ViewDataBinding. Overloads without a
 * component argument forward DataBindingUtil's default component to the ones that take it.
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

import uk.co.peldaria.qiblafinder.prayertimes.ui.monthly.MonthlyAdapter;

public abstract class ItemMonthlyDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView timePrayerTime;

  @NonNull
  public final TextView titlePrayerTime;

  /**
   * Holds the last value handed to the abstract setter; the getter returns it as is, null
   * included.
   */
  @Bindable
  protected MonthlyAdapter.MonthlyDetailModel mMonthlyDetailModel;

  /**
   * Stores the two views handed over by the subclass; both fields are final, so they never change
   * after construction.
   */
  protected ItemMonthlyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timePrayerTime, TextView titlePrayerTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timePrayerTime = timePrayerTime;
    this.titlePrayerTime = titlePrayerTime;
  }

  public abstract void setMonthlyDetailModel(
      @Nullable MonthlyAdapter.MonthlyDetailModel monthlyDetailModel);

  @Nullable
  public MonthlyAdapter.MonthlyDetailModel getMonthlyDetailModel() {
    return mMonthlyDetailModel;
  }

  @NonNull
  public static ItemMonthlyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // container.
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
  public static ItemMonthlyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMonthlyDetailBinding>inflateInternal(inflater, 2131558567, null, false, component);
  }

  @NonNull
  public static ItemMonthlyDetailBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemMonthlyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are forwarded unchanged together with the layout id.
    return ViewDataBinding.<ItemMonthlyDetailBinding>inflateInternal(inflater, 2131558567, root, attachToRoot, component);
  }

  public static ItemMonthlyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated
   */
  @Deprecated
  public static ItemMonthlyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must have been inflated from this layout id.
    return (ItemMonthlyDetailBinding)bind(component, view, 2131558567);
  }
}
