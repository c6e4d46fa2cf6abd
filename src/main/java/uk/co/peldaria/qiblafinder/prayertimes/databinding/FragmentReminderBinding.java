/*
 * Declares the abstract binding for the fragment_reminder layout. It holds eighteen final view
 * references and three bindable models for reminder settings, days and prayer times. Static
 * factories inflate R.layout.fragment_reminder or attach to an existing view. Each shorter
 * overload adds DataBindingUtil's default component before delegating to the deprecated form that
 * calls ViewDataBinding. A subclass passes the located views to the protected constructor and
 * implements the three abstract setters. The getters return the protected fields as they stand,
 * which is null until a setter has stored a value.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.qiblafinder.prayertimes.R;
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.ReminderViewModel;
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.days.ReminderDayViewModel;
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesViewModel;

public abstract class FragmentReminderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLine1;

  @NonNull
  public final ImageView imageLine2;

  @NonNull
  public final ImageView imageLine3;

  @NonNull
  public final ImageView imageLine4;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final LinearLayout layoutCalculationMethod;

  @NonNull
  public final LinearLayout nativeXl;

  @NonNull
  public final RecyclerView rvRemainderDays;

  @NonNull
  public final RecyclerView rvRemainderPrayerTimes;

  @NonNull
  public final AppCompatSeekBar seekSoundLevel;

  @NonNull
  public final SwitchCompat switchVibrate;

  @NonNull
  public final TextView textCalculationMethodName;

  @NonNull
  public final TextView textChangeCity;

  @NonNull
  public final TextView textSnooze;

  @NonNull
  public final TextView textSnoozeMin;

  @NonNull
  public final TextView textSoundLevel;

  @NonNull
  public final TextView textVibrate;

  /**
   * Null until the subclass setter stores a value; getReminderDayViewModel returns it unchanged.
   */
  @Bindable
  protected ReminderDayViewModel mReminderDayViewModel;

  /**
   * Backs getReminderPrayerTimesViewModel and may be null, so callers must check it before use.
   */
  @Bindable
  protected ReminderPrayerTimesViewModel mReminderPrayerTimesViewModel;

  /**
   * Backs getReminderViewModel and has the same nullable contract as the other two models.
   */
  @Bindable
  protected ReminderViewModel mReminderViewModel;

  /**
   * Argument order must match the assignments below. Swapping two views of the same type, such as
   * imageLine1 and imageLine2, would still compile but would bind the wrong widgets.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLine1, ImageView imageLine2, ImageView imageLine3, ImageView imageLine4,
      ImageView imageView2, ImageView imageView21, LinearLayout layoutCalculationMethod,
      LinearLayout nativeXl, RecyclerView rvRemainderDays, RecyclerView rvRemainderPrayerTimes,
      AppCompatSeekBar seekSoundLevel, SwitchCompat switchVibrate,
      TextView textCalculationMethodName, TextView textChangeCity, TextView textSnooze,
      TextView textSnoozeMin, TextView textSoundLevel, TextView textVibrate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLine1 = imageLine1;
    this.imageLine2 = imageLine2;
    this.imageLine3 = imageLine3;
    this.imageLine4 = imageLine4;
    this.imageView2 = imageView2;
    this.imageView21 = imageView21;
    this.layoutCalculationMethod = layoutCalculationMethod;
    this.nativeXl = nativeXl;
    this.rvRemainderDays = rvRemainderDays;
    this.rvRemainderPrayerTimes = rvRemainderPrayerTimes;
    this.seekSoundLevel = seekSoundLevel;
    this.switchVibrate = switchVibrate;
    this.textCalculationMethodName = textCalculationMethodName;
    this.textChangeCity = textChangeCity;
    this.textSnooze = textSnooze;
    this.textSnoozeMin = textSnoozeMin;
    this.textSoundLevel = textSoundLevel;
    this.textVibrate = textVibrate;
  }

  /**
   * Abstract, so the concrete binding decides whether storing the model also schedules a rebind.
   */
  public abstract void setReminderDayViewModel(@Nullable ReminderDayViewModel reminderDayViewModel);

  /**
   * Returns the stored day model without copying it, or null if none was set.
   */
  @Nullable
  public ReminderDayViewModel getReminderDayViewModel() {
    return mReminderDayViewModel;
  }

  /**
   * Each of the three setters is separate, so callers must set every model this layout needs.
   */
  public abstract void setReminderPrayerTimesViewModel(
      @Nullable ReminderPrayerTimesViewModel reminderPrayerTimesViewModel);

  @Nullable
  public ReminderPrayerTimesViewModel getReminderPrayerTimesViewModel() {
    return mReminderPrayerTimesViewModel;
  }

  /**
   * The concrete binding supplies the storage; this class only declares the contract.
   */
  public abstract void setReminderViewModel(@Nullable ReminderViewModel reminderViewModel);

  @Nullable
  public ReminderViewModel getReminderViewModel() {
    return mReminderViewModel;
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, yet every inflate overload that takes a root reaches it. It returns the
    // library-chosen subclass for this layout.
    return ViewDataBinding.<FragmentReminderBinding>inflateInternal(inflater, R.layout.fragment_reminder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, which is the same as the one-argument
    // overload once it has added the default component.
    return ViewDataBinding.<FragmentReminderBinding>inflateInternal(inflater, R.layout.fragment_reminder, null, false, component);
  }

  public static FragmentReminderBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_reminder, such as the root of a fragment's view;
    // the default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a FragmentReminderBinding for this layout id, which
    // holds only when the view comes from fragment_reminder.
    return (FragmentReminderBinding)bind(component, view, R.layout.fragment_reminder);
  }
}
