/*
 * View binding for the stats item layout, built from a view that is already inflated and whose
 * root is a LinearLayout. bind looks up each of the seven child views by id and, once all are
 * found, returns a binding that holds them. There is no data binding, so callers set view content
 * directly.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import resources.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemStatsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as LinearLayout so callers need no cast.
   */
  private final LinearLayout rootView;

  public final AppCompatImageView iconLeft;

  public final AppCompatImageView iconRight;

  public final LinearLayout containerLeft;

  public final LinearLayout containerRight;

  public final TextView labelFirst;

  public final TextView labelSecond;

  public final TextView labelThird;

  private ItemStatsBinding(LinearLayout rootView, AppCompatImageView iconLeft,
      AppCompatImageView iconRight, LinearLayout containerLeft,
      LinearLayout containerRight, TextView labelFirst,
      TextView labelSecond, TextView labelThird) {
    this.rootView = rootView;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.containerLeft = containerLeft;
    this.containerRight = containerRight;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemStatsBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed, so the message names the first missing view.
    missingId: {
      id = ViewIds.left_icon;
      AppCompatImageView iconLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = ViewIds.right_icon;
      AppCompatImageView iconRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = ViewIds.left_container;
      LinearLayout containerLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLeft == null) {
        break missingId;
      }

      id = ViewIds.right_container;
      LinearLayout containerRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerRight == null) {
        break missingId;
      }

      id = ViewIds.first_label;
      TextView labelFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFirst == null) {
        break missingId;
      }

      id = ViewIds.second_label;
      TextView labelSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSecond == null) {
        break missingId;
      }

      id = ViewIds.third_label;
      TextView labelThird = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelThird == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here with a
      // ClassCastException even when every child was found.
      return new ItemStatsBinding((LinearLayout) rootView, iconLeft, iconRight, containerLeft,
          containerRight, labelFirst, labelSecond, labelThird);
    }
    // Turns the numeric id into its resource name for the message; the failure is reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
