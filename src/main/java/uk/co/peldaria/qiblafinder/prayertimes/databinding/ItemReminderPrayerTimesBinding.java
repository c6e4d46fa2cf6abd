/*
 * Abstract binding for a prayer reminder row, exposing a Guideline, a bell ImageView, a
 * SwitchCompat and three TextViews. It also holds two bindable variables, a PrayerTimeListener and
 * a ReminderPrayerTimesModel. Each variable has a getter here and an abstract setter that a
 * subclass implements. The static inflate and bind overloads all route to ViewDataBinding with one
 * shared id.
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

import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.ReminderPrayerTimesAdapter;
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesModel;

public abstract class ItemReminderPrayerTimesBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView imageBell;

  @NonNull
  public final SwitchCompat imageEnabled;

  @NonNull
  public final TextView textMinBefore;

  @NonNull
  public final TextView textPrayerName;

  @NonNull
  public final TextView textSelectedAdhan;

  /**
   * This is set only through the abstract setListener; this class itself only returns it.
   */
  @Bindable
  protected ReminderPrayerTimesAdapter.PrayerTimeListener mListener;

  /**
   * Like mListener, it is read here and written by the subclass setter.
   */
  @Bindable
  protected ReminderPrayerTimesModel mModel;

  /**
   * The six views must be passed in this order to land in the matching final fields, since several
   * share the same type and a swap would compile.
   */
  protected ItemReminderPrayerTimesBinding(Object _bindingComponent, View _root,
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

  @Nullable
  public ReminderPrayerTimesAdapter.PrayerTimeListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable ReminderPrayerTimesAdapter.PrayerTimeListener listener);

  @Nullable
  public ReminderPrayerTimesModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable ReminderPrayerTimesModel model);

  @NonNull
  public static ItemReminderPrayerTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReminderPrayerTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReminderPrayerTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not added to any ViewGroup.
    return ViewDataBinding.<ItemReminderPrayerTimesBinding>inflateInternal(inflater, 2131558570, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemReminderPrayerTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReminderPrayerTimesBinding>inflateInternal(inflater, 2131558570, root, attachToRoot, component);
  }

  public static ItemReminderPrayerTimesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReminderPrayerTimesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views built from the layout with this id.
    return (ItemReminderPrayerTimesBinding)bind(component, view, 2131558570);
  }
}
