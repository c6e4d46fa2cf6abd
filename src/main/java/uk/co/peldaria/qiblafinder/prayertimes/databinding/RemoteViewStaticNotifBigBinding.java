/*
 * Collects typed references to the views of the large static notification layout: a LinearLayout
 * root, six LinearLayout children and fourteen TextViews. inflate builds the view tree and hands
 * it to bind, and bind can also be called on a tree inflated elsewhere. bind finds each child by
 * ID in a fixed order and constructs the binding only once all twenty are present; otherwise it
 * throws, naming the missing ID. Every field is final and assigned once by the private
 * constructor, so a binding never holds a null view.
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

public final class RemoteViewStaticNotifBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six layout fields are inner LinearLayouts looked up by their own IDs, separate from
   * rootView, and getRoot never returns any of them.
   */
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

  /**
   * Title and time views come in pairs for Asr, Dhuhr, Fajr, Isha, Maghrib and Sunrise, twelve in
   * all, while textCityHijriDate and textRemainingTime are the two unpaired text views.
   */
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
   * Parameters run layouts first, then text views in alphabetical field order, and bind passes its
   * found views by position in exactly this order. Within each group every parameter has the same
   * type, so a swap in either list would still compile and silently bind the wrong view.
   */
  private RemoteViewStaticNotifBigBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static RemoteViewStaticNotifBigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to derive layout params from, so the root gets none
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteViewStaticNotifBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent, while any adding happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.remote_view_static_notif_big, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteViewStaticNotifBigBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so at a break it still names the view that was not
    // found. For example, if layout_isha is missing, the first three layouts are found, the
    // exception reports layout_isha, and no later view is looked up.
    int id;
    missingId: {
      // Lookups follow the same order as the constructor parameters. Reordering them changes which
      // ID is reported when several are missing, but not the result when all exist.
      id = R.id.layout_asr;
      LinearLayout layoutAsr = ViewBindings.findChildViewById(rootView, id);
      if (layoutAsr == null) {
        break missingId;
      }

      id = R.id.layout_dhuhr;
      LinearLayout layoutDhuhr = ViewBindings.findChildViewById(rootView, id);
      if (layoutDhuhr == null) {
        break missingId;
      }

      id = R.id.layout_fajr;
      LinearLayout layoutFajr = ViewBindings.findChildViewById(rootView, id);
      if (layoutFajr == null) {
        break missingId;
      }

      id = R.id.layout_isha;
      LinearLayout layoutIsha = ViewBindings.findChildViewById(rootView, id);
      if (layoutIsha == null) {
        break missingId;
      }

      id = R.id.layout_maghrib;
      LinearLayout layoutMaghrib = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaghrib == null) {
        break missingId;
      }

      id = R.id.layout_sunrise;
      LinearLayout layoutSunrise = ViewBindings.findChildViewById(rootView, id);
      if (layoutSunrise == null) {
        break missingId;
      }

      id = R.id.text_asr_time;
      TextView textAsrTime = ViewBindings.findChildViewById(rootView, id);
      if (textAsrTime == null) {
        break missingId;
      }

      id = R.id.text_asr_title;
      TextView textAsrTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAsrTitle == null) {
        break missingId;
      }

      id = R.id.text_city_hijri_date;
      TextView textCityHijriDate = ViewBindings.findChildViewById(rootView, id);
      if (textCityHijriDate == null) {
        break missingId;
      }

      id = R.id.text_dhuhr_time;
      TextView textDhuhrTime = ViewBindings.findChildViewById(rootView, id);
      if (textDhuhrTime == null) {
        break missingId;
      }

      id = R.id.text_dhuhr_title;
      TextView textDhuhrTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDhuhrTitle == null) {
        break missingId;
      }

      id = R.id.text_fajr_time;
      TextView textFajrTime = ViewBindings.findChildViewById(rootView, id);
      if (textFajrTime == null) {
        break missingId;
      }

      id = R.id.text_fajr_title;
      TextView textFajrTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFajrTitle == null) {
        break missingId;
      }

      id = R.id.text_isha_time;
      TextView textIshaTime = ViewBindings.findChildViewById(rootView, id);
      if (textIshaTime == null) {
        break missingId;
      }

      id = R.id.text_isha_title;
      TextView textIshaTitle = ViewBindings.findChildViewById(rootView, id);
      if (textIshaTitle == null) {
        break missingId;
      }

      id = R.id.text_maghrib_time;
      TextView textMaghribTime = ViewBindings.findChildViewById(rootView, id);
      if (textMaghribTime == null) {
        break missingId;
      }

      id = R.id.text_maghrib_title;
      TextView textMaghribTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMaghribTitle == null) {
        break missingId;
      }

      id = R.id.text_remaining_time;
      TextView textRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (textRemainingTime == null) {
        break missingId;
      }

      id = R.id.text_sunrise_time;
      TextView textSunriseTime = ViewBindings.findChildViewById(rootView, id);
      if (textSunriseTime == null) {
        break missingId;
      }

      id = R.id.text_sunrise_title;
      TextView textSunriseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSunriseTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a tree whose root is
      // another type throws ClassCastException here rather than the missing-ID error.
      return new RemoteViewStaticNotifBigBinding((LinearLayout) rootView, layoutAsr, layoutDhuhr,
          layoutFajr, layoutIsha, layoutMaghrib, layoutSunrise, textAsrTime, textAsrTitle,
          textCityHijriDate, textDhuhrTime, textDhuhrTitle, textFajrTime, textFajrTitle,
          textIshaTime, textIshaTitle, textMaghribTime, textMaghribTitle, textRemainingTime,
          textSunriseTime, textSunriseTitle);
    }
    // getResourceName turns the numeric ID that was not found into its full resource name, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
