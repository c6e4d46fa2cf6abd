/*
 * Holds direct references to every view in the static notification layout: a root LinearLayout,
 * six row layouts for Fajr, Sunrise, Dhuhr, Asr, Maghrib and Isha, a title and time text view for
 * each of those rows, and lines for the city and Hijri date and the remaining time. inflate builds
 * the layout from R.layout.remote_view_static_notif and passes the root to bind. bind looks up
 * each child by id and either returns a fully filled binding or throws, naming the first id it
 * could not find. Once built, every field is final and non-null, so callers can read them without
 * checks.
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

/**
 * Implements ViewBinding so that getRoot hands back the inflated LinearLayout. The private
 * constructor means instances come only from bind, directly or through inflate.
 */
public final class RemoteViewStaticNotifBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as LinearLayout because bind casts the
   * supplied root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAsr;

  @NonNull
  public final LinearLayout layoutDhuhr;

  @NonNull
  public final LinearLayout layoutFajr;

  @NonNull
  public final LinearLayout layoutIsha;

  @NonNull
  public final LinearLayout layoutMaghrib;

  @NonNull
  public final LinearLayout layoutSunrise;

  @NonNull
  public final TextView textAsrTime;

  @NonNull
  public final TextView textAsrTitle;

  @NonNull
  public final TextView textCityHijriDate;

  @NonNull
  public final TextView textDhuhrTime;

  @NonNull
  public final TextView textDhuhrTitle;

  @NonNull
  public final TextView textFajrTime;

  @NonNull
  public final TextView textFajrTitle;

  @NonNull
  public final TextView textIshaTime;

  @NonNull
  public final TextView textIshaTitle;

  @NonNull
  public final TextView textMaghribTime;

  @NonNull
  public final TextView textMaghribTitle;

  @NonNull
  public final TextView textRemainingTime;

  @NonNull
  public final TextView textSunriseTime;

  @NonNull
  public final TextView textSunriseTitle;

  /**
   * Stores the views exactly as bind found them and checks nothing itself, so the non-null
   * guarantee rests on bind rejecting every missing view first.
   */
  private RemoteViewStaticNotifBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAsr, @NonNull LinearLayout layoutDhuhr,
      @NonNull LinearLayout layoutFajr, @NonNull LinearLayout layoutIsha,
      @NonNull LinearLayout layoutMaghrib, @NonNull LinearLayout layoutSunrise,
      @NonNull TextView textAsrTime, @NonNull TextView textAsrTitle,
      @NonNull TextView textCityHijriDate, @NonNull TextView textDhuhrTime,
      @NonNull TextView textDhuhrTitle, @NonNull TextView textFajrTime,
      @NonNull TextView textFajrTitle, @NonNull TextView textIshaTime,
      @NonNull TextView textIshaTitle, @NonNull TextView textMaghribTime,
      @NonNull TextView textMaghribTitle, @NonNull TextView textRemainingTime,
      @NonNull TextView textSunriseTime, @NonNull TextView textSunriseTitle) {
    this.rootView = rootView;
    this.layoutAsr = layoutAsr;
    this.layoutDhuhr = layoutDhuhr;
    this.layoutFajr = layoutFajr;
    this.layoutIsha = layoutIsha;
    this.layoutMaghrib = layoutMaghrib;
    this.layoutSunrise = layoutSunrise;
    this.textAsrTime = textAsrTime;
    this.textAsrTitle = textAsrTitle;
    this.textCityHijriDate = textCityHijriDate;
    this.textDhuhrTime = textDhuhrTime;
    this.textDhuhrTitle = textDhuhrTitle;
    this.textFajrTime = textFajrTime;
    this.textFajrTitle = textFajrTitle;
    this.textIshaTime = textIshaTime;
    this.textIshaTitle = textIshaTitle;
    this.textMaghribTime = textMaghribTime;
    this.textMaghribTitle = textMaghribTitle;
    this.textRemainingTime = textRemainingTime;
    this.textSunriseTime = textSunriseTime;
    this.textSunriseTitle = textSunriseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static RemoteViewStaticNotifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * root.
   */
  @NonNull
  public static RemoteViewStaticNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so in both cases the
    // returned view is the inflated root itself, not the parent, and that root is what bind
    // receives.
    View root = inflater.inflate(R.layout.remote_view_static_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the result is built with a cast. Any other view type
   * fails with ClassCastException, but only after all of the lookups have succeeded.
   */
  @NonNull
  public static RemoteViewStaticNotifBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below, with id
    // still holding the id that failed. Only a run in which every lookup succeeds reaches the
    // return inside the block.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing the error names the first
      // one in this sequence; for example, a missing layoutAsr is reported before a missing
      // textAsrTime.
      id = R.id.layoutAsr;
      LinearLayout layoutAsr = ViewBindings.findChildViewById(rootView, id);
      if (layoutAsr == null) {
        break missingId;
      }

      id = R.id.layoutDhuhr;
      LinearLayout layoutDhuhr = ViewBindings.findChildViewById(rootView, id);
      if (layoutDhuhr == null) {
        break missingId;
      }

      id = R.id.layoutFajr;
      LinearLayout layoutFajr = ViewBindings.findChildViewById(rootView, id);
      if (layoutFajr == null) {
        break missingId;
      }

      id = R.id.layoutIsha;
      LinearLayout layoutIsha = ViewBindings.findChildViewById(rootView, id);
      if (layoutIsha == null) {
        break missingId;
      }

      id = R.id.layoutMaghrib;
      LinearLayout layoutMaghrib = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaghrib == null) {
        break missingId;
      }

      id = R.id.layoutSunrise;
      LinearLayout layoutSunrise = ViewBindings.findChildViewById(rootView, id);
      if (layoutSunrise == null) {
        break missingId;
      }

      id = R.id.textAsrTime;
      TextView textAsrTime = ViewBindings.findChildViewById(rootView, id);
      if (textAsrTime == null) {
        break missingId;
      }

      id = R.id.textAsrTitle;
      TextView textAsrTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAsrTitle == null) {
        break missingId;
      }

      id = R.id.textCityHijriDate;
      TextView textCityHijriDate = ViewBindings.findChildViewById(rootView, id);
      if (textCityHijriDate == null) {
        break missingId;
      }

      id = R.id.textDhuhrTime;
      TextView textDhuhrTime = ViewBindings.findChildViewById(rootView, id);
      if (textDhuhrTime == null) {
        break missingId;
      }

      id = R.id.textDhuhrTitle;
      TextView textDhuhrTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDhuhrTitle == null) {
        break missingId;
      }

      id = R.id.textFajrTime;
      TextView textFajrTime = ViewBindings.findChildViewById(rootView, id);
      if (textFajrTime == null) {
        break missingId;
      }

      id = R.id.textFajrTitle;
      TextView textFajrTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFajrTitle == null) {
        break missingId;
      }

      id = R.id.textIshaTime;
      TextView textIshaTime = ViewBindings.findChildViewById(rootView, id);
      if (textIshaTime == null) {
        break missingId;
      }

      id = R.id.textIshaTitle;
      TextView textIshaTitle = ViewBindings.findChildViewById(rootView, id);
      if (textIshaTitle == null) {
        break missingId;
      }

      id = R.id.textMaghribTime;
      TextView textMaghribTime = ViewBindings.findChildViewById(rootView, id);
      if (textMaghribTime == null) {
        break missingId;
      }

      id = R.id.textMaghribTitle;
      TextView textMaghribTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMaghribTitle == null) {
        break missingId;
      }

      id = R.id.textRemainingTime;
      TextView textRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (textRemainingTime == null) {
        break missingId;
      }

      id = R.id.textSunriseTime;
      TextView textSunriseTime = ViewBindings.findChildViewById(rootView, id);
      if (textSunriseTime == null) {
        break missingId;
      }

      id = R.id.textSunriseTitle;
      TextView textSunriseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSunriseTitle == null) {
        break missingId;
      }

      return new RemoteViewStaticNotifBinding((LinearLayout) rootView, layoutAsr, layoutDhuhr,
          layoutFajr, layoutIsha, layoutMaghrib, layoutSunrise, textAsrTime, textAsrTitle,
          textCityHijriDate, textDhuhrTime, textDhuhrTitle, textFajrTime, textFajrTitle,
          textIshaTime, textIshaTitle, textMaghribTime, textMaghribTitle, textRemainingTime,
          textSunriseTime, textSunriseTitle);
    }
    // Reached only through a break, so id is the id that failed its lookup, and getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means a caller can never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
