/*
 * View binding for one plan row: inflate builds the row and looks up its period text, price text,
 * radio image and check image once. Callers then reuse these fields instead of calling
 * findViewById on every bind.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import uk.co.peldaria.qiblafinder.prayertimes.R;

/** View binding of item_plan (one paywall plan). */
public final class ItemPlanBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView textPeriod;

  public final TextView textPrice;

  public final ImageView imageRadio;

  public final ImageView imageCheck;

  private ItemPlanBinding(LinearLayout rootView, TextView textPeriod, TextView textPrice,
      ImageView imageRadio, ImageView imageCheck) {
    this.rootView = rootView;
    this.textPeriod = textPeriod;
    this.textPrice = textPrice;
    this.imageRadio = imageRadio;
    this.imageCheck = imageCheck;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so inflate returns the row itself rather than the
    // parent; the row is added by hand below.
    View root = inflater.inflate(R.layout.item_plan, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // findViewById returns null for an id not in the layout, and that null is stored in the field
    // as it is.
    return new ItemPlanBinding((LinearLayout) root, root.findViewById(R.id.text_period),
        root.findViewById(R.id.text_price), root.findViewById(R.id.image_radio),
        root.findViewById(R.id.image_check));
  }
}
