/*
 * Holds the standard-size prayer-time remote layout's LinearLayout root and its six TextViews, one
 * final field each, the same fields as the large variant but inflating remote_view_prayer_time.
 * Each inflate overload hands the new tree to bind, and bind also accepts a tree that is already
 * inflated. It looks children up by ID and either returns a fully populated binding or throws on
 * the first ID it cannot find.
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

public final class RemoteViewPrayerTimeBinding implements ViewBinding {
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

  private RemoteViewPrayerTimeBinding(@NonNull LinearLayout rootView,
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
  public static RemoteViewPrayerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteViewPrayerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout params derived from parent
    // without adding it. The explicit addView below then requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.remote_view_prayer_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteViewPrayerTimeBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in id, so a break carries out exactly the ID that came back
    // null. With text_snooze absent, four views are found, text_stop is never searched, and the
    // message names text_snooze.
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

      // Casting only after every lookup succeeds means a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new RemoteViewPrayerTimeBinding((LinearLayout) rootView, textCityDate, textCurTime,
          textMain, textPrayerTitle, textSnooze, textStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
