/*
 * Binds one seek-bar panel: a LinearLayout holding a label, a value text, an AppCompatSeekBar and
 * an end label. bind resolves the four ids in that order and throws with the resource name of the
 * first absent one. CardPairBinding calls it for each of its two panels and passes each panel's
 * own root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.ids.ViewIds;

public final class SeekBarPanelBinding implements ViewBinding {
  private final LinearLayout root;

  public final AppCompatTextView label;

  public final AppCompatTextView value;

  public final AppCompatSeekBar seekBar;

  public final AppCompatTextView endLabel;

  private SeekBarPanelBinding(LinearLayout root, AppCompatTextView label, AppCompatTextView value,
      AppCompatSeekBar seekBar, AppCompatTextView endLabel) {
    this.root = root;
    this.label = label;
    this.value = value;
    this.seekBar = seekBar;
    this.endLabel = endLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static SeekBarPanelBinding bind(View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = ViewIds.seekLabel;
      // Lookups stay inside the panel root that was passed in. Two panels that use the same ids
      // within one card therefore each resolve to their own children.
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.seekValue;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = ViewIds.seekBar;
      // The seek bar is typed as AppCompatSeekBar, so a plain view under this id raises
      // ClassCastException at this assignment.
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = ViewIds.endText;
      AppCompatTextView endLabel = ViewBindings.findChildViewById(rootView, id);
      if (endLabel == null) {
        break missingId;
      }

      // All four children resolved; the root cast comes last and fails with ClassCastException if
      // the panel root is not a LinearLayout.
      return new SeekBarPanelBinding((LinearLayout) rootView, label, value, seekBar, endLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
