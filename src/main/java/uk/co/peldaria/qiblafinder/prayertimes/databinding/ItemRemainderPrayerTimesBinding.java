/*
 * Inflates or attaches the item_remainder_prayer_times layout, which shows one prayer-time
 * reminder row. It keeps final references to the guideline, bell image, enable switch and three
 * TextViews, plus two bindable fields: the click listener and the model. The inflate overloads
 * without a component use DataBindingUtil.getDefaultComponent() and lead to inflateInternal with
 * R.layout.item_remainder_prayer_times; bind casts what the layout-id lookup returns. Subclasses
 * implement both setters.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.qiblafinder.prayertimes.R;
import uk.co.peldaria.qiblafinder.prayertimes.ui.remainder.RemainderPrayerTimesAdapter.OnAdapterClickListener;
import uk.co.peldaria.qiblafinder.prayertimes.ui.remainder.room.times.RemainderPrayerTimesModel;

public abstract class ItemRemainderPrayerTimesBinding extends ViewDataBinding {
  /**
   * Present in the layout but not bound to any expression; it is kept so code can reach it.
   */
  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView imageBell;

  /**
   * A SwitchCompat despite its name; the subclass binds its checked state and its clicks.
   */
  @NonNull
  public final SwitchCompat imageEnabled;

  @NonNull
  public final TextView textMinBefore;

  @NonNull
  public final TextView textPrayerName;

  @NonNull
  public final TextView textSelectedAdhan;

  /**
   * The getter returns this as last set; the subclass reads it when a click happens, not when
   * binding.
   */
  @Bindable
  protected OnAdapterClickListener mListener;

  /**
   * Source of the row's switch state, title, adhan name and minutes text; null until setModel
   * runs.
   */
  @Bindable
  protected RemainderPrayerTimesModel mModel;

  /**
   * The subclass finds all six views and passes them in; _localFieldCount counts its observed
   * fields.
   */
  protected ItemRemainderPrayerTimesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline8, ImageView imageBell, SwitchCompat imageEnabled,
      TextView textMinBefore, TextView textPrayerName, TextView textSelectedAdhan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline8 = guideline8;
    this.imageBell = imageBell;
    this.imageEnabled = imageEnabled;
    this.textMinBefore = textMinBefore;
    this.textPrayerName = textPrayerName;
    this.textSelectedAdhan = textSelectedAdhan;
  }

  /**
   * Implementations store the listener and request a rebind.
   */
  public abstract void setListener(@Nullable OnAdapterClickListener listener);

  @Nullable
  public OnAdapterClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations store the model and mark the row for refresh.
   */
  public abstract void setModel(@Nullable RemainderPrayerTimesModel model);

  @Nullable
  public RemainderPrayerTimesModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRemainderPrayerTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRemainderPrayerTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemainderPrayerTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the layout id.
    return ViewDataBinding.<ItemRemainderPrayerTimesBinding>inflateInternal(inflater, R.layout.item_remainder_prayer_times, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRemainderPrayerTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent to supply layout parameters.
    return ViewDataBinding.<ItemRemainderPrayerTimesBinding>inflateInternal(inflater, R.layout.item_remainder_prayer_times, null, false, component);
  }

  public static ItemRemainderPrayerTimesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRemainderPrayerTimesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_remainder_prayer_times.
    return (ItemRemainderPrayerTimesBinding)bind(component, view, R.layout.item_remainder_prayer_times);
  }
}
