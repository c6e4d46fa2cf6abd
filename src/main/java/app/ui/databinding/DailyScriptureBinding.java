/*
 * Holds typed references to the daily card's views, found once at bind time and not bound to any
 * data. bind looks up seven views by id under a FrameLayout root and throws as soon as one is
 * absent; inflate inflates the layout and then hands its root to bind.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.peldaria.qiblafinder.prayertimes.R;

/**
 * View binding of layout_daily_scripture, the daily ayat/hadith card included as dailyItem in
 * fragment_all_ayat_hadith.
 */
public final class DailyScriptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutDaily;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView arabic;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView reference;

  @NonNull
  public final ImageView share;

  private DailyScriptureBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutDaily,
      @NonNull TextView textNumber, @NonNull TextView label, @NonNull TextView arabic,
      @NonNull TextView content, @NonNull TextView reference, @NonNull ImageView share) {
    this.rootView = rootView;
    this.layoutDaily = layoutDaily;
    this.textNumber = textNumber;
    this.label = label;
    this.arabic = arabic;
    this.content = content;
    this.reference = reference;
    this.share = share;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyScriptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand afterwards, so the view handed to bind
    // is always the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.layout_daily_scripture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyScriptureBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each lookup break out at its first missing view, and id then still
    // holds that view's id for the error message.
    missingId: {
      id = R.id.layout_daily;
      // findChildViewById searches the views below the root, not the root itself.
      LinearLayout layoutDaily = ViewBindings.findChildViewById(rootView, id);
      if (layoutDaily == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.arabic;
      TextView arabic = ViewBindings.findChildViewById(rootView, id);
      if (arabic == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.reference;
      TextView reference = ViewBindings.findChildViewById(rootView, id);
      if (reference == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another top view type throws
      // ClassCastException here.
      return new DailyScriptureBinding((FrameLayout) rootView, layoutDaily, textNumber, label,
          arabic, content, reference, share);
    }
    // Resolves the id to its resource name, in the form package:id/share, so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // For any incomplete layout the result is this exception rather than a null field, so none of
    // the fields is null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
