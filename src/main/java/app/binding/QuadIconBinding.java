/*
 * Binds a LinearLayout holding four image views, a footer row and a caption text. bind resolves
 * the six ids in a fixed order, first to fourth icon, then footer, then caption. It constructs the
 * binding only after all six are found and otherwise throws a NullPointerException carrying the
 * first absent id's resource name. It works on a view that already exists, as IconRowBinding does
 * when binding its included row.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.ids.ViewIds;

public final class QuadIconBinding implements ViewBinding {
  private final LinearLayout root;

  public final AppCompatImageView first;

  public final AppCompatImageView second;

  public final AppCompatImageView third;

  public final AppCompatImageView fourth;

  public final LinearLayout footer;

  public final AppCompatTextView caption;

  private QuadIconBinding(LinearLayout root, AppCompatImageView first, AppCompatImageView second,
      AppCompatImageView third, AppCompatImageView fourth, LinearLayout footer,
      AppCompatTextView caption) {
    this.root = root;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.footer = footer;
    this.caption = caption;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static QuadIconBinding bind(View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = ViewIds.firstIcon;
      // Each icon is a separate lookup from the root, so the four fields are set by id alone, not
      // by their position among the children.
      AppCompatImageView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = ViewIds.secondIcon;
      AppCompatImageView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = ViewIds.thirdIcon;
      AppCompatImageView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = ViewIds.fourthIcon;
      AppCompatImageView fourth = ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      id = ViewIds.iconFooter;
      // footer and caption are both searched from the root. The caption is therefore found by its
      // id whether or not it sits inside footer.
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = ViewIds.iconCaption;
      AppCompatTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout fails with ClassCastException
      // only after all six children resolved.
      return new QuadIconBinding((LinearLayout) rootView, first, second, third, fourth, footer,
          caption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
