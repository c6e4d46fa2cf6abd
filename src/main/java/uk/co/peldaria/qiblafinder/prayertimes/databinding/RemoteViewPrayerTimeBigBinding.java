/*
 * Wraps the large prayer-time remote layout, a LinearLayout root holding six TextViews, in an
 * object with one final field per view. Both inflate overloads end in bind, which can also take a
 * tree inflated elsewhere. bind resolves each child by ID and returns a binding only when all six
 * exist, so no field is ever null.
 */
package uk.co.peldaria.qiblafinder.prayertimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.peldaria.qiblafinder.prayertimes.R;

public final class RemoteViewPrayerTimeBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCityDate;

  @NonNull
  public final TextView textCurTime;

  @NonNull
  public final TextView textMain;

  @NonNull
  public final TextView textPrayerTitle;

  @NonNull
  public final TextView textSnooze;

  @NonNull
  public final TextView textStop;

  private RemoteViewPrayerTimeBigBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textCityDate, @NonNull TextView textCurTime, @NonNull TextView textMain,
      @NonNull TextView textPrayerTitle, @NonNull TextView textSnooze, @NonNull TextView textStop) {
    this.rootView = rootView;
    this.textCityDate = textCityDate;
    this.textCurTime = textCurTime;
    this.textMain = textMain;
    this.textPrayerTitle = textPrayerTitle;
    this.textSnooze = textSnooze;
    this.textStop = textStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteViewPrayerTimeBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteViewPrayerTimeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent shape the root's layout params, and
    // adding happens explicitly below. A true attachToParent needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.remote_view_prayer_time_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteViewPrayerTimeBigBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves it on the first view not found in this
    // order. If text_main is absent, text_city_date and text_cur_time are found, the error names
    // text_main, and text_prayer_title onward are never looked up.
    int id;
    missingId: {
      id = R.id.text_city_date;
      TextView textCityDate = ViewBindings.findChildViewById(rootView, id);
      if (textCityDate == null) {
        break missingId;
      }

      id = R.id.text_cur_time;
      TextView textCurTime = ViewBindings.findChildViewById(rootView, id);
      if (textCurTime == null) {
        break missingId;
      }

      id = R.id.text_main;
      TextView textMain = ViewBindings.findChildViewById(rootView, id);
      if (textMain == null) {
        break missingId;
      }

      id = R.id.text_prayer_title;
      TextView textPrayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPrayerTitle == null) {
        break missingId;
      }

      id = R.id.text_snooze;
      TextView textSnooze = ViewBindings.findChildViewById(rootView, id);
      if (textSnooze == null) {
        break missingId;
      }

      id = R.id.text_stop;
      TextView textStop = ViewBindings.findChildViewById(rootView, id);
      if (textStop == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all six children are found, so a different
      // root type throws ClassCastException here instead of the missing-ID error.
      return new RemoteViewPrayerTimeBigBinding((LinearLayout) rootView, textCityDate, textCurTime,
          textMain, textPrayerTitle, textSnooze, textStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
