/*
 * View binding for a layout whose root is the RecyclerView itself, so one view fills both the root
 * and the list field. inflate always inflates without attaching, adds the view to the parent
 * afterwards when asked, and then hands off to bind.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import resources.LayoutIds;
import androidx.viewbinding.ViewBinding;

public final class ListContentBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView recyclerView;

  private ListContentBinding(RecyclerView rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static ListContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.list_content, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListContentBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ListContentBinding(recyclerView, recyclerView);
  }
}
