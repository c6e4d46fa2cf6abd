/*
 * Binds a card row made of a container layout, a SwitchMaterial toggle and an IconedTextView
 * title. inflate creates the toggleItem layout and hands it to bind. bind looks the three ids up
 * in that order, constructs the binding only when all are present and otherwise throws naming the
 * absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.tordanex.android.widgets.IconedTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.ids.LayoutIds;
import app.resources.ids.ViewIds;

public final class ToggleItemBinding implements ViewBinding {
  private final CardView root;

  public final LinearLayout container;

  public final SwitchMaterial toggle;

  public final IconedTextView title;

  private ToggleItemBinding(CardView root, LinearLayout container, SwitchMaterial toggle,
      IconedTextView title) {
    this.root = root;
    this.container = container;
    this.toggle = toggle;
    this.title = title;
  }

  @Override
  public CardView getRoot() {
    return root;
  }

  public static ToggleItemBinding bind(View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = ViewIds.contentLayout;
      // contentLayout is also the id HomeBinding resolves as its column. Each lookup is scoped to
      // the view passed in, so the two layouts do not interfere.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.toggleSwitch;
      SwitchMaterial toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = ViewIds.toggleTitle;
      // The title is typed as IconedTextView, so a plain text view under toggleTitle raises
      // ClassCastException at this assignment.
      IconedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to CardView only after all three children are found, so a root of another
      // type fails here with ClassCastException.
      return new ToggleItemBinding((CardView) rootView, container, toggle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ToggleItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.toggleItem, parent, false);
    // With attachToParent true, the row is added after parent's existing children, and parent must
    // then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
