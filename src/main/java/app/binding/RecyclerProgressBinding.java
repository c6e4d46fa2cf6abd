/*
 * Binds a RelativeLayout that holds a RecyclerView2 list and a ProgressBar loader. bind looks the
 * list up first and then the loader, and throws with the resource name of whichever is absent.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.tordanex.android.views.helper.RecyclerView2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.ids.ViewIds;

public final class RecyclerProgressBinding implements ViewBinding {
  private final RelativeLayout root;

  public final RecyclerView2 list;

  public final ProgressBar progress;

  private RecyclerProgressBinding(RelativeLayout root, RecyclerView2 list, ProgressBar progress) {
    this.root = root;
    this.list = list;
    this.progress = progress;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static RecyclerProgressBinding bind(View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = ViewIds.recyclerList;
      RecyclerView2 list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ViewIds.loader;
      // The loader is typed as ProgressBar, so a view of another class under this id raises
      // ClassCastException here rather than a missing-view error.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Both children are found before the root cast, so a root of the wrong type fails with
      // ClassCastException, not the missing-view exception.
      return new RecyclerProgressBinding((RelativeLayout) rootView, list, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
