/*
 * Binds a LinearLayout that holds three included parts, a header, a content section and a footer,
 * each wrapped in its own binding class. bind finds and binds them in that order and also exposes
 * the root a second time as body. The first absent id ends in a NullPointerException carrying its
 * resource name.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.ids.ViewIds;

public final class SectionedBinding implements ViewBinding {
  private final LinearLayout root;

  public final SectionHeaderBinding header;

  public final LinearLayout body;

  public final SectionContentBinding section;

  public final SectionFooterBinding footer;

  private SectionedBinding(LinearLayout root, SectionHeaderBinding header, LinearLayout body,
      SectionContentBinding section, SectionFooterBinding footer) {
    this.root = root;
    this.header = header;
    this.body = body;
    this.section = section;
    this.footer = footer;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static SectionedBinding bind(View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = ViewIds.sectionHeader;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Each nested bind runs right after its lookup, so a child binding that fails throws before
      // the next part here is searched.
      SectionHeaderBinding binding_header = SectionHeaderBinding.bind(header);

      // body is the root itself cast to LinearLayout. This cast runs before the section lookup, so
      // a root of another type fails with ClassCastException before the section or footer is
      // checked.
      LinearLayout body = (LinearLayout) rootView;

      id = ViewIds.section;
      View section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }
      SectionContentBinding binding_section = SectionContentBinding.bind(section);

      id = ViewIds.sectionFooter;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      SectionFooterBinding binding_footer = SectionFooterBinding.bind(footer);

      // The root is passed twice, once as the root and once as body, so both refer to the same
      // LinearLayout.
      return new SectionedBinding((LinearLayout) rootView, binding_header, body, binding_section,
          binding_footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
