/*
 * Binds a card layout holding two seek-bar panels with a linear row between them, and wraps each
 * panel view in its own SeekBarPanelBinding. inflate builds the cardPair layout and hands its root
 * to bind. bind looks the children up in a fixed order and constructs the binding only once all
 * three are found. Otherwise it throws a NullPointerException that names the absent id's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.ids.LayoutIds;
import app.resources.ids.ViewIds;

public final class CardPairBinding implements ViewBinding {
  private final CardView root;

  public final SeekBarPanelBinding first;

  public final LinearLayout middle;

  public final SeekBarPanelBinding last;

  private CardPairBinding(CardView root, SeekBarPanelBinding first, LinearLayout middle,
      SeekBarPanelBinding last) {
    this.root = root;
    this.first = first;
    this.middle = middle;
    this.last = last;
  }

  @Override
  public CardView getRoot() {
    return root;
  }

  public static CardPairBinding bind(View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = ViewIds.firstSeekPanel;
      View first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }
      // The first panel is bound before the middle row is looked up. A gap inside that panel
      // therefore throws from SeekBarPanelBinding and names the panel's inner id.
      SeekBarPanelBinding binding_first = SeekBarPanelBinding.bind(first);

      id = ViewIds.middleLayout;
      LinearLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = ViewIds.lastSeekPanel;
      View last = ViewBindings.findChildViewById(rootView, id);
      if (last == null) {
        break missingId;
      }
      SeekBarPanelBinding binding_last = SeekBarPanelBinding.bind(last);

      // The root is cast last, so a root that is not a CardView fails with ClassCastException even
      // after every child was found.
      return new CardPairBinding((CardView) rootView, binding_first, middle, binding_last);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CardPairBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout params from it;
    // addView below attaches the tree only when asked.
    View root = inflater.inflate(LayoutIds.cardPair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
