/*
 * Binds a RelativeLayout containing a header layout, a title text and a RecyclerView. inflate
 * builds the recyclerTitle layout and delegates to bind. bind resolves the three children in order
 * and throws with the resource name of the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.ids.LayoutIds;
import app.resources.ids.ViewIds;

public final class RecyclerTitleBinding implements ViewBinding {
  private final RelativeLayout root;

  public final RelativeLayout header;

  public final AppCompatTextView title;

  public final RecyclerView list;

  private RecyclerTitleBinding(RelativeLayout root, RelativeLayout header,
      AppCompatTextView title, RecyclerView list) {
    this.root = root;
    this.header = header;
    this.title = title;
    this.list = list;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static RecyclerTitleBinding bind(View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = ViewIds.loader;
      // The header RelativeLayout is looked up under ViewIds.loader, the id
      // RecyclerProgressBinding resolves as a ProgressBar. Each lookup is scoped to the view
      // passed in, and a non-RelativeLayout under this id here raises ClassCastException at this
      // assignment.
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.listTitle;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      // This list is a plain androidx RecyclerView, unlike the RecyclerView2 held by
      // RecyclerProgressBinding and TitledListBinding.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new RecyclerTitleBinding((RelativeLayout) rootView, header, title, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RecyclerTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached so parent only shapes its layout params; the optional
    // addView runs before bind does its lookups.
    View root = inflater.inflate(LayoutIds.recyclerTitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
