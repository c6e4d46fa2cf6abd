/*
 * Binds a LinearLayout holding a heading text above a RecyclerView2 list. inflate builds the
 * titledList layout and delegates to bind. bind resolves the heading first and the list second,
 * and throws with the resource name of the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.tordanex.android.views.helper.RecyclerView2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.ids.LayoutIds;
import app.resources.ids.ViewIds;

public final class TitledListBinding implements ViewBinding {
  private final LinearLayout root;

  public final AppCompatTextView title;

  public final RecyclerView2 list;

  private TitledListBinding(LinearLayout root, AppCompatTextView title, RecyclerView2 list) {
    this.root = root;
    this.title = title;
    this.list = list;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static TitledListBinding bind(View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = ViewIds.listHeading;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.itemsList;
      // The list is typed as RecyclerView2, so a view of another class under itemsList raises
      // ClassCastException at this assignment instead of returning null.
      RecyclerView2 list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new TitledListBinding((LinearLayout) rootView, title, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TitledListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached and then calling addView only when asked keeps a single path, and bind
    // sees the same root in both cases.
    View root = inflater.inflate(LayoutIds.titledList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
