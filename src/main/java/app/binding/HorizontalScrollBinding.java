/*
 * Binds a HorizontalScrollView whose one required child is a LinearLayout content row. bind finds
 * that row by id, and if it is absent it throws with the id's resource name.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.ids.ViewIds;

public final class HorizontalScrollBinding implements ViewBinding {
  private final HorizontalScrollView root;

  public final LinearLayout content;

  public final HorizontalScrollView scroll;

  private HorizontalScrollBinding(HorizontalScrollView root, LinearLayout content,
      HorizontalScrollView scroll) {
    this.root = root;
    this.content = content;
    this.scroll = scroll;
  }

  @Override
  public HorizontalScrollView getRoot() {
    return root;
  }

  public static HorizontalScrollBinding bind(View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = ViewIds.scrollContent;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The scroll field is the root view itself, so scroll and getRoot() return the same object,
      // and no id lookup is done for it.
      HorizontalScrollView scroll = (HorizontalScrollView) rootView;

      return new HorizontalScrollBinding((HorizontalScrollView) rootView, content, scroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
