/*
 * Binds a vertical row made of a divider, a title, a subtitle and an included four-icon block,
 * with the block wrapped in a QuadIconBinding. inflate creates the iconRow layout and passes its
 * root to bind. bind resolves the four ids in order and builds the binding only when every one is
 * present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.ids.LayoutIds;
import app.resources.ids.ViewIds;

public final class IconRowBinding implements ViewBinding {
  private final LinearLayout root;

  public final View divider;

  public final AppCompatTextView title;

  public final AppCompatTextView subtitle;

  public final QuadIconBinding iconRow;

  private IconRowBinding(LinearLayout root, View divider, AppCompatTextView title,
      AppCompatTextView subtitle, QuadIconBinding iconRow) {
    this.root = root;
    this.divider = divider;
    this.title = title;
    this.subtitle = subtitle;
    this.iconRow = iconRow;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static IconRowBinding bind(View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = ViewIds.divider;
      // The divider is held as a plain View, so a view of any type under this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.rowTitle;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.rowSubtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.iconRow;
      View iconRow = ViewBindings.findChildViewById(rootView, id);
      if (iconRow == null) {
        break missingId;
      }
      // QuadIconBinding.bind searches only inside the included view, so its icons must sit under
      // iconRow. A gap there throws that binding's own exception, which names an icon id rather
      // than iconRow.
      QuadIconBinding binding_iconRow = QuadIconBinding.bind(iconRow);

      return new IconRowBinding((LinearLayout) rootView, divider, title, subtitle,
          binding_iconRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static IconRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and handed to bind whether or not it was added to parent.
    View root = inflater.inflate(LayoutIds.iconRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
