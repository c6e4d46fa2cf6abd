/*
 * Typed view holder for a daily prayer row. It keeps an icon image view, a time text view, a title
 * text view and a bindable daily model, and a concrete subclass decides how the model fills them.
 * All inflate and bind overloads pass the same layout resource id to ViewDataBinding. The ones
 * without a component argument forward DataBindingUtil's default component.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import daily.DailyModel;

import uk.co.peldaria.qiblafinder.prayertimes.view.ScrollingTextView;

public abstract class ItemHomeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageDaily;

  @NonNull
  public final ScrollingTextView timePrayerTime;

  @NonNull
  public final ScrollingTextView titlePrayerTime;

  /**
   * Null until the setter runs; getDailyModel returns it unchanged.
   */
  @Bindable
  protected DailyModel mDailyModel;

  /**
   * The subclass passes the views from its bindings array in exactly this parameter order: image,
   * time, title.
   */
  protected ItemHomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDaily, ScrollingTextView timePrayerTime, ScrollingTextView titlePrayerTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDaily = imageDaily;
    this.timePrayerTime = timePrayerTime;
    this.titlePrayerTime = titlePrayerTime;
  }

  public abstract void setDailyModel(@Nullable DailyModel dailyModel);

  @Nullable
  public DailyModel getDailyModel() {
    return mDailyModel;
  }

  @NonNull
  public static ItemHomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of the root view to the
    // caller.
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
  public static ItemHomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDetailBinding>inflateInternal(inflater, 2131558565, null, false, component);
  }

  @NonNull
  public static ItemHomeDetailBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemHomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed on unchanged, so they keep LayoutInflater's usual meaning.
    return ViewDataBinding.<ItemHomeDetailBinding>inflateInternal(inflater, 2131558565, root, attachToRoot, component);
  }

  public static ItemHomeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated
   */
  @Deprecated
  public static ItemHomeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this class's layout id.
    return (ItemHomeDetailBinding)bind(component, view, 2131558565);
  }
}
